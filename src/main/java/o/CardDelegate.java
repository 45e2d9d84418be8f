package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Host view callbacks; shadow padding is passed as left, top, right, bottom.
 */
interface CardDelegate {
    Drawable getCardBackground();

    View getCardView();

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setCardBackground(Drawable drawable);

    void setMinWidthHeight(int i, int i2);

    void setShadowPadding(int i, int i2, int i3, int i4);
}
