/*
 * Implements CardRenderer by installing a RoundRectDrawable as a card host's background and
 * deriving the host's minimum size and content padding from it. initStatic sets a shared painter
 * that builds rounded rectangles from arcs and plain rectangles. Each per-host method gets the
 * drawable back by casting the host's background, so initialize must run first. Changes to padding
 * mode, radius or max shadow size call updateBounds afterwards; color and shadow size changes do
 * not.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

class RoundRectCardRenderer implements CardRenderer {
    /**
     * Scratch rect reused for every corner arc, so drawing allocates nothing; each draw resets it
     * before use.
     */
    final RectF cornerRect = new RectF();

    @Override
    public void initStatic() {
        // Assigns a static field on RoundRectDrawable, so the painter is shared rather than held
        // per drawable.
        RoundRectDrawable.roundRectPainter = new RoundRectDrawable.RoundRectPainter() {
            // Draws the four corner arcs, then fills the top and bottom strips and the middle.
            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float radius, Paint paint) {
                float diameter = 2.0f * radius;
                // Distance between the left and right corner centres, less one pixel; e.g. width
                // 100 and radius 8 give 100 - 16 - 1 = 83.
                float innerWidth = (bounds.width() - diameter) - 1.0f;
                float height = bounds.height();
                // With a radius below one pixel no corners or strips are drawn, and only the
                // middle rect fills, covering almost all of the bounds.
                if (radius >= 1.0f) {
                    float arcRadius = radius + 0.5f;
                    RectF arcRect = RoundRectCardRenderer.this.cornerRect;
                    float negativeArcRadius = -arcRadius;
                    // The arc rect is centred on the origin, so each translate below places one
                    // corner centre.
                    arcRect.set(negativeArcRadius, negativeArcRadius, arcRadius, arcRadius);
                    int save = canvas.save();
                    canvas.translate(bounds.left + arcRadius, bounds.top + arcRadius);
                    canvas.drawArc(RoundRectCardRenderer.this.cornerRect, 180.0f, 90.0f, true, paint);
                    // Each translate-then-rotate moves to the next corner clockwise and turns 90
                    // degrees, so the same 180-to-270 degree arc draws the top-right, bottom-right
                    // and bottom-left corners.
                    canvas.translate(innerWidth, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(RoundRectCardRenderer.this.cornerRect, 180.0f, 90.0f, true, paint);
                    canvas.translate(height - diameter - 1.0f, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(RoundRectCardRenderer.this.cornerRect, 180.0f, 90.0f, true, paint);
                    canvas.translate(innerWidth, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(RoundRectCardRenderer.this.cornerRect, 180.0f, 90.0f, true, paint);
                    // Restores the unrotated transform, because the strips below use plain bounds
                    // coordinates.
                    canvas.restoreToCount(save);
                    // Top strip between the corners, widened one pixel on each side to overlap the
                    // arcs.
                    canvas.drawRect(bounds.left + arcRadius - 1.0f, bounds.top, (bounds.right - arcRadius) + 1.0f, bounds.top + arcRadius, paint);
                    canvas.drawRect(bounds.left + arcRadius - 1.0f, bounds.bottom - arcRadius, (bounds.right - arcRadius) + 1.0f, bounds.bottom, paint);
                }
                // Full-width middle band from radius below the top to radius above the bottom.
                canvas.drawRect(bounds.left, bounds.top + radius, bounds.right, bounds.bottom - radius, paint);
            }
        };
    }

    @Override
    public void initialize(CardHost host, Context context, ColorStateList colorStateList, float radius, float shadowSize, float maxShadowSize) {
        RoundRectDrawable drawable = createDrawable(context, colorStateList, radius, shadowSize, maxShadowSize);
        drawable.setAddPadding(host.usesCompatPadding());
        host.setCardBackground(drawable);
        updateBounds(host);
    }

    private RoundRectDrawable createDrawable(Context context, ColorStateList colorStateList, float radius, float shadowSize, float maxShadowSize) {
        return new RoundRectDrawable(context.getResources(), colorStateList, radius, shadowSize, maxShadowSize);
    }

    @Override
    public void updateBounds(CardHost host) {
        Rect rect = new Rect();
        getDrawable(host).getPadding(rect);
        // Minimums round up to whole pixels; e.g. 20.2 becomes 21.
        host.setMinSize((int) Math.ceil((double) getMinWidth(host)), (int) Math.ceil((double) getMinHeight(host)));
        host.setContentPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void onPaddingChanged(CardHost host) {
        getDrawable(host).setAddPadding(host.usesCompatPadding());
        updateBounds(host);
    }

    @Override
    public void refresh(CardHost host) {
    }

    @Override
    public void setColor(CardHost host, ColorStateList colorStateList) {
        getDrawable(host).setColor(colorStateList);
    }

    @Override
    public void setRadius(CardHost host, float radius) {
        getDrawable(host).setRadius(radius);
        updateBounds(host);
    }

    @Override
    public float getMinWidth(CardHost host) {
        return getDrawable(host).getMinWidth();
    }

    @Override
    public float getMinHeight(CardHost host) {
        return getDrawable(host).getMinHeight();
    }

    @Override
    public void setShadowSize(CardHost host, float shadowSize) {
        getDrawable(host).setShadowSize(shadowSize);
    }

    @Override
    public void setMaxShadowSize(CardHost host, float maxShadowSize) {
        getDrawable(host).setMaxShadowSize(maxShadowSize);
        updateBounds(host);
    }

    private RoundRectDrawable getDrawable(CardHost host) {
        return (RoundRectDrawable) host.getCardBackground();
    }
}
