package app.ui;

public interface ColorChangeListener {
    void onColorChanged(ColorListAdapter.ColorItem item, int position, String message);
}
