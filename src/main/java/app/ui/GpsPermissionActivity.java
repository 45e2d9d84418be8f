package app.ui;

/** Screen of the dashboard tile "mobilenotification", asking for location. */
public class GpsPermissionActivity extends TitledScreen {
}
