/*
 * Adapts a content resolver to Glide's local-URI fetching so that a Uri yields a read-only
 * AssetFileDescriptor. The fetcher's loadResource and close hooks delegate to openDescriptor and
 * closeDescriptor, which subclasses can override to change how the descriptor is opened or
 * released.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens an {@link AssetFileDescriptor} for an {@link Uri}. */
public final class AssetFileDescriptorLoader extends LocalUriFetcher<AssetFileDescriptor> {

  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  protected void close(AssetFileDescriptor data) throws IOException {
    closeDescriptor(data);
  }

  @Override
  protected AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) {
    return openDescriptor(uri, contentResolver);
  }

  protected AssetFileDescriptor openDescriptor(Uri data, ContentResolver contentResolver) {
    try {
      AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(data, "r");

      // The resolver can return null instead of throwing, and this turns that case into a
      // FileNotFoundException so callers see a single failure path.
      if (descriptor == null) {
        throw new FileNotFoundException("FileDescriptor is null for: " + data);
      }

      return descriptor;
    } catch (Throwable thrown) {
      // That exception and any exception thrown by the resolver leave this method unchecked,
      // because the method declares no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  protected void closeDescriptor(AssetFileDescriptor fd) throws IOException {
    fd.close();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
