/*
 * Replaces ShadowRoundRectDrawable's shared round-rect helper with one that draws using
 * Canvas.drawRoundRect, passing the same corner radius for both x and y.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class RoundRectDrawingStrategy extends ShadowCardImpl {

    @Override
    public void initStatic() {
        ShadowRoundRectDrawable.roundRectHelper = new ShadowRoundRectDrawable.RoundRectHelper() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        };
    }
}
