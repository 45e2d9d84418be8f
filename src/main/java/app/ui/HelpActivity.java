package app.ui;

/** Screen of the dashboard tile "rewardyourself" when that screen is not used. */
public class HelpActivity extends TitledScreen {
}
