package app.ui;

/**
 * Told which option of ColorSwatchAdapter was clicked, and at which position.
 */
public interface OptionItemClickListener {
    void onItemClick(OptionItem item, int position);
}
