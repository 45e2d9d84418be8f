package app.ui;

/** One of the app's hidden lookups: it names a class of the app's own by three numbers (see HiddenLookup). */
public final class ReflectiveLoader {

    public static Object classFor(int first, int second, char third) {
        return HiddenLookup.unanswered(first, second, third);
    }

    public static Object findClass(int first, int second, char third) {
        return HiddenLookup.unanswered(first, second, third);
    }

    public static Object load(int first, int second, char third) {
        return HiddenLookup.unanswered(first, second, third);
    }

    public static Object loadClass(int first, int second, char third) {
        return HiddenLookup.unanswered(first, second, third);
    }

    public static Object reflectionTarget(int first, int second, char third) {
        return HiddenLookup.unanswered(first, second, third);
    }

    public static Object resolveClass(int first, int second, char third) {
        return HiddenLookup.unanswered(first, second, third);
    }
}
