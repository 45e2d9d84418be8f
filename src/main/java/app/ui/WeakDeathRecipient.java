package app.ui;

import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

/**
 * A {@link IBinder.DeathRecipient} that holds its host, listener and binder weakly. When the
 * binder dies or the host is released it notifies the listener and unlinks itself.
 */
final class WeakDeathRecipient implements IBinder.DeathRecipient, HostCallback {
  private final WeakReference<HostListener> listenerRef;
  private final WeakReference<Host<?>> activityRef;
  private final WeakReference<IBinder> binderRef;

  /**
   * Everything is held weakly so that the registered recipient never keeps the host, listener or
   * binder reachable.
   */
  private WeakDeathRecipient(Host<?> activity, HostListener listener, IBinder binder) {
    listenerRef = new WeakReference<>(listener);
    activityRef = new WeakReference<>(activity);
    binderRef = new WeakReference<>(binder);
  }

  @Override
  public final void onRelease(Host<?> activity) {
    clear();
  }

  @Override
  public final void binderDied() {
    clear();
  }

  /**
   * Binder death and host release both end here. The listener hears of it only while both it and
   * the host are still reachable.
   */
  private final void clear() {
    HostBase events = activityRef.get();
    HostListener listener = listenerRef.get();
    if (listener != null && events != null) {
      listener.onHostGone(events.getKey());
    }
    IBinder fBinder = binderRef.get();
    if (fBinder != null) {
      // unlinkToDeath throws NoSuchElementException when this recipient is no longer linked, for
      // example when clear runs a second time.
      try {
        final int fDefaultFlags = 0;
        fBinder.unlinkToDeath(this, fDefaultFlags);
      } catch (NoSuchElementException e) {
        // Do nothing, not interesting as we are on the way out.
      }
    }
  }

  // The listener passed here is held weakly, like the host and binder.
  WeakDeathRecipient(Host activity, HostListener listener, IBinder binder, AccessMarker marker) {
    this(activity, listener, binder);
  }
}
