/*
 * Declares native method a, implemented outside Java, which maps a String to a long.
 */
package app.ui;

public class HashLookup {
    public static native long a(String str);
}
