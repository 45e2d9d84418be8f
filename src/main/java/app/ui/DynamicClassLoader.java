package app.ui;

/** One of the app's hidden lookups: it names a class of the app's own by three numbers (see HiddenLookup). */
public final class DynamicClassLoader {

    public static Object loadClass(int first, int second, char third) {
        return HiddenLookup.unanswered(first, second, third);
    }
}
