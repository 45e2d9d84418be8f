/*
 * Handles a click on the main screen by choosing the next screen from the activity's webviewUrl,
 * its tablet resource flag and its loggedIn, offline and guest fields, then finishing the
 * activity. Most routes start a screen with an explicit intent. The offline or guest route on
 * tablets instead calls static methods on classes looked up at runtime through ClassResolver and
 * invoked by reflection. Each reflective call unwraps the target's own exception, and anything
 * thrown leaves onClick unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class MainActivityClickListener
        implements View.OnClickListener
{
    /**
     * The activity whose state selects the route; every route that completes normally ends by
     * finishing it.
     */
    final MainActivity activity;

    MainActivityClickListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        try
        {
            // A non-null webviewUrl is passed to the about screens under the loadWebview extra;
            // the null case below routes the same way without that extra.
            if (activity.webviewUrl != null)
            {
                // R.bool.tablet is a resource value, so the route depends on device configuration;
                // non-tablets always go to AboutActivity.
                if (activity.getResources().getBoolean(R.bool.tablet)) {
                    // This condition reduces to !loggedIn, because whenever the first operand
                    // holds the second does too; logged-in users go to SubscriptionCheckActivity.
                    if ((!activity.loggedIn) && (!activity.loggedIn || !activity.guest)) {
                        // Only an online non-guest user gets AboutActivity2; offline or guest
                        // users take the reflective route.
                        if ((!activity.offline) && (!activity.guest)) {
                            Intent localIntent = new Intent(activity, AboutActivity2.class);
                            localIntent.putExtra("loadWebview", activity.webviewUrl);
                            activity.startActivity(localIntent);
                            activity.finish();
                        } else {
                            MainActivity localActivity = activity;
                            // The target class is resolved at runtime and its method is invoked reflectively
                            try {
                                // The method is looked up by name with a single Activity parameter
                                // and invoked with a null receiver, so it must be static.
                                java.lang.Object[] args = {localActivity};
                                ((java.lang.Class<?>) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 5,
                                        TextUtils.indexOf("", "", 0, 0) + 35,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                                Activity.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the original; lookup failures such as NoSuchMethodException have
                                // no cause and are rethrown as they are.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Reached only if the reflective call returned normally.
                            activity.finish();
                        }
                    } else {
                        Intent localIntent = new Intent(activity, SubscriptionCheckActivity.class);
                        activity.startActivity(localIntent);
                        activity.finish();
                    }
                } else {
                    Intent localIntent = new Intent(activity, AboutActivity.class);
                    localIntent.putExtra("loadWebview", activity.webviewUrl);
                    activity.startActivity(localIntent);
                    activity.finish();
                }
            } else if (activity.getResources().getBoolean(R.bool.tablet))
            {
                // Same test as in the webview branch, reducing to !loggedIn.
                if ((!activity.loggedIn) && (!activity.loggedIn || !activity.guest)) {
                    if ((!activity.offline) && (!activity.guest))
                    {
                        // Unlike the webview branch, no loadWebview extra is added here.
                        Intent localIntent = new Intent(activity, AboutActivity2.class);
                        activity.startActivity(localIntent);
                        activity.finish();
                    }
                    else
                    {
                        try
                        {
                            MainActivity userCardContext = activity;
                            // The key is built from a static field read reflectively with a null
                            // instance and cast to UserApi; if that field holds null, getUserId
                            // throws NullPointerException and the catch below skips the rest of
                            // this block.
                            java.lang.String str = "fbId_usercard-"
                                    + ((UserApi) ((java.lang.Class<?>) ClassResolver.resolve(5
                                    - ExpandableListView.getPackedPositionType(0L), 35 - View.MeasureSpec.getSize(0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getField("setActionBarVisibilityCallback").get(null)).getUserId();
                            MainActivity userIdContext = activity;
                            java.lang.Object userIdValue;
                            try {
                                // Calls a static method taking a Context and the string user_ID;
                                // its result becomes the third argument of the next call.
                                java.lang.Object[] args = {userIdContext, "user_ID"};
                                userIdValue = ((java.lang.Class<?>) ClassResolver.resolve(5
                                        - KeyEvent.getDeadChar(0, 0), 35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) Drawable.resolveOpacity(0, 0)))
                                        .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                // Passes the activity, the usercard key and the value read above
                                // to a method taking a Context and two Strings; invoke checks
                                // argument types at runtime, so userIdValue must be a String or
                                // null.
                                java.lang.Object[] args = {userCardContext, str, userIdValue};
                                int first = Color.blue(0) + 5;
                                int second = (android.os.Process.myPid() >> 22) + 35;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((java.lang.Class<?>) ClassResolver.resolve(first, second,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                                java.lang.String.class, java.lang.String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // A NullPointerException unwrapped here reaches the catch that
                                // follows, while any other failure leaves onClick.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        catch (NullPointerException localNullPointerException) {}
                        // Runs whether or not the usercard block completed, then the activity
                        // finishes as in the webview branch.
                        MainActivity localActivity = activity;
                        try {
                            java.lang.Object[] args = {localActivity};
                            int first = 5 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((java.lang.Class<?>) ClassResolver.resolve(first,
                                    36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) View.MeasureSpec.getSize(0)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                            Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.finish();
                    }
                }
                else
                {
                    Intent localIntent = new Intent(activity, SubscriptionCheckActivity.class);
                    activity.startActivity(localIntent);
                    activity.finish();
                }
            }
            else
            {
                Intent localIntent = new Intent(activity, AboutActivity.class);
                activity.startActivity(localIntent);
                activity.finish();
            }
        }
        catch (Throwable thrown)
        {
            // Any throwable from the routing, checked or not, leaves onClick unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
