package app.ui;

/** The switch BasketActivity3 reads from the app's hidden holder: whether tabs are on. */
public interface FeatureFlag {
    boolean isEnabled();
}
