/*
 * Holds string keys built from this class's package name, so every key shares that package prefix.
 */
package app.ui;

public class ApiConstants {
    private static final String packageName = ApiConstants.class.getPackage().getName();
    public static final String API_PREFIX = packageName + ".pxAPI";
    /** Bundle key of the saved SessionState. */
    public static final String STATE_KEY = packageName + ".state";

    private ApiConstants(){}
}
