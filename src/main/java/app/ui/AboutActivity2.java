package app.ui;

/** Landing screen of signed-in users (MainActivityClickListener, BarcodeActivity, geofence alerts); started with no extras. */
public class AboutActivity2 extends TitledScreen {
}
