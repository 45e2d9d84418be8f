package app.ui;

/**
 * Told which option of ItemAdapter2 was clicked, and at which position.
 */
public interface ResultCallback2 {
    void onItemClick(OptionItem item, int position);
}
