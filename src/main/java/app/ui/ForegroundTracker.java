/*
 * Tracks whether any activity of the app is in the foreground by listening to activity lifecycle
 * callbacks, and notifies registered listeners when that state flips. A resume marks the app
 * foreground at once, while a pause schedules a 500 ms check that reports background only if no
 * resume arrived meanwhile. One static instance is shared, and init or get must run once before
 * getInstance works.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    private static ForegroundTracker instance;

    private boolean isForeground = false;
    private boolean paused = true;

    /**
     * The no-argument constructor binds this Handler to the looper of the thread that constructs
     * the tracker, so the delayed checks run there.
     */
    private Handler handler = new Handler();
    /**
     * Copy-on-write lets listeners be added or removed while a notification loop is iterating.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    private Runnable pendingCheck;

    /**
     * Creating the instance here assumes a live activity, so state starts as foreground and
     * unpaused; init alone keeps the background default.
     */
    public static ForegroundTracker get(Context context) {
        if (instance == null) {
            final Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                instance = init((Application) appContext);
                instance.isForeground = true;
                instance.paused = false;
            } else {
                throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
            }
        }
        return instance;
    }

    public static ForegroundTracker init(Application application) {
        if (instance == null) {
            instance = new ForegroundTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at "
                    + "least once with parameterised init/get");
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        final boolean wasBackground = !isForeground;
        isForeground = true;

        // Cancels a pending background check, so a quick pause and resume pair, such as switching
        // between two activities, sends no event.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // Only a background-to-foreground change notifies; a resume while already foreground is
        // silent. Listener exceptions are swallowed so one listener cannot stop the rest.
        if (wasBackground) {
            for (Listener listener : listeners) {
                try {
                    listener.onBecameForeground();
                } catch (Exception exc) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // Delay so that switching between activities is not reported as going to background
        handler.postDelayed(pendingCheck = new Runnable() {
            @Override
            public void run() {
                // Example: a pause with no resume within 500 ms leaves paused true, so
                // isForeground drops to false and each listener gets onBecameBackground once.
                if (isForeground && paused) {
                    isForeground = false;
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception exc) {
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface Listener {

        void onBecameForeground();

        void onBecameBackground();

    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

}
