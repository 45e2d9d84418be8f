/*
 * Callbacks through which a card implementation reads the card view and its flags and sets
 * background, minimum size and shadow padding.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

interface CardDelegate {
    Drawable getCardBackground();

    View getCardView();

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setCardBackground(Drawable drawable);

    void setMinWidthHeight(int width, int height);

    void setShadowPadding(int left, int top, int right, int bottom);
}
