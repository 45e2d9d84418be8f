/*
 * Collects corner, oval and border settings through chained setters and turns them into a
 * BitmapTransform. The transform keeps a reference to this builder instead of copying its fields,
 * so setters called after build still change its output and cache key. Each transform call hands
 * the settings to BitmapBuilder and may recycle the input bitmap.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import java.util.Arrays;

public final class CornerTransformBuilder {

	private ColorStateList borderColor;

	private boolean oval;

	/**
	 * Four corner radii in pixels, passed to BitmapBuilder in index order; radius sets all four to
	 * one value.
	 */
	private float[] radii;

	private ImageView.ScaleType scaleType;

	private float strokeWidth;

	private final DisplayMetrics metrics;

	public CornerTransformBuilder() {
		radii = new float[] { 0, 0, 0, 0 };
		oval = false;
		strokeWidth = 0;
		borderColor = ColorStateList.valueOf(Color.BLACK);
		scaleType = ImageView.ScaleType.FIT_CENTER;
		metrics = Resources.getSystem().getDisplayMetrics();
	}

	public BitmapTransform build() {
		final CornerTransformBuilder builder = this;
		return new BitmapTransform() {

			@Override
			public Bitmap transform(Bitmap bitmap) {
				Bitmap newBitmap = BitmapBuilder.from(bitmap)
						.scaleType(builder.scaleType)
						.cornerRadii(builder.radii[0], builder.radii[1],
								builder.radii[2], builder.radii[3])
						.strokeWidth(builder.strokeWidth)
						.strokeColor(builder.borderColor).oval(builder.oval)
						.build();
				// The input is recycled only when BitmapBuilder returned a different bitmap, so an
				// unchanged input stays usable.
				if (!bitmap.equals(newBitmap)) {
					bitmap.recycle();
				}
				return newBitmap;
			}

			@Override
			public String getKey() {
				return "r:" + Arrays.toString(builder.radii) + "b:"
						+ builder.strokeWidth + "c:" + builder.borderColor
						+ "o:" + builder.oval;
			}

		};
	}

	public CornerTransformBuilder oval(boolean oval) {
		this.oval = oval;
		return this;
	}

	public CornerTransformBuilder radius(float radius) {
		this.radii[0] = radius;
		this.radii[1] = radius;
		this.radii[2] = radius;
		this.radii[3] = radius;
		return this;
	}

	public CornerTransformBuilder radiusDp(float radius) {
		// Converts dp to pixels with the system display metrics, e.g. 8 dp at density 2 gives 16
		// px.
		return radius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, metrics));
	}

}
