package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to digits with at most one point and the given number of digits after
 * it (the gift card amount dialogs pass 2).
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digitsAfterPoint;

    public DecimalDigitsInputFilter(int digitsAfterPoint) {
        this.digitsAfterPoint = digitsAfterPoint;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches("[0-9]*(\\.[0-9]{0," + digitsAfterPoint + "})?")) {
            return null;
        }
        return "";
    }
}
