/*
 * Turns a ZXing BitMatrix into an ARGB_8888 bitmap of the same size, with one pixel for each
 * matrix cell.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.common.BitMatrix;

public class BitmapRenderer {
    /**
     * Set cells become opaque black and clear cells opaque white.
     */
    public Bitmap render(BitMatrix bitMatrix) {
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so cell (x, y) goes to index y * width + x; in a
                // 3-wide matrix, cell (2, 1) fills slot 5.
                pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
