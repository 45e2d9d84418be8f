package app.ui;

/** Locations screen of the loyalty card when the locations tab is "3" (map). */
public class LocationMapActivity extends TitledScreen {
}
