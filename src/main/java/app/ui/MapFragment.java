package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzby;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * A fragment that hands every lifecycle call to a map delegate through DelegateHolder. onCreate
 * runs a series of cached integrity checks before the fragment and its delegate are created.
 */
public class MapFragment extends BaseFragment {
    /**
     * Created with the fragment. It is given the activity in onAttach and onInflate, and it
     * creates the delegate once both an activity and a ready callback are present.
     */
    private final DelegateHolder delegateHolder = new DelegateHolder(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Setting the activity may create the delegate immediately if the callback is already set.
        delegateHolder.setActivity(activity);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        StrictMode.ThreadPolicy threadPolicyOld = StrictMode.getThreadPolicy();
        // The current policy is copied and relaxed only for the duration of inflation. The finally
        // block restores it even if inflation throws, so the relaxation never leaks to later work
        // on this thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicyOld)
                .permitAll()
                .build());
        try {
            super.onInflate(activity, attrs, savedInstanceState);
            delegateHolder.setActivity(activity);
            // The map options come from the XML attributes of the fragment tag. They travel in a
            // fresh bundle under "MapOptions", the same key DelegateImpl reads back in onInflate
            // and onCreate.
            GoogleMapOptions mapOptions = GoogleMapOptions.createFromAttributes(activity, attrs);
            Bundle arguments = new Bundle();
            arguments.putParcelable("MapOptions", mapOptions);
            delegateHolder.onInflate(activity, arguments, savedInstanceState);
        } finally {
            StrictMode.setThreadPolicy(threadPolicyOld);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each integrity check reuses its cached result for a short time before recomputing it.
            long configTime = ConfigCache.lastCheckTime;
            configCheck:
            {
                VersionInfo cfgInfo;
                // A time of -1 means no result has been stored yet. Otherwise the stored result is
                // reused while at most 1980 ms have passed since it was computed. For example,
                // stored at 50000 ms, it is reused through 51980 ms and recomputed at 51981 ms.
                // elapsedRealtime is monotonic and counts deep sleep, so clock changes do not
                // affect the window.
                if (configTime != -1L && configTime + 1980L >= SystemClock.elapsedRealtime()) {
                    cfgInfo = ConfigCache.cachedInfo;
                } else {
                    byte contextKey = ENCODED_KEY_B[8];
                    byte contextOffset = (byte) -contextKey;
                    java.lang.Class<?> contextSource = java.lang.Class.forName(
                            decodeString(contextKey, contextOffset, (byte) (contextOffset + 1)));
                    Context context = (Context) contextSource.getMethod(decodeString((byte) (ENCODED_KEY_B[8] - 1),
                            ENCODED_KEY_B[2], ENCODED_KEY_B[8]))
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without an application context this check is skipped entirely. Nothing is
                    // cached and the next check still runs, so the next onCreate tries again.
                    if (context == null) {
                        break configCheck;
                    }
                    int lookupValue;
                    try {
                        java.lang.Object[] callArgs = {this};
                        byte valueKey = (byte) (ENCODED_KEY_A[5] - 1);
                        java.lang.Class<?> valueSource = java.lang.Class.forName(
                                decodeStringA(valueKey, valueKey, valueKey));
                        byte methodKey = ENCODED_KEY_A[5];
                        lookupValue = (Integer) valueSource.getMethod(decodeStringA(methodKey, (byte) (methodKey - 1),
                                ENCODED_KEY_A[5]), java.lang.Object.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception. Any other throwable that has a cause is also replaced by that
                        // cause, and one without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cfgInfo = ConfigCache.load(context, lookupValue, 4);
                    ConfigCache.cachedInfo = cfgInfo;
                    // The timestamp is taken after the load finishes, so the reuse window starts
                    // when the result is ready, not when the check began.
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = cfgInfo.getExpected();
                int actual = cfgInfo.getActual();
                if (actual != expected) {
                    List<java.lang.String> addData = new ArrayList<>();
                    addData.add(cfgInfo.getDetail());
                    addData.add(cfgInfo.getExtraDetail());
                    // CheckReporter is constructed only for its side effects; the instance is not
                    // kept.
                    new CheckReporter(actual, expected, LogLevel.CONFIG, addData);
                    int[] ints = new int[actual];
                    int last = actual - 1;
                    ints[last] = 1;
                    Toast.makeText(null, ints[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // This check needs no context, so it is never skipped. It runs on every onCreate,
            // either from the cache or freshly loaded.
            long basicTime = InfoCache.basicTime;
            PlanInfo feature;
            if (basicTime != -1L && basicTime + 2019L >= SystemClock.elapsedRealtime()) {
                feature = InfoCache.basicInfo;
            } else {
                int lookupValue;
                try {
                    java.lang.Object[] callArgs = {this};
                    byte valueKey = (byte) (ENCODED_KEY_A[5] - 1);
                    java.lang.Class<?> valueSource = java.lang.Class.forName(
                            decodeStringA(valueKey, valueKey, valueKey));
                    byte methodKey = ENCODED_KEY_A[5];
                    lookupValue = (Integer) valueSource.getMethod(decodeStringA(methodKey, (byte) (methodKey - 1),
                            ENCODED_KEY_A[5]), java.lang.Object.class).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                feature = InfoCache.loadBasic(lookupValue);
                InfoCache.basicInfo = feature;
                InfoCache.basicTime = SystemClock.elapsedRealtime();
            }
            int featureExpected = feature.getExpected();
            int featureActual = feature.getActual();
            if (featureActual != featureExpected) {
                List<java.lang.String> addData = new ArrayList<>();
                addData.add(feature.getDetail());
                new CheckReporter(featureActual, featureExpected, LogLevel.BASIC, addData);
                Toast.makeText(null, featureActual / ((featureActual - 1) * featureActual % 2),
                        Toast.LENGTH_SHORT).show();
            }

            long contextTime = InfoCache.contextTime;
            contextCheck:
            {
                PlanInfo contextInfo;
                if (contextTime != -1L && contextTime + 2030L >= SystemClock.elapsedRealtime()) {
                    contextInfo = InfoCache.contextInfo;
                } else {
                    byte contextKey = ENCODED_KEY_B[8];
                    byte contextOffset = (byte) -contextKey;
                    java.lang.Class<?> contextSource = java.lang.Class.forName(
                            decodeString(contextKey, contextOffset, (byte) (contextOffset + 1)));
                    Context context = (Context) contextSource.getMethod(decodeString((byte) (ENCODED_KEY_B[8] - 1),
                            ENCODED_KEY_B[2], ENCODED_KEY_B[8]))
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int lookupValue;
                    try {
                        java.lang.Object[] callArgs = {this};
                        byte valueKey = (byte) (ENCODED_KEY_A[5] - 1);
                        java.lang.Class<?> valueSource = java.lang.Class.forName(
                                decodeStringA(valueKey, valueKey, valueKey));
                        byte methodKey = ENCODED_KEY_A[5];
                        lookupValue = (Integer) valueSource.getMethod(decodeStringA(methodKey, (byte) (methodKey - 1),
                                ENCODED_KEY_A[5]), java.lang.Object.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextInfo = InfoCache.loadContextInfo(context, lookupValue);
                    InfoCache.contextInfo = contextInfo;
                    InfoCache.contextTime = SystemClock.elapsedRealtime();
                }
                int expected = contextInfo.getExpected();
                int actual = contextInfo.getActual();
                if (actual != expected) {
                    new CheckReporter(actual, expected, LogLevel.CONTEXT);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }

            long secondaryTime = InfoCache.secondaryTime;
            secondaryCheck:
            {
                PlanInfo info;
                if (secondaryTime != -1L && secondaryTime + 1919L >= SystemClock.elapsedRealtime()) {
                    info = InfoCache.secondaryInfo;
                } else {
                    byte contextKey = ENCODED_KEY_B[8];
                    byte contextOffset = (byte) -contextKey;
                    java.lang.Class<?> contextSource = java.lang.Class.forName(
                            decodeString(contextKey, contextOffset, (byte) (contextOffset + 1)));
                    Context context = (Context) contextSource.getMethod(decodeString((byte) (ENCODED_KEY_B[8] - 1),
                            ENCODED_KEY_B[2], ENCODED_KEY_B[8]))
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondaryCheck;
                    }
                    int lookupValue;
                    try {
                        java.lang.Object[] callArgs = {this};
                        byte valueKey = (byte) (ENCODED_KEY_A[5] - 1);
                        java.lang.Class<?> valueSource = java.lang.Class.forName(
                                decodeStringA(valueKey, valueKey, valueKey));
                        byte methodKey = ENCODED_KEY_A[5];
                        lookupValue = (Integer) valueSource.getMethod(decodeStringA(methodKey, (byte) (methodKey - 1),
                                ENCODED_KEY_A[5]), java.lang.Object.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    info = InfoCache.loadSecondaryInfo(context, lookupValue);
                    InfoCache.secondaryInfo = info;
                    InfoCache.secondaryTime = SystemClock.elapsedRealtime();
                }
                int expected = info.getExpected();
                int actual = info.getActual();
                if (actual != expected) {
                    new CheckReporter(actual, expected, LogLevel.SECONDARY);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            long storeTime = AppConfigStore.lastCheckTime;
            CacheEntry entry;
            if (storeTime != -1L && storeTime + 1951L >= SystemClock.elapsedRealtime()) {
                entry = AppConfigStore.cachedEntry;
            } else {
                byte contextKey = ENCODED_KEY_B[8];
                byte contextOffset = (byte) -contextKey;
                java.lang.Class<?> contextSource = java.lang.Class.forName(
                        decodeString(contextKey, contextOffset, (byte) (contextOffset + 1)));
                Context context = (Context) contextSource.getMethod(decodeString((byte) (ENCODED_KEY_B[8] - 1),
                        ENCODED_KEY_B[2], ENCODED_KEY_B[8]))
                        .invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Unlike the checks above, a missing context here ends onCreate early. It still
                // runs super.onCreate and the delegate's onCreate, so the fragment is created
                // normally, just without this check.
                if (context == null) {
                    super.onCreate(savedInstanceState);
                    delegateHolder.onCreate(savedInstanceState);
                    return;
                }
                int lookupValue;
                try {
                    java.lang.Object[] callArgs = {this};
                    byte valueKey = (byte) (ENCODED_KEY_A[5] - 1);
                    java.lang.Class<?> valueSource = java.lang.Class.forName(
                            decodeStringA(valueKey, valueKey, valueKey));
                    byte methodKey = ENCODED_KEY_A[5];
                    lookupValue = (Integer) valueSource.getMethod(decodeStringA(methodKey, (byte) (methodKey - 1),
                            ENCODED_KEY_A[5]), java.lang.Object.class).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                entry = AppConfigStore.load(context, lookupValue, 32, new ConfigKey(751929954));
                AppConfigStore.cachedEntry = entry;
                AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int entryExpected = entry.getExpected();
            int entryActual = entry.getActual();
            // A mismatch here or in the context check throws before super.onCreate, so the
            // fragment is never created. The exception message is the actual value.
            if (entryActual != entryExpected) {
                new CheckReporter(entryActual, entryExpected, LogLevel.STORE);
                throw new RuntimeException(java.lang.String.valueOf(entryActual));
            }

            super.onCreate(savedInstanceState);
            delegateHolder.onCreate(savedInstanceState);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * These tables are read only by the decoding helpers in this class. Changing any entry changes
     * every string decoded from it.
     */
    public static final byte[] ENCODED_KEY_A = {54, -97, -39, -114, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final byte[] ENCODED_KEY_B = {71, -36, 24, 103, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26,
            -4, 13, 6};
    public static final int KEY_B_INDEX = 193;
    public static final int KEY_C_INDEX = 74;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Making the map view clickable means touches on it are consumed rather than passed to
        // views behind the fragment.
        View view = delegateHolder.onCreateView(inflater, container, savedInstanceState);
        view.setClickable(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        delegateHolder.onResume();
    }

    @Override
    public void onPause() {
        // Teardown calls reach the delegate before super, the reverse of onStart and onResume, so
        // the delegate stops before the fragment does.
        delegateHolder.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        delegateHolder.onStart();
    }

    @Override
    public void onStop() {
        delegateHolder.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        delegateHolder.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        delegateHolder.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        delegateHolder.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The bundle may hold parcelables from the map classes. Setting this class loader lets
        // them unmarshal; otherwise the default loader may not find them.
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(outState);
        delegateHolder.onSaveInstanceState(outState);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Throws when called off the main thread, before anything is queued or forwarded.
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        delegateHolder.getMapAsync(callback);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Holds callbacks passed to getMapAsync until a delegate exists. Ownership of the delegate
     * passes to the callback given in setCallback.
     */
    static final class DelegateHolder extends DeferredLifecycleHelper<DelegateImpl> {
        private OnDelegateCreatedListener<DelegateImpl> callback;
        private final BaseFragment fragment;
        private Activity activity;
        private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

        DelegateHolder(BaseFragment mapFragment) {
            this.fragment = mapFragment;
        }

        @Override
        public final void createDelegate(OnDelegateCreatedListener<DelegateImpl> callback) {
            this.callback = callback;
            tryCreateDelegate();
        }

        private final void tryCreateDelegate() {
            // Requires both an activity and a callback, and runs only while no delegate is set, so
            // repeated setActivity or setCallback calls never create a second delegate.
            if (this.activity != null && this.callback != null && getDelegate() == null) {
                try {
                    MapsInitializer.initialize(this.activity);
                    IMapFragmentDelegate delegate = zzbz.zza(this.activity)
                            .zzc(ObjectWrapper.wrap(this.activity));
                    // A null delegate leaves the pending callbacks queued; a later setActivity or
                    // setCallback retries.
                    if (delegate == null) {
                        return;
                    }
                    this.callback.onDelegateCreated(new DelegateImpl(this.fragment, delegate));
                    // Pending callbacks are flushed in the order they were added. The list is
                    // cleared only after all of them are forwarded.
                    for (OnMapReadyCallback pending : this.pendingCallbacks) {
                        getDelegate().getMapAsync(pending);
                    }
                    this.pendingCallbacks.clear();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                } catch (GooglePlayServicesNotAvailableException e) {
                    // The map service is unavailable; the delegate stays unset.
                }
            }
        }

        private final void setActivity(Activity activity) {
            this.activity = activity;
            tryCreateDelegate();
        }

        /**
         * Before a delegate exists, callbacks are queued, never dropped. Duplicates are queued and
         * forwarded as many times as they were added.
         */
        public final void getMapAsync(OnMapReadyCallback callback) {
            if (getDelegate() != null) {
                getDelegate().getMapAsync(callback);
            } else {
                this.pendingCallbacks.add(callback);
            }
        }
    }

    static final class DelegateImpl implements LifecycleDelegate {
        private final BaseFragment baseFragment;
        private final IMapFragmentDelegate mapDelegate;
        public static final byte[] KEY_D;
        public static final int KEY_E_INDEX;
        public static final byte[] KEY_F;
        public static final int KEY_G_INDEX;

        public DelegateImpl(BaseFragment baseFragment,
                            IMapFragmentDelegate mapDelegate) {
            // Both references are fixed at construction and never reassigned.
            this.mapDelegate = Preconditions.checkNotNull(mapDelegate);
            this.baseFragment = Preconditions.checkNotNull(baseFragment);
        }

        @Override
        public final void onInflate(Activity activity, Bundle attrs, Bundle arguments) {
            // Reads the options under the "MapOptions" key. The bundle is copied out before the
            // remote call and back afterwards, so changes made by the delegate reach the caller's
            // bundle.
            GoogleMapOptions options = (GoogleMapOptions) attrs.getParcelable("MapOptions");
            try {
                Bundle outArgs = new Bundle();
                zzby.zza(arguments, outArgs);
                this.mapDelegate.onInflate(ObjectWrapper.wrap(activity), options, outArgs);
                zzby.zza(outArgs, arguments);
            } catch (RemoteException e) {
                // RemoteException is checked; wrapping it lets lifecycle methods keep their
                // unchecked signatures.
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            try {
                long configTime = ConfigCache.lastCheckTime;
                configCheck:
                {
                    VersionInfo cfgInfo;
                    // These cache fields are static and shared with MapFragment.onCreate, which
                    // uses slightly different windows. A result computed on either path is reused
                    // by the other while it is fresh.
                    if (configTime != -1L && configTime + 1960L >= SystemClock.elapsedRealtime()) {
                        cfgInfo = ConfigCache.cachedInfo;
                    } else {
                        byte contextKey = (byte) (KEY_F[8] - 1);
                        byte contextOffset = KEY_F[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(
                                decodeStringF(contextKey, contextOffset, (byte) (contextOffset - 1)));
                        byte methodKey = KEY_F[8];
                        Context context = (Context) contextSource.getMethod(
                                decodeStringF(methodKey, (byte) (methodKey - 1), KEY_F[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break configCheck;
                        }
                        int lookupValue;
                        try {
                            java.lang.Object[] callArgs = {this};
                            byte valueKey = (byte) (KEY_D[5] + 1);
                            java.lang.Class<?> valueSource = java.lang.Class.forName(
                                    decodeStringB(valueKey, valueKey, (byte) -KEY_D[5]));
                            byte nameKey = (byte) (KEY_D[5] + 1);
                            byte nameOffset = (byte) -KEY_D[5];
                            lookupValue = (Integer) valueSource.getMethod(
                                    decodeStringB(nameKey, nameOffset, (byte) (nameOffset - 1)),
                                    java.lang.Object.class).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cfgInfo = ConfigCache.load(context, lookupValue, 4);
                        ConfigCache.cachedInfo = cfgInfo;
                        ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                    }
                    int expected = cfgInfo.getExpected();
                    int actual = cfgInfo.getActual();
                    if (actual != expected) {
                        List<java.lang.String> addData = new ArrayList<>();
                        addData.add(cfgInfo.getDetail());
                        addData.add(cfgInfo.getExtraDetail());
                        new CheckReporter(actual, expected, LogLevel.CONFIG, addData);
                        int[] ints = new int[actual];
                        int last = actual - 1;
                        ints[last] = 1;
                        Toast.makeText(null, ints[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                    }
                }

                long basicTime = InfoCache.basicTime;
                PlanInfo feature;
                if (basicTime != -1L && basicTime + 1958L >= SystemClock.elapsedRealtime()) {
                    feature = InfoCache.basicInfo;
                } else {
                    int lookupValue;
                    try {
                        java.lang.Object[] callArgs = {this};
                        byte valueKey = (byte) (KEY_D[5] + 1);
                        java.lang.Class<?> valueSource = java.lang.Class.forName(
                                decodeStringB(valueKey, valueKey, (byte) -KEY_D[5]));
                        byte nameKey = (byte) (KEY_D[5] + 1);
                        byte nameOffset = (byte) -KEY_D[5];
                        lookupValue = (Integer) valueSource.getMethod(
                                decodeStringB(nameKey, nameOffset, (byte) (nameOffset - 1)),
                                java.lang.Object.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    feature = InfoCache.loadBasic(lookupValue);
                    InfoCache.basicInfo = feature;
                    InfoCache.basicTime = SystemClock.elapsedRealtime();
                }
                int featureExpected = feature.getExpected();
                int featureActual = feature.getActual();
                if (featureActual != featureExpected) {
                    List<java.lang.String> addData = new ArrayList<>();
                    addData.add(feature.getDetail());
                    new CheckReporter(featureActual, featureExpected, LogLevel.BASIC, addData);
                    Toast.makeText(null, featureActual / ((featureActual - 1) * featureActual % 2),
                            Toast.LENGTH_SHORT).show();
                }

                long contextTime = InfoCache.contextTime;
                contextCheck:
                {
                    PlanInfo contextInfo;
                    if (contextTime != -1L && contextTime + 1972L >= SystemClock.elapsedRealtime()) {
                        contextInfo = InfoCache.contextInfo;
                    } else {
                        byte contextKey = (byte) (KEY_F[8] - 1);
                        byte contextOffset = KEY_F[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(
                                decodeStringF(contextKey, contextOffset, (byte) (contextOffset - 1)));
                        byte methodKey = KEY_F[8];
                        Context context = (Context) contextSource.getMethod(
                                decodeStringF(methodKey, (byte) (methodKey - 1), KEY_F[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break contextCheck;
                        }
                        int lookupValue;
                        try {
                            java.lang.Object[] callArgs = {this};
                            byte valueKey = (byte) (KEY_D[5] + 1);
                            java.lang.Class<?> valueSource = java.lang.Class.forName(
                                    decodeStringB(valueKey, valueKey, (byte) -KEY_D[5]));
                            byte nameKey = (byte) (KEY_D[5] + 1);
                            byte nameOffset = (byte) -KEY_D[5];
                            lookupValue = (Integer) valueSource.getMethod(
                                    decodeStringB(nameKey, nameOffset, (byte) (nameOffset - 1)),
                                    java.lang.Object.class).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        contextInfo = InfoCache.loadContextInfo(context, lookupValue);
                        InfoCache.contextInfo = contextInfo;
                        InfoCache.contextTime = SystemClock.elapsedRealtime();
                    }
                    int expected = contextInfo.getExpected();
                    int actual = contextInfo.getActual();
                    if (actual != expected) {
                        new CheckReporter(actual, expected, LogLevel.CONTEXT);
                        throw new RuntimeException(java.lang.String.valueOf(actual));
                    }
                }

                long secondaryTime = InfoCache.secondaryTime;
                secondaryCheck:
                {
                    PlanInfo info;
                    if (secondaryTime != -1L && secondaryTime + 1974L >= SystemClock.elapsedRealtime()) {
                        info = InfoCache.secondaryInfo;
                    } else {
                        byte contextKey = (byte) (KEY_F[8] - 1);
                        byte contextOffset = KEY_F[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(
                                decodeStringF(contextKey, contextOffset, (byte) (contextOffset - 1)));
                        byte methodKey = KEY_F[8];
                        Context context = (Context) contextSource.getMethod(
                                decodeStringF(methodKey, (byte) (methodKey - 1), KEY_F[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break secondaryCheck;
                        }
                        int lookupValue;
                        try {
                            java.lang.Object[] callArgs = {this};
                            byte valueKey = (byte) (KEY_D[5] + 1);
                            java.lang.Class<?> valueSource = java.lang.Class.forName(
                                    decodeStringB(valueKey, valueKey, (byte) -KEY_D[5]));
                            byte nameKey = (byte) (KEY_D[5] + 1);
                            byte nameOffset = (byte) -KEY_D[5];
                            lookupValue = (Integer) valueSource.getMethod(
                                    decodeStringB(nameKey, nameOffset, (byte) (nameOffset - 1)),
                                    java.lang.Object.class).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        info = InfoCache.loadSecondaryInfo(context, lookupValue);
                        InfoCache.secondaryInfo = info;
                        InfoCache.secondaryTime = SystemClock.elapsedRealtime();
                    }
                    int expected = info.getExpected();
                    int actual = info.getActual();
                    if (actual != expected) {
                        new CheckReporter(actual, expected, LogLevel.SECONDARY);
                        Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                    }
                }

                // Here a missing context only skips the check with break, whereas
                // MapFragment.onCreate returns early in the same case. Either way, creation
                // continues.
                long storeTime = AppConfigStore.lastCheckTime;
                storeCheck:
                {
                    CacheEntry entry;
                    if (storeTime != -1L && storeTime + 2041L >= SystemClock.elapsedRealtime()) {
                        entry = AppConfigStore.cachedEntry;
                    } else {
                        byte contextKey = (byte) (KEY_F[8] - 1);
                        byte contextOffset = KEY_F[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(
                                decodeStringF(contextKey, contextOffset, (byte) (contextOffset - 1)));
                        byte methodKey = KEY_F[8];
                        Context context = (Context) contextSource.getMethod(
                                decodeStringF(methodKey, (byte) (methodKey - 1), KEY_F[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break storeCheck;
                        }
                        int lookupValue;
                        try {
                            java.lang.Object[] callArgs = {this};
                            byte valueKey = (byte) (KEY_D[5] + 1);
                            java.lang.Class<?> valueSource = java.lang.Class.forName(
                                    decodeStringB(valueKey, valueKey, (byte) -KEY_D[5]));
                            byte nameKey = (byte) (KEY_D[5] + 1);
                            byte nameOffset = (byte) -KEY_D[5];
                            lookupValue = (Integer) valueSource.getMethod(
                                    decodeStringB(nameKey, nameOffset, (byte) (nameOffset - 1)),
                                    java.lang.Object.class).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        entry = AppConfigStore.load(context, lookupValue, 32, new ConfigKey(-215011739));
                        AppConfigStore.cachedEntry = entry;
                        AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
                    }
                    int expected = entry.getExpected();
                    int actual = entry.getActual();
                    if (actual != expected) {
                        new CheckReporter(actual, expected, LogLevel.STORE);
                        throw new RuntimeException(java.lang.String.valueOf(actual));
                    }
                }

                // The remote delegate receives a copy of the saved state plus any "MapOptions"
                // from the fragment's arguments. Its changes are copied back into
                // savedInstanceState afterwards.
                try {
                    Bundle outArgs = new Bundle();
                    zzby.zza(savedInstanceState, outArgs);
                    Bundle args = this.baseFragment.getArguments();
                    if (args != null && args.containsKey("MapOptions")) {
                        zzby.zza(outArgs, "MapOptions", args.getParcelable("MapOptions"));
                    }
                    this.mapDelegate.onCreate(outArgs);
                    zzby.zza(outArgs, savedInstanceState);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            try {
                Bundle outArgs = new Bundle();
                zzby.zza(savedInstanceState, outArgs);
                IObjectWrapper onCreateView = this.mapDelegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), outArgs);
                zzby.zza(outArgs, savedInstanceState);
                // The delegate returns a wrapped object. Unwrapping yields the View that the
                // fragment shows.
                return (View) ObjectWrapper.unwrap(onCreateView);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                // The same shared cache as onCreate, with a 1854 ms window. A mismatch here throws
                // before the delegate sees onLowMemory.
                long basicTime = InfoCache.basicTime;
                PlanInfo feature;
                if (basicTime != -1L && basicTime + 1854L >= SystemClock.elapsedRealtime()) {
                    feature = InfoCache.basicInfo;
                } else {
                    int lookupValue;
                    try {
                        java.lang.Object[] callArgs = {this};
                        byte valueKey = (byte) (KEY_D[5] + 1);
                        java.lang.Class<?> valueSource = java.lang.Class.forName(
                                decodeStringB(valueKey, valueKey, (byte) -KEY_D[5]));
                        byte nameKey = (byte) (KEY_D[5] + 1);
                        byte nameOffset = (byte) -KEY_D[5];
                        lookupValue = (Integer) valueSource.getMethod(
                                decodeStringB(nameKey, nameOffset, (byte) (nameOffset - 1)),
                                java.lang.Object.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    feature = InfoCache.loadBasic(lookupValue);
                    InfoCache.basicInfo = feature;
                    InfoCache.basicTime = SystemClock.elapsedRealtime();
                }
                int expected = feature.getExpected();
                int actual = feature.getActual();
                if (actual != expected) {
                    List<java.lang.String> addData = new ArrayList<>();
                    addData.add(feature.getDetail());
                    new CheckReporter(actual, expected, LogLevel.BASIC, addData);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }

                try {
                    this.mapDelegate.onLowMemory();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.mapDelegate.onPause();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                this.mapDelegate.onDestroyView();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.mapDelegate.onStart();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onResume() {
            try {
                this.mapDelegate.onResume();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.mapDelegate.onStop();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                this.mapDelegate.onDestroy();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle savedInstanceState) {
            try {
                Bundle outArgs = new Bundle();
                zzby.zza(savedInstanceState, outArgs);
                this.mapDelegate.onSaveInstanceState(outArgs);
                zzby.zza(outArgs, savedInstanceState);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        public final void getMapAsync(OnMapReadyCallback callback) {
            try {
                this.mapDelegate.getMapAsync(new MapReadyCallbackAdapter(this, callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        static {
            KEY_D = new byte[]{113, -128, -31, 64, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
            KEY_E_INDEX = 200;
            KEY_F = new byte[]{87, -109, -67, -30, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
            KEY_G_INDEX = 86;
        }

        /**
         * Output length is lengthKey * 4 + 16; for example, lengthKey 1 gives 20 characters. Each
         * character is the previous value plus the next table entry plus 2, truncated to one byte.
         * The index is advanced before each read, so the first entry used is at 18 - offsetKey *
         * 15 + 1.
         */
        private static java.lang.String decodeStringB(short lengthKey, byte offsetKey, byte start) {
            int value = start + 105;
            int index = 18 - offsetKey * 15;
            int length = lengthKey * 4 + 16;
            byte[] table = KEY_D;
            byte[] out = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
                pos = 0;
                value = last + value + 2;
            } else {
                pos = 0;
            }
            while (true) {
                out[pos] = (byte) value;
                index++;
                if (pos == last) {
                    // The (byte[], int) String constructor puts 0 in each character's high byte,
                    // so every byte maps straight to one character in the 0 to 255 range.
                    return new java.lang.String(out, 0);
                }
                byte next = table[index];
                pos++;
                value = value + next + 2;
            }
        }

        /**
         * Output length is 26 - lengthKey * 8; for example, lengthKey 1 gives 18 characters, and
         * lengthKey 4 or more gives a non-positive length that fails. Each step adds the next
         * table entry minus 7 to the running value.
         */
        private static java.lang.String decodeStringF(short start, short offsetKey, int lengthKey) {
            int index = 28 - offsetKey * 25;
            byte[] table = KEY_F;
            int value = start * 2 + 97;
            int length = 26 - lengthKey * 8;
            byte[] out = new byte[length];
            int pos;
            if (table == null) {
                value = index + length - 7;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int nextPos = pos + 1;
                out[pos] = (byte) value;
                if (nextPos == length) {
                    return new java.lang.String(out, 0);
                }
                index++;
                value = value + table[index] - 7;
                pos = nextPos;
            }
        }

        /**
         * The declared type T is erased, so this cast is never checked and the original throwable
         * propagates unchanged, checked or not, without a throws clause. The RuntimeException
         * return type lets callers write "throw rethrowUnchecked(e)" so the compiler treats the
         * path as ending; the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Output length is lengthKey * 8 + 18. The first character is start * 2 + 97, and each
     * following one adds the next table entry minus 7. The table index starts at offset + 4 and is
     * advanced before each read.
     */
    private static java.lang.String decodeString(byte lengthKey, int offset, byte start) {
        byte[] table = ENCODED_KEY_B;
        int index = offset + 4;
        int length = lengthKey * 8 + 18;
        int value = start * 2 + 97;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            pos = -1;
            value = value + index - 7;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new java.lang.String(out, 0);
            }
            value = value + table[index] - 7;
        }
    }

    /**
     * Output length is 16 - lengthKey * 3; for example, lengthKey 2 gives 10 characters. A length
     * of zero or less fails, so lengthKey must be at most 5. Each step subtracts the next table
     * entry and adds 2.
     */
    private static java.lang.String decodeStringA(int offsetKey, byte lengthKey, byte start) {
        int index = 18 - offsetKey * 15;
        int length = 16 - lengthKey * 3;
        byte[] table = ENCODED_KEY_A;
        int value = 106 - start;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + -value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new java.lang.String(out, 0);
            }
            byte next = table[index];
            pos++;
            value = value + -next + 2;
        }
    }

    /**
     * The declared type T is erased, so this cast is never checked and the original throwable
     * propagates unchanged, checked or not, without a throws clause. The RuntimeException return
     * type lets callers write "throw rethrowUnchecked(e)" so the compiler treats the path as
     * ending; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
