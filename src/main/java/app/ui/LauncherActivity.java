package app.ui;

/** Web "launch" screen of the loyalty card's launch button. */
public class LauncherActivity extends TitledScreen {
}
