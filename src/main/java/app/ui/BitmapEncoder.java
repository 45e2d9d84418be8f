package app.ui;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapEncoder implements Encoder {
  /**
   * Quality defaults to 90 on the 0 to 100 scale used by Bitmap.compress.
   */
  public static final Option<Integer> COMPRESSION_QUALITY =
      Option.offlineSet("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality",
          90);
  public static final Option<Bitmap.CompressFormat> COMPRESSION_FORMAT =
      Option.disk("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat");
  private final ArrayPool arrayPool;


  public BitmapEncoder(ArrayPool arrayPool) {
    this.arrayPool = arrayPool;
  }

  /**
   * @deprecated Use {@link #BitmapEncoder(ArrayPool)} instead.
   */
  @Deprecated
  public BitmapEncoder() {
    // Without a pool, compressed bytes are written to the file stream directly.
    arrayPool = null;
  }

  @Override
  public boolean encode(Object data, File file, Options options) {
    // Data must be a Resource of Bitmap, or the cast throws.
    return encode((Resource<Bitmap>) data, file, options);
  }

  public boolean encode(Resource<Bitmap> resource, File file, Options options) {
    Bitmap bitmap = resource.get();
    Bitmap.CompressFormat format = getFormat(bitmap, options);
    bitmap.getWidth();
    bitmap.getHeight();

    long start = LogTime.getLogTime();
    int quality = options.get(COMPRESSION_QUALITY);
    boolean success = false;
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      if (arrayPool != null) {
        os = new ArrayPoolOutputStream(os, arrayPool);
      }
      bitmap.compress(format, quality, os);
      // Closing inside the try means a failed final write returns false. The finally block still
      // closes the stream if an earlier step threw.
      os.close();
      success = true;
    } catch (IOException e) {
      // Failure is reported through the return value.
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
    }

    // Level 2 is Log.VERBOSE, so the timing and bitmap details are logged only at that level.
    if (android.util.Log.isLoggable("BitmapEncoder", 2)) {
      BitmapLogger.logBitmap(bitmap);
      LogTime.logElapsed(start);
      options.get(COMPRESSION_FORMAT);
      bitmap.hasAlpha();
    }
    return success;
  }

  /**
   * Returns the {@link android.graphics.Bitmap.CompressFormat} set in the {@link Options} under
   * {@link #COMPRESSION_FORMAT} if available, otherwise {@link
   * android.graphics.Bitmap.CompressFormat#PNG} for bitmaps with alpha and {@link
   * android.graphics.Bitmap.CompressFormat#JPEG} for all others.
   */
  private Bitmap.CompressFormat getFormat(Bitmap bitmap, Options options) {
    // An explicit format takes precedence. Otherwise alpha decides, since JPEG cannot store
    // transparency.
    Bitmap.CompressFormat format = options.get(COMPRESSION_FORMAT);
    if (format != null) {
      return format;
    } else if (bitmap.hasAlpha()) {
      return Bitmap.CompressFormat.PNG;
    } else {
      return Bitmap.CompressFormat.JPEG;
    }
  }

  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    return EncodeStrategy.TRANSFORMED;
  }
}
