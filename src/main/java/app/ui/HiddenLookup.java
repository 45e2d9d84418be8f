package app.ui;

/**
 * The app's hidden lookups (ClassResolver, ReflectiveLoader and the other names the code calls with three numbers)
 * hide the names of the app's own classes behind those numbers. No table of those names is held here and none is
 * decoded, so no lookup can be answered: each ends in the ClassNotFoundException that the callers' catch blocks take.
 */
final class HiddenLookup {

    private HiddenLookup() {
    }

    static Object unanswered(int first, int second, char third) {
        return HiddenLookup.<RuntimeException>raise(
                new ClassNotFoundException("hidden class " + first + "," + second + "," + (int) third));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
