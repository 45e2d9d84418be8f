package app.ui;

import android.content.Context;
import android.widget.TextView;

/**
 * Wheel adapter for the whole numbers from minValue to maxValue, one item each.
 */
public class NumberRangeAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    /**
     * Typeface style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) for the item text.
     */
    private int fontMode;

    public NumberRangeAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setFontMode(int fontMode) {
        this.fontMode = fontMode;
    }

    @Override
    protected void configureTextView(TextView textView) {
        super.configureTextView(textView);
        textView.setTypeface(textView.getTypeface(), fontMode);
    }

    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public int getCount() {
        return getItemsCount();
    }

    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return String.valueOf(minValue + index);
        }
        return null;
    }

    @Override
    public CharSequence getItem(int index) {
        return getItemText(index);
    }
}
