package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

/**
 * Draws a bitmap with rounded corners (or as an oval) and a border of the given width into a new
 * bitmap of the same size.
 */
final class BitmapBuilder {
    private final Bitmap source;
    private final float[] radii = new float[4];
    private float strokeWidth;
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.BLACK);
    private boolean oval;

    private BitmapBuilder(Bitmap source) {
        this.source = source;
    }

    static BitmapBuilder from(Bitmap bitmap) {
        return new BitmapBuilder(bitmap);
    }

    BitmapBuilder scaleType(ImageView.ScaleType scaleType) {
        // The output has the bitmap's own size, where every scale type draws it unscaled.
        return this;
    }

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    BitmapBuilder cornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        return this;
    }

    BitmapBuilder strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    BitmapBuilder strokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    BitmapBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    Bitmap build() {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        float inset = strokeWidth / 2f;
        RectF bounds = new RectF(inset, inset, width - inset, height - inset);
        Path path = new Path();
        if (oval) {
            path.addOval(bounds, Path.Direction.CW);
        } else {
            path.addRoundRect(bounds, new float[] {radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
        if (strokeWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(strokeWidth);
            border.setColor(strokeColor.getDefaultColor());
            canvas.drawPath(path, border);
        }
        return out;
    }
}
