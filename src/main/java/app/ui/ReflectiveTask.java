package app.ui;

import android.app.Activity;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Date;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Collects HolidayHoursEntry items and, on completion, calls one of three static methods found by
 * reflection. The choice depends on whether items is empty and whether the first item's current
 * and target differ.
 */
public final class ReflectiveTask implements Observer {
  final ArrayList items;
  final Activity activity;
  final Date date;
  final OrderAheadStore playerState;
  final MediaSessionState menuOptions;

  public ReflectiveTask(ArrayList list, Activity activity, Date date, OrderAheadStore playerState, MediaSessionState menuOptions) {
    this.items = list;
    this.activity = activity;
    this.date = date;
    this.playerState = playerState;
    this.menuOptions = menuOptions;
  }

  @Override
  public void onNext(Object o) {
    // An item that is not a HolidayHoursEntry fails here with ClassCastException.
    addItem((HolidayHoursEntry) o);
  }
  
  public void addItem(HolidayHoursEntry item) {
    items.add(item);
  }

  @Override
  public void onError(Throwable tt) {
    
  }

  @Override
  public void onSubscribe(Disposable loadResult) {
    
  }

  // Each branch resolves its target class at runtime and invokes a static method on it reflectively.
  @Override
  public void onComplete() {
    try {
      // Only the first item decides the branch; later items are not read here.
      if (items.size() > 0) {
        if (((HolidayHoursEntry) items.get(0)).getCurrent() != ((HolidayHoursEntry) items.get(0)).getTarget()) {
          Integer current = ((HolidayHoursEntry) items.get(0)).getCurrent();
          Integer target = ((HolidayHoursEntry) items.get(0)).getTarget();
          int position = playerState.getPosition();
          int duration = (int) playerState.getDuration();
          int state = menuOptions.getState();
          try {
            // The order of args must match the parameter types given to getDeclaredMethod. invoke
            // unboxes position, duration and state for the int parameters.
            Object[] args = new Object[] {activity, date, current, target, position, duration, state};
            float length = PointF.length(0.0F, 0.0F);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class<?>) ClassLookup.find((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                    Date.class, Integer.class, Integer.class, int.class, int.class, int.class)
                .invoke(null, args);
          } catch (Throwable e) {
            // invoke wraps the target's exception in InvocationTargetException, so rethrowing the
            // cause surfaces the original. Lookup failures with no cause are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } else {
          try {
            Object[] args = new Object[] {activity, menuOptions, playerState};
            int lookupFirst = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int lookupSecond = (byte) KeyEvent.getModifierMetaStateMask() + 31;
            float complexToFloat = TypedValue.complexToFloat(0);
            ((Class<?>) ClassLookup.find(lookupFirst, lookupSecond,
                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                .getDeclaredMethod("read", Activity.class, MediaSessionState.class, OrderAheadStore.class)
                .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      } else {
        try {
          // This branch uses getMethod, which finds only public methods, including inherited ones.
          // The other two use getDeclaredMethod, which also finds non-public methods declared on
          // the class itself.
          Object[] args = new Object[] {activity, playerState, date, menuOptions};
          int lookupFirst = (android.os.Process.myTid() >> 22) + 5;
          int lookupSecond = View.getDefaultSize(0, 0) + 30;
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          ((Class<?>) ClassLookup.find(lookupFirst, lookupSecond,
              (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
              .getMethod("IconCompatParcelizer", Activity.class, OrderAheadStore.class, Date.class,
                  MediaSessionState.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    } catch (Throwable undeclared) {
      // Checked exceptions from the inner handlers pass through unwrapped, because onComplete
      // cannot declare them.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * The cast to T is erased, so the original Throwable is thrown without wrapping. The return type
   * only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
