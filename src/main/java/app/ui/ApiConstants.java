package app.ui;

public class ApiConstants {
    private static final String packageName = ApiConstants.class.getPackage().getName();
    /**
     * Package "app.ui" gives "app.ui.pxAPI".
     */
    public static final String API_PREFIX = packageName + ".pxAPI";

    private ApiConstants(){}
}
