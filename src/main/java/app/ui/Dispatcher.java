/*
 * Holds a resource loader, a resource stream and a dispatch config, plus a Handler bound to the
 * main thread's looper; it exposes no methods.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class Dispatcher
{
  private final ResourceLoader loader;
  private final ResourceStream stream;
  private final DispatchConfig config;
  private final Handler handler;

  public Dispatcher(final ResourceLoader loader , final ResourceStream stream ,
      final DispatchConfig config)
  {
    this.handler = new Handler(Looper.getMainLooper());
    this.loader = loader;
    this.stream = stream;
    this.config = config;
  }

}
