package app.ui;

/** Screen of the loyalty card's dash button (dash index 0) and of the map's about button. */
public class AboutActivity extends TitledScreen {
}
