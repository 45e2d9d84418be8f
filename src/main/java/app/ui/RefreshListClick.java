/*
 * On click, refreshes a list screen through static members of classes obtained from ClassResolver.
 * It calls a no-argument static method, reads two static fields for a target view and a title
 * view, and passes them with the stored activity, two ints, two lists and the label State to
 * another static method. The empty-state view is then hidden if visible. Steps run in order, and a
 * failure stops the rest.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class RefreshListClick implements View.OnClickListener {

    final Activity activity;

    final int firstInt;

    final int secondInt;

    final ArrayList list;

    final ArrayList otherList;

    final TextView emptyView;

    @Override
    public void onClick(View v)
    {
        // In the first call, null parameter types and null arguments select and invoke a method
        // taking no parameters.
        try {
            // Helpers and views are reached through a class resolved at runtime
            try {
                ((Class<?>) ClassResolver.resolve(53 - AndroidCharacter.getMirror('0'), 35 - Color.alpha(0),
                        (char) Color.argb(0, 0, 0, 0))).getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // An exception thrown inside the invoked method arrives wrapped; throwing its
                // cause rethrows the original, and a throwable without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            int firstArg = 5 - TextUtils.getCapsMode("", 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The two field reads differ: getDeclaredField finds a field of any access declared on
            // that class itself, while getField below finds only public fields, inherited ones
            // included.
            Object targetView = ((Class<?>) ClassResolver.resolve(firstArg, 36 - Long.signum(uptimeMillis),
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                    .getDeclaredField("setPrimaryBackground").get(null);
            Object titleView = ((Class<?>) ClassResolver.resolve(
                    5 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    35 - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                    .getField("setWindowTitle").get(null);
            // getDeclaredMethod needs the exact eight parameter types in this order; the lists are
            // matched as List, which the ArrayList fields satisfy.
            try {
                ((Class<?>) ClassResolver.resolve(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 4,
                        36 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                        (char) KeyEvent.normalizeMetaState(0)))
                        .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                        int.class, View.class, TextView.class, String.class, List.class, List.class)
                        .invoke(null, this.activity, this.firstInt, this.secondInt, targetView, titleView, "State",
                        this.list, this.otherList);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            // Hiding runs only once the refresh call returned normally, so an error leaves the
            // empty view as it was.
            if(emptyView.getVisibility()==View.VISIBLE)
                emptyView.setVisibility(View.GONE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public RefreshListClick(Activity activity, int firstInt, int secondInt, ArrayList list, ArrayList otherList, TextView emptyView) {
        this.activity = activity;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.list = list;
        this.otherList = otherList;
        this.emptyView = emptyView;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
