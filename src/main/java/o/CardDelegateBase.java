/*
 * Card implementation that installs a RoundRectBackground as the card's drawable and uses the
 * view's own elevation and outline clipping. That drawable holds the radius, color and
 * max-elevation padding, and the getters read them back through getDrawable. Changes to max
 * elevation, compat padding or corner overlap all go through setMaxElevation, which updates the
 * drawable and then recomputes the padding reported to the delegate.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class CardDelegateBase implements CardImpl {
    CardDelegateBase() {
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void initialize(CardDelegate delegate, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        delegate.setCardBackground(new RoundRectBackground(backgroundColor, radius));
        View view = delegate.getCardView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // This must follow setCardBackground, because setMaxElevation casts the delegate's
        // background to RoundRectBackground.
        setMaxElevation(delegate, maxElevation);
    }

    @Override
    public void setRadius(CardDelegate delegate, float radius) {
        getDrawable(delegate).setRadius(radius);
    }

    @Override
    public void setMaxElevation(CardDelegate delegate, float maxElevation) {
        getDrawable(delegate).setPadding(maxElevation, delegate.getUseCompatPadding(), delegate.getPreventCornerOverlap());
        updatePadding(delegate);
    }

    public float getMaxElevation(CardDelegate delegate) {
        return getDrawable(delegate).getPadding();
    }

    @Override
    public float getMinWidth(CardDelegate delegate) {
        // The minimum size is the corner diameter: a radius of 8 gives 16.
        return getRadius(delegate) * 2.0F;
    }

    @Override
    public float getMinHeight(CardDelegate delegate) {
        return getRadius(delegate) * 2.0F;
    }

    public float getRadius(CardDelegate delegate) {
        return getDrawable(delegate).getRadius();
    }

    @Override
    public void setElevation(CardDelegate delegate, float elevation) {
        delegate.getCardView().setElevation(elevation);
    }

    @Override
    public void updatePadding(CardDelegate delegate) {
        // Without compat padding no inset is reserved, so all four sides get 0.
        if (!delegate.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(delegate);
        float radius = getRadius(delegate);
        // The values are rounded up to whole pixels: 3.2 becomes 4. Left and right share one
        // value, and so do top and bottom.
        int hPadding = (int) Math.ceil((double) ShadowRoundRectDrawable.calculateHorizontalPadding(maxElevation, radius, delegate.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil((double) ShadowRoundRectDrawable.calculateVerticalPadding(maxElevation, radius, delegate.getPreventCornerOverlap()));
        delegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void onCompatPaddingChanged(CardDelegate delegate) {
        // Re-applies the current max elevation, so the drawable and padding pick up the changed
        // flag. onPreventCornerOverlapChanged does the same.
        setMaxElevation(delegate, getMaxElevation(delegate));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardDelegate delegate) {
        setMaxElevation(delegate, getMaxElevation(delegate));
    }

    @Override
    public void setBackgroundColor(CardDelegate delegate, ColorStateList color) {
        getDrawable(delegate).setColor(color);
    }

    private RoundRectBackground getDrawable(CardDelegate delegate) {
        return (RoundRectBackground) delegate.getCardBackground();
    }
}
