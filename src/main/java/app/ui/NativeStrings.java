/*
 * Declares native method b, implemented outside Java, which takes a String and a String array and
 * returns a String.
 */
package app.ui;

public class NativeStrings {
    private static int state = 1;
    private static int lastState;
    private static long seed = 6592134501284859402L;

    public static native String b(String str, String[] strArr);
}
