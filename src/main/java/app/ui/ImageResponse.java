/*
 * Wraps one decoded barcode together with the image it came from. Text, raw bytes, format and
 * metadata are read straight from the ScanResult. bitmap() and transformAll use the SourceImage to
 * render the image or map points into its coordinates.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.BarcodeFormat;

public class ImageResponse {
    private final int maxSize = 2;
    protected SourceImage decoder;
    protected ScanResult source;

    public ImageResponse(ScanResult source, SourceImage decoder) {
        this.source = source;
        this.decoder = decoder;
    }

    @Override
    public java.lang.String toString() {
        return this.source.text();
    }

    public byte[] bytes() {
        return this.source.rawBytes();
    }

    public BarcodeFormat format() {
        return this.source.format();
    }

    public Map<MetadataKey, java.lang.Object> metadata() {
        return this.source.metadata();
    }

    public Bitmap bitmap() {
        // Each call renders a new bitmap from the decoder, passing null and 2.
        return this.decoder.toBitmap(null, 2);
    }

    /**
     * Builds a new list sized to the input and maps each point through decoder.translate, keeping
     * the original order. An empty list gives an empty result, and the input list itself is not
     * changed.
     */
    public static List<ResultPoint> transformAll(List<ResultPoint> list, SourceImage decoder) {
        List<ResultPoint> arrayList = new ArrayList<>(list.size());
        for (ResultPoint point : list) {
            arrayList.add(decoder.translate(point));
        }
        return arrayList;
    }
}
