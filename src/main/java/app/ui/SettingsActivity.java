package app.ui;

/** Screen of the dashboard tile "referafriend" when the referral screen is not used. */
public class SettingsActivity extends TitledScreen {
}
