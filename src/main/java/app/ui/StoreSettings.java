package app.ui;

import java.io.Serializable;

/** A store's settings as the basket form reads them: whether the disclaimer is shown before checkout. */
public class StoreSettings implements Serializable {
    private boolean disclaimerEnabled;

    public boolean isDisclaimerEnabled() { return disclaimerEnabled; }
}
