package app.ui;

/**
 * Told what the user entered in a dialog: the date picked (DatePickerSaveListener) or the text
 * confirmed (DialogConfirmListener).
 */
public interface DialogInputListener {
    void onDateSelected(String date);

    void onResult(String result);
}
