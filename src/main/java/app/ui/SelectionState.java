package app.ui;

import java.io.Serializable;

/** A store's "category_groups" settings, as StoreParser reads them. */
public class SelectionState implements Serializable {
    private boolean autoExpand;
    private boolean enabled;

    public void setAutoExpand(boolean autoExpand) { this.autoExpand = autoExpand; }
    public Boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
