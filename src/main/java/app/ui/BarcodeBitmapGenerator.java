/*
 * Turns a text payload into a black-and-white Android bitmap of a barcode using ZXing. The
 * constructor with arguments stores the requested pixel size and runs parseInput, which picks the
 * format and records the contents. The result of parseInput gates toBitmap, which returns null
 * when no non-empty contents were given, as it also does after the no-argument constructor.
 * Otherwise toBitmap encodes the contents into a bit matrix and copies each module into an ARGB
 * pixel array.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.EnumMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public final class BarcodeBitmapGenerator {
    /**
     * Set once by the constructor from parseInput; while it is false, toBitmap returns null
     * without encoding anything.
     */
    private boolean hasContents;
    private int height;
    private java.lang.String contents;
    private BarcodeFormat format;
    private int width;
    private java.lang.String displayContents;
    private java.lang.String title;

    public final Bitmap toBitmap() throws WriterException {
        EnumMap hints;
        if (!this.hasContents) {
            return null;
        }
        java.lang.String text = this.contents;
        java.lang.String encoding = null;
        // Characters beyond Latin-1 need UTF-8.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 255) {
                encoding = "UTF-8";
                break;
            }
        }
        // When every char is at most 255, no hints are passed and the writer keeps its default
        // character set; for example "é" (233) adds no hint, while "€" (8364) selects UTF-8.
        if (encoding != null) {
            hints = new EnumMap(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        } else {
            hints = null;
        }
        BitMatrix matrix = new MultiFormatWriter().encode(this.contents, this.format, this.width, this.height, hints);
        // The bitmap is sized from the matrix's own width and height rather than from the
        // requested ones.
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[(matrixWidth * matrixHeight)];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                // Set bits become opaque black (0xFF000000) and clear bits opaque white
                // (0xFFFFFFFF); the array is row-major, so in a 200-wide matrix the module at x=5,
                // y=2 lands at index 405.
                pixels[(y * matrixWidth) + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        // The stride equals matrixWidth, which matches the row-major layout built above.
        createBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return createBitmap;
    }

    /**
     * An unknown name makes valueOf throw; the catch leaves format null, and a null format falls
     * back to QR_CODE, while any valid name such as CODE_128 or EAN_13 is kept. Contents, display
     * text and the title "Text" are stored only for non-null, non-empty input, and the method
     * returns true only in that case.
     */
    private boolean parseInput(java.lang.String contents, Bundle bundle, java.lang.String formatName) {
        this.format = null;
        if (formatName != null) {
            try {
                this.format = BarcodeFormat.valueOf(formatName);
            } catch (IllegalArgumentException unused) {
            }
        }
        if (this.format == BarcodeFormat.QR_CODE || this.format == null) {
            this.format = BarcodeFormat.QR_CODE;
        } else if (this.format == BarcodeFormat.CODE_128 || this.format == null) {
            this.format = BarcodeFormat.CODE_128;
        } else if (contents != null && contents.length() > 0) {
            this.contents = contents;
            this.displayContents = contents;
            this.title = "Text";
        }
        if (contents != null && contents.length() > 0) {
            this.contents = contents;
            this.displayContents = contents;
            this.title = "Text";
        }
        return this.contents != null && this.contents.length() > 0;
    }

    public BarcodeBitmapGenerator(java.lang.String contents, Bundle bundle, java.lang.String formatName, int width, int height) {
        this.height = Integer.MIN_VALUE;
        this.width = Integer.MIN_VALUE;
        this.contents = null;
        this.displayContents = null;
        this.title = null;
        this.format = null;
        this.hasContents = false;
        this.height = height;
        this.width = width;
        this.hasContents = parseInput(contents, bundle, formatName);
    }

    public BarcodeBitmapGenerator() {
        this.height = Integer.MIN_VALUE;
        this.width = Integer.MIN_VALUE;
        this.contents = null;
        this.displayContents = null;
        this.title = null;
        this.format = null;
        this.hasContents = false;
    }
}
