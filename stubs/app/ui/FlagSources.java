// Stand-in for the Play services flag service a package's flags are read from: none runs here, so no source holds a value and every flag reads its default.
package app.ui;

public final class FlagSources {
    private final String packageName;

    private FlagSources(String packageName) {
        this.packageName = packageName;
    }

    public static FlagSources forPackage(String packageName) {
        return new FlagSources(packageName);
    }

    /** The value set for the flag, or null when none is. */
    Object read(String name) {
        return null;
    }
}
