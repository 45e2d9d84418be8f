/*
 * Scores how closely a source size matches a target size, with 1 meaning an exact match, and
 * always maps onto the whole target rectangle.
 */
package app.ui;

import android.graphics.Rect;

public class FitScaleCalculator extends ScaleStrategy {

    @SuppressWarnings("unused")
    private static final String TAG = FitScaleCalculator.class.getSimpleName();

    @Override
    protected float calculateScale(Dimensions from, Dimensions to) {
        if (from.width <= 0 || from.height <= 0) {
            return 0;
        }

        // prefer sizes close to the target size
        float widthRatio  = from.width  * 1f / to.width;
        float heightRatio = from.height * 1f / to.height;

        // Each ratio is folded to at least one, so 200x100 into 100x100 gives 1/2/1 = 0.5.
        float scale = 1 / inverseIfBelowOne(widthRatio) / inverseIfBelowOne(heightRatio);

        // penalize aspect-ratio distortion
        float  fromRatio = from.width * 1f / from.height;
        float   toRatio  =   to.width * 1f /   to.height;
        float ratioRatio = fromRatio / toRatio;
        // Aspect mismatch counts three times: in the same case ratioRatio is 2, so 0.5 drops to
        // 0.5/8 = 0.0625.
        scale *= 1 / inverseIfBelowOne(ratioRatio) / inverseIfBelowOne(ratioRatio) / inverseIfBelowOne(ratioRatio);

        return scale;
    }

    @Override
    public Rect getBounds(Dimensions from, Dimensions to) {
        return new Rect(0, 0, to.width, to.height);
    }

    private static float inverseIfBelowOne(float value) {
        return (value < 1 ? 1 / value : value);
    }

}
