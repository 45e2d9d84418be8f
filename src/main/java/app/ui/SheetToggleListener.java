package app.ui;

/** Told whether the selector sheet was confirmed (true) or the other option was chosen (false). */
public interface SheetToggleListener {
    void onToggle(boolean opened);
}
