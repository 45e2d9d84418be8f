package app.ui;

/** Locations screen of the loyalty card when the locations tab is "2" (list). */
public class ListTabActivity extends TitledScreen {
}
