package app.ui;

/** A screen that takes the confirm tap of a dialog it shows (CardEntryDialogListener). */
public interface ResultListener {
    void onConfirm();
}
