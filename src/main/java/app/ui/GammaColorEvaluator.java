/*
 * Animates between two packed ARGB colors by raising each RGB channel to the power 2.2,
 * interpolating there, and raising the result to 1/2.2; alpha is interpolated directly without the
 * curve. The evaluator keeps no per-call state, so one shared instance serves every caller.
 */
package app.ui;

import android.animation.TypeEvaluator;

/**
 * {@link TypeEvaluator} for linearly interpolating between start and end colors in linear color space.
 */
public class GammaColorEvaluator implements android.animation.TypeEvaluator {
  private static final double GAMMA = 2.2;
  private static final double REVERSE_GAMMA = 1 / GAMMA;

  private static final GammaColorEvaluator instance = new GammaColorEvaluator();

  public static GammaColorEvaluator getInstance() {
    return instance;
  }

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    // Both values must be Integers; any other type throws ClassCastException and null throws
    // NullPointerException on unboxing.
    int startInt = (Integer) startValue;
    // Each channel is shifted down, masked to 0 to 255 and scaled to 0 to 1; for example 0x80
    // gives about 0.502, which the power 2.2 maps to about 0.22.
    float startA = ((startInt >> 24) & 0xff) / 255.0f;
    float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, GAMMA);
    float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, GAMMA);
    float startB = (float) Math.pow(((startInt >> 0) & 0xff) / 255.0f, GAMMA);

    int endInt = (Integer) endValue;
    float endA = ((endInt >> 24) & 0xff) / 255.0f;
    float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, GAMMA);
    float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, GAMMA);
    float endB = (float) Math.pow(((endInt >> 0) & 0xff) / 255.0f, GAMMA);

    // Interpolate in linear space
    startR += (endR - startR) * fraction;
    startG += (endG - startG) * fraction;
    startB += (endB - startB) * fraction;
    startA += (endA - startA) * fraction;

    // Halfway between black and white gives 0.5 here, which the power 1/2.2 maps back to about
    // 0.73, so the channel becomes 186 rather than 128.
    startR = (float) Math.pow(startR, REVERSE_GAMMA);
    startG = (float) Math.pow(startG, REVERSE_GAMMA);
    startB = (float) Math.pow(startB, REVERSE_GAMMA);

    // Alpha lands in the top byte, so an alpha above 127 makes the packed int negative, which is
    // the usual form for ARGB ints.
    return Math.round(startA * 255) << 24 | Math.round(startR * 255) << 16 | Math.round(startG * 255) << 8 | Math.round(startB * 255);
  }
}
