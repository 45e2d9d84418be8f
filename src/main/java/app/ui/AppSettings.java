package app.ui;

/**
 * The settings flag the options screen (BasketOptionsActivity) reads through
 * BaseActivity.getAppSettings: whether option rows show what a choice adds (amount and calories).
 * Boxed, so null means not set.
 */
public class AppSettings {
    private Boolean enabled;

    public Boolean isEnabled() {
        return enabled;
    }
}
