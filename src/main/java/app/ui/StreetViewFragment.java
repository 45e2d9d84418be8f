/*
 * Hosts a remote Street View panorama delegate inside a fragment and forwards the fragment's
 * lifecycle events to it. Before its own creation proceeds, onCreate runs five checks in a fixed
 * order (app, quick runtime, context runtime, secondary runtime, flags); any pair of expected and
 * actual values that differ ends in a thrown exception. Each check result and its timestamp live
 * in static fields on AppCheck, RuntimeCheck and FlagCheck, so the fragment and its
 * StreetViewDelegate share one cache and reuse a result for a window of 1858 to 2050 ms.
 * DelegateLoader creates the StreetViewDelegate once both an Activity and the helper's creation
 * sink are known. StreetViewDelegate routes every Bundle through zzby.zza around each remote call
 * and turns RemoteException into RuntimeRemoteException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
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
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzby;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that wraps a remote panorama delegate.
 * It passes along life cycle events to the delegate.
 * RemoteException is caught, and is then rethrown as an RuntimeRemoteException.
 */
public class StreetViewFragment extends BaseFragment {
    /**
     * Byte table read by decodeNamesA; each lookup in onCreate takes its decode seeds from element
     * 5 of this array.
     */
    public static final byte[] ENCODED_A = {};
    public static final int ENCODED_A_SEED;
    /**
     * Byte table read by decodeNamesB; element 8 supplies the seeds for the reflective context
     * lookup in onCreate.
     */
    public static final byte[] ENCODED_B;
    public static final int ENCODED_B_SEED;
    /**
     * Owns the deferred delegate for this fragment's whole life; every forwarded lifecycle call
     * goes through it.
     */
    private final StreetViewFragment.DelegateLoader hostDelegate = new StreetViewFragment.DelegateLoader(this);

    static {
        // The final fields not set at their declaration must be assigned exactly once, and this
        // static block is where that happens.
        ENCODED_A_SEED = 244;
        ENCODED_B = new byte[]{};
        ENCODED_B_SEED = 150;
    }

    /**
     * Handing over the activity lets the loader build the delegate as soon as the helper has also
     * supplied its sink.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostDelegate.setActivity(activity);
    }

    /**
     * A fragment inflated from a layout can get onInflate before onAttach, so the activity is also
     * passed to the loader here.
     */
    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // The thread policy is widened to permit everything while inflation runs, so StrictMode
        // flags no disk or network access made during it.
        StrictMode.ThreadPolicy previousPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy((new android.os.StrictMode.ThreadPolicy.Builder(previousPolicy)).permitAll().build());

        try {
            super.onInflate(activity, attributeSet, bundle);
            hostDelegate.setActivity(activity);
            // The second Bundle is new and empty; StreetViewDelegate.onInflate never reads that
            // parameter and sends null options to the remote side.
            Bundle e = new Bundle();
            hostDelegate.onInflate(activity, e, bundle);

        } finally {
            // Restoring in finally puts the caller's policy back even when inflation throws.
            StrictMode.setThreadPolicy(previousPolicy);
        }
    }

    /**
     * Only after all five checks pass do super.onCreate and the loader's onCreate run. A missing
     * context skips the first four checks one at a time, and it ends the method early at the flag
     * check. Checked exceptions from reflection leave through the outer catch unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Each check result is reused for about two seconds before the check runs again.
        try {
            // A stored time of -1 means no result is cached yet.
            long appCheckTime = AppCheck.lastRunTime;
            appCheck: {
                AppCheckResult appResult;
                // For example, a check stored at 10000 ms elapsed is reused for a call at 11938
                // ms, and a call at 11939 ms reruns it.
                if (appCheckTime != -1L && appCheckTime + 1938L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = AppCheck.lastResult;
                } else {
                    // The class name and the name of a static no-argument method both come from
                    // decodeNamesB, seeded from ENCODED_B[8]; the method's result is invoked with
                    // a null receiver and cast to Context.
                    byte[] encoded = StreetViewFragment.ENCODED_B;
                    byte classSeed = (byte) -encoded[8];
                    java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeNamesB(classSeed,
                            (byte) (classSeed - 1), (byte) -encoded[8]));
                    byte[] encodedAgain = StreetViewFragment.ENCODED_B;
                    byte methodLengthSeed = (byte) (encodedAgain[8] + 1);
                    byte methodSeed = (byte) -encodedAgain[8];
                    Context context = (Context) lookupClass.getMethod(decodeNamesB(methodLengthSeed, methodSeed,
                            (byte) (methodSeed - 1))).invoke(null, (java.lang.Object[]) null);
                    // The context is narrowed to the application context before it is passed to
                    // AppCheck.run.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context the check is left by breaking out of the labeled block;
                    // nothing is cached, so the next onCreate tries again.
                    if (context == null) {
                        break appCheck;
                    }
                    int lookupValue;
                    try {
                        // A static one-argument method, found by names from decodeNamesA, is
                        // called with this fragment; its Integer result is the lookupValue given
                        // to the check.
                        java.lang.Object[] arguments = {this};
                        byte indexSeed = (byte) (ENCODED_A[5] - 1);
                        byte valueSeed = (byte) ENCODED_A[5];
                        java.lang.Class<?> valueClass = java.lang.Class.forName(decodeNamesA(indexSeed, valueSeed,
                                (byte) (valueSeed - 1)));
                        byte methodIndexSeed = (byte) ENCODED_A[5];
                        byte methodValueSeed = (byte) (methodIndexSeed - 1);
                        lookupValue = (Integer) valueClass.getMethod(decodeNamesA(methodIndexSeed, methodValueSeed,
                                (byte) methodValueSeed), java.lang.Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Any caught throwable with a cause is replaced by that cause, which
                        // unwraps the InvocationTargetException of a failed reflective call.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is cached before it is compared, so a failing result is also
                    // reused inside the window and fails again without a rerun.
                    appResult = AppCheck.run(context, lookupValue, 4);
                    AppCheck.lastResult = appResult;
                    AppCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                // Only a difference between the two values counts as failure; the values
                // themselves are not otherwise checked.
                int expected = appResult.expectedValue();
                int actual = appResult.actualValue();
                if (actual != expected) {
                    // Both detail strings are reported; the other checks pass at most one.
                    List<java.lang.String> list = new ArrayList<>();
                    list.add(appResult.detail());
                    list.add(appResult.extraDetail());
                    // The report is constructed and then dropped, so any effect comes from its
                    // constructor alone.
                    new IntegrityReport(actual, expected, CheckKind.APP, list);
                    // For an actual of 0 the array is empty and values[-1] throws; a negative
                    // actual throws NegativeArraySizeException here.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    // Always throws: the index is -1.
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // This check needs no Context, so unlike the others it has no skip path.
            long quickCheckTime = RuntimeCheck.quickCheckTime;
            CheckResult quickResult;
            if (quickCheckTime != -1L && quickCheckTime + 1931L >= android.os.SystemClock.elapsedRealtime()) {
                quickResult = RuntimeCheck.quickResult;
            } else {
                int lookupValue;
                try {
                    java.lang.Object[] arguments = {this};
                    byte indexSeed = (byte) (ENCODED_A[5] - 1);
                    byte valueSeed = (byte) ENCODED_A[5];
                    java.lang.Class<?> valueClass = java.lang.Class.forName(decodeNamesA(indexSeed, valueSeed,
                            (byte) (valueSeed - 1)));
                    byte methodIndexSeed = (byte) ENCODED_A[5];
                    byte methodValueSeed = (byte) (methodIndexSeed - 1);
                    lookupValue = (Integer) valueClass.getMethod(decodeNamesA(methodIndexSeed, methodValueSeed,
                            (byte) methodValueSeed), java.lang.Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the other checks, runQuick receives only the lookup value.
                quickResult = RuntimeCheck.runQuick(lookupValue);
                RuntimeCheck.quickResult = quickResult;
                RuntimeCheck.quickCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int quickExpected = quickResult.expectedValue();
            int quickActual = quickResult.actualValue();
            // (q - 1) * q is a product of consecutive integers and so is even; for q = 5 it gives
            // 20, and 20 % 2 is 0.
            if (quickActual != quickExpected) {
                List<java.lang.String> list = new ArrayList<>();
                list.add(quickResult.detail());
                new IntegrityReport(quickActual, quickExpected, CheckKind.RUNTIME, list);
                // Always throws: divides by zero.
                Toast.makeText(null, quickActual / ((quickActual - 1) * quickActual % 2), 0).show();
            }
            // The window here is 2042 ms: a result stored at 5000 ms is reused until 7042 ms.
            long contextCheckTime = RuntimeCheck.contextCheckTime;
            contextCheck: {
                CheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2042L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeCheck.contextResult;
                } else {
                    byte[] encoded = StreetViewFragment.ENCODED_B;
                    byte classSeed = (byte) -encoded[8];
                    java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeNamesB(classSeed,
                            (byte) (classSeed - 1), (byte) -encoded[8]));
                    byte[] encodedAgain = StreetViewFragment.ENCODED_B;
                    byte methodLengthSeed = (byte) (encodedAgain[8] + 1);
                    byte methodSeed = (byte) -encodedAgain[8];
                    Context context = (Context) lookupClass.getMethod(decodeNamesB(methodLengthSeed, methodSeed,
                            (byte) (methodSeed - 1))).invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int lookupValue;
                    try {
                        java.lang.Object[] arguments = {this};
                        byte indexSeed = (byte) (ENCODED_A[5] - 1);
                        byte valueSeed = (byte) ENCODED_A[5];
                        java.lang.Class<?> valueClass = java.lang.Class.forName(decodeNamesA(indexSeed, valueSeed,
                                (byte) (valueSeed - 1)));
                        byte methodIndexSeed = (byte) ENCODED_A[5];
                        byte methodValueSeed = (byte) (methodIndexSeed - 1);
                        lookupValue = (Integer) valueClass.getMethod(decodeNamesA(methodIndexSeed, methodValueSeed,
                                (byte) methodValueSeed), java.lang.Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // runWithContext gets the application context plus the lookup value; its
                    // result is cached under contextResult and contextCheckTime.
                    contextResult = RuntimeCheck.runWithContext(context, lookupValue);
                    RuntimeCheck.contextResult = contextResult;
                    RuntimeCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    // This report passes no detail list, only the two values and the kind.
                    new IntegrityReport(actual, expected, CheckKind.RUNTIME_CONTEXT);
                    // On failure the exception message is the actual value, so the expected value
                    // does not appear in it.
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // The window here is 1879 ms, the shortest of the runtime checks in this method.
            long secondaryCheckTime = RuntimeCheck.secondaryCheckTime;
            secondaryCheck: {
                CheckResult secondaryResult;
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1879L >= android.os.SystemClock.elapsedRealtime()) {
                    secondaryResult = RuntimeCheck.secondaryResult;
                } else {
                    byte[] encoded = StreetViewFragment.ENCODED_B;
                    byte classSeed = (byte) -encoded[8];
                    java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeNamesB(classSeed,
                            (byte) (classSeed - 1), (byte) -encoded[8]));
                    byte[] encodedAgain = StreetViewFragment.ENCODED_B;
                    byte methodLengthSeed = (byte) (encodedAgain[8] + 1);
                    byte methodSeed = (byte) -encodedAgain[8];
                    Context context = (Context) lookupClass.getMethod(decodeNamesB(methodLengthSeed, methodSeed,
                            (byte) (methodSeed - 1))).invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondaryCheck;
                    }
                    int lookupValue;
                    try {
                        java.lang.Object[] arguments = {this};
                        byte indexSeed = (byte) (ENCODED_A[5] - 1);
                        byte valueSeed = (byte) ENCODED_A[5];
                        java.lang.Class<?> valueClass = java.lang.Class.forName(decodeNamesA(indexSeed, valueSeed,
                                (byte) (valueSeed - 1)));
                        byte methodIndexSeed = (byte) ENCODED_A[5];
                        byte methodValueSeed = (byte) (methodIndexSeed - 1);
                        lookupValue = (Integer) valueClass.getMethod(decodeNamesA(methodIndexSeed, methodValueSeed,
                                (byte) methodValueSeed), java.lang.Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The secondary check has its own cache fields, separate from the context
                    // check, though both live on RuntimeCheck.
                    secondaryResult = RuntimeCheck.runSecondary(context, lookupValue);
                    RuntimeCheck.secondaryResult = secondaryResult;
                    RuntimeCheck.secondaryCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.expectedValue();
                int actual = secondaryResult.actualValue();
                if (actual != expected) {
                    // As with the context check, no detail strings are reported.
                    new IntegrityReport(actual, expected, CheckKind.RUNTIME_SECONDARY);
                    // Always throws: unboxes null.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The flag check is not in a labeled block, so a missing context cannot just skip it.
            long flagCheckTime = FlagCheck.lastRunTime;
            FlagCheckResult flagResult;
            if (flagCheckTime != -1L && flagCheckTime + 1858L >= android.os.SystemClock.elapsedRealtime()) {
                flagResult = FlagCheck.lastResult;
            } else {
                byte[] encoded = StreetViewFragment.ENCODED_B;
                byte classSeed = (byte) -encoded[8];
                java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeNamesB(classSeed,
                        (byte) (classSeed - 1), (byte) -encoded[8]));
                byte[] encodedAgain = StreetViewFragment.ENCODED_B;
                byte methodLengthSeed = (byte) (encodedAgain[8] + 1);
                byte methodSeed = (byte) -encodedAgain[8];
                Context context = (Context) lookupClass.getMethod(decodeNamesB(methodLengthSeed, methodSeed,
                        (byte) (methodSeed - 1))).invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // In place of a skip, a missing context finishes creation directly, still calling
                // super.onCreate and then the loader, in the same order as the normal path.
                if (context == null) {
                    super.onCreate(bundle);
                    hostDelegate.onCreate(bundle);
                    return;
                }
                int lookupValue;
                try {
                    java.lang.Object[] arguments = {this};
                    byte indexSeed = (byte) (ENCODED_A[5] - 1);
                    byte valueSeed = (byte) ENCODED_A[5];
                    java.lang.Class<?> valueClass = java.lang.Class.forName(decodeNamesA(indexSeed, valueSeed,
                            (byte) (valueSeed - 1)));
                    byte methodIndexSeed = (byte) ENCODED_A[5];
                    byte methodValueSeed = (byte) (methodIndexSeed - 1);
                    lookupValue = (Integer) valueClass.getMethod(decodeNamesA(methodIndexSeed, methodValueSeed,
                            (byte) methodValueSeed), java.lang.Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // FlagCheck.run receives 32 and a CheckSeed built from this constant; the
                // delegate's own flag check passes a different constant.
                flagResult = FlagCheck.run(context, lookupValue, 32, new CheckSeed(293076221));
                FlagCheck.lastResult = flagResult;
                FlagCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int flagExpected = flagResult.expectedValue();
            int flagActual = flagResult.actualValue();
            if (flagActual != flagExpected) {
                new IntegrityReport(flagActual, flagExpected, CheckKind.FLAGS);
                // As with the context check, a failure throws a RuntimeException carrying the
                // actual value.
                throw new RuntimeException(java.lang.String.valueOf(flagActual));
            }
            // super.onCreate must run before the loader forwards onCreate to the delegate.
            super.onCreate(bundle);
            hostDelegate.onCreate(bundle);
        } catch (Throwable thrown) {
            // The reflective calls can throw checked exceptions such as ClassNotFoundException or
            // NoSuchMethodException; sneakyThrow passes them out unchanged, although this override
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The helper supplies the view and routes the call to StreetViewDelegate.onCreateView once
        // a delegate exists.
        return hostDelegate.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The setup callbacks call super first and then forward, so the delegate starts after the
        // fragment.
        hostDelegate.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        hostDelegate.onResume();
    }

    @Override
    public void onPause() {
        // The teardown callbacks forward first and then call super, the reverse of the setup
        // order.
        hostDelegate.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        hostDelegate.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The delegate gives up its view before the fragment's own view is destroyed.
        hostDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The delegate is destroyed before super.onDestroy, so it is torn down while the fragment
        // is still in a valid state.
        hostDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Low-memory notices reach the remote delegate before the fragment handles them.
        hostDelegate.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The bundle may be null on a fresh start, so the class loader is set only on a real
        // bundle.
        if(bundle != null) {
            // Setting this class's loader lets the Parcelables in the restored state be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(StreetViewFragment.class.getClassLoader());
        }

        super.onActivityCreated(bundle);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        if(bundle != null) {
            // This is the same class-loader step as in onActivityCreated, applied to the view
            // state.
            bundle.setClassLoader(StreetViewFragment.class.getClassLoader());
        }

        super.onViewStateRestored(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The fragment state is written first, then the helper adds the delegate's state to the
        // same bundle.
        hostDelegate.onSaveInstanceState(bundle);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is unchecked and the original throwable propagates as
        // it is. The RuntimeException return type lets callers write throw sneakyThrow(...) to
        // satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * The delegate is created only when both the activity and the creation sink are known;
     * whichever of setActivity or createDelegate arrives second triggers it.
     */
    static final class DelegateLoader extends DeferredLifecycleHelper<StreetViewFragment.StreetViewDelegate> {
        /**
         * This fragment is passed into every StreetViewDelegate this loader creates, which later
         * reads its arguments for options.
         */
        private final BaseFragment fragment;
        /**
         * The sink is set by the helper through createDelegate; until then no delegate can be
         * built.
         */
        private OnDelegateCreatedListener<StreetViewFragment.StreetViewDelegate> delegateSink;
        private Activity activity;
        /**
         * These callbacks are queued while no delegate exists; once one is created they are handed
         * to it in order and the list is cleared.
         */
        private final List<OnStreetViewPanoramaReadyCallback> pendingCallbacks = new ArrayList<>();

        DelegateLoader(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void createDelegate(OnDelegateCreatedListener<StreetViewFragment.StreetViewDelegate> sink) {
            this.delegateSink = sink;
            // If setActivity already ran, this call builds the delegate at once.
            tryInitialize();
        }

        private void setActivity(Activity activity) {
            this.activity = activity;
            tryInitialize();
        }

        private void tryInitialize() {
            // Once a delegate exists, the null check on getDelegate() turns further calls into
            // no-ops, so onAttach and onInflate can both set the activity safely. After
            // GooglePlayServicesNotAvailableException, getDelegate() stays null and the next call
            // retries.
            if (activity != null && delegateSink != null && getDelegate() == null) {
                try {
                    // MapsInitializer.initialize runs before zzbz is asked for the remote
                    // delegate.
                    MapsInitializer.initialize(activity);
                    IStreetViewPanoramaFragmentDelegate delegate = zzbz.zza(activity).zzd(ObjectWrapper.wrap(activity));
                    // onDelegateCreated gives the new delegate to the helper, so getDelegate() in
                    // the loop below returns it.
                    delegateSink.onDelegateCreated(new StreetViewFragment.StreetViewDelegate(fragment, delegate));
                    // Add all the pending callbacks.
                    for (final OnStreetViewPanoramaReadyCallback callback : pendingCallbacks) {
                        getDelegate().getPanoramaAsync(callback);
                    }
                    // Clearing after the loop keeps each queued callback from being sent twice.
                    pendingCallbacks.clear();
                } catch (RemoteException e) {
                    // The remote failure is rethrown unchecked, as RuntimeRemoteException.
                    throw new RuntimeRemoteException(e);
                } catch (GooglePlayServicesNotAvailableException ex) {
                    // The delegate stays unset.
                }
            }
        }
    }

    /**
     * Adapts the remote panorama delegate to LifecycleDelegate. Calls that carry a Bundle pass it
     * through zzby.zza into a fresh Bundle, make the remote call, then pass it back. onCreate also
     * runs the same five checks as the fragment.
     */
    static final class StreetViewDelegate implements LifecycleDelegate {
        /**
         * Byte table for decodeDelegateNamesA; its element 5 seeds each value lookup in onCreate.
         */
        public static final byte[] ENCODED_A = {};
        public static final int ENCODED_A_SEED;
        /**
         * Byte table for decodeDelegateNamesB; its element 8 seeds each context lookup in
         * onCreate.
         */
        public static final byte[] ENCODED_B;
        public static final int ENCODED_B_SEED;

        /** The remote panorama delegate being wrapped. */
        private final IStreetViewPanoramaFragmentDelegate innerDelegate;

        /** The fragment being wrapped. */
        private final BaseFragment fragment;

        static {
            // These are assigned once in this static block, as final static fields require.
            ENCODED_A_SEED = 253;
            ENCODED_B = new byte[]{};
            ENCODED_B_SEED = 214;
        }

        /**
         * Both arguments are mandatory; Preconditions.checkNotNull throws NullPointerException for
         * null and otherwise returns the argument.
         */
        public StreetViewDelegate(BaseFragment fragment, IStreetViewPanoramaFragmentDelegate delegate) {
            this.innerDelegate = Preconditions.checkNotNull(delegate);
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public final void onInflate(Activity activity, Bundle StreetViewPanoramaOptions, Bundle bundle) {
            try {
                Bundle e = new Bundle();
                // The saved state goes into the fresh Bundle e, the remote inflate works on e, and
                // e is then passed back to the caller's bundle.
                zzby.zza(bundle, e);
                innerDelegate.onInflate(ObjectWrapper.wrap(activity), (StreetViewPanoramaOptions)null, e);
                zzby.zza(e, bundle);
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        /**
         * The same five checks run here with the shared static caches, so a result stored by the
         * fragment within the window is reused. Unlike the fragment, a missing context skips the
         * flag check through its labeled block instead of returning.
         */
        @Override
        public final void onCreate(Bundle bundle) {
            // Each check result is reused for about two seconds before the check runs again.
            try {
                long appCheckTime = AppCheck.lastRunTime;
                appCheck: {
                    AppCheckResult appResult;
                    // The window here is 1971 ms, so a result cached by the fragment at 10000 ms
                    // is reused until 11971 ms.
                    if (appCheckTime != -1L && appCheckTime + 1971L >= android.os.SystemClock.elapsedRealtime()) {
                        appResult = AppCheck.lastResult;
                    } else {
                        // The seeds come from this class's ENCODED_B[8] and feed
                        // decodeDelegateNamesB, not the fragment's decoder.
                        byte[] encoded = ENCODED_B;
                        byte lengthSeed = (byte) (encoded[8] - 1);
                        byte indexSeed = (byte) encoded[8];
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeDelegateNamesB(lengthSeed, indexSeed,
                                (byte) (indexSeed - 1)));
                        byte[] encodedAgain = ENCODED_B;
                        byte methodLengthSeed = (byte) encodedAgain[8];
                        Context context = (Context) lookupClass.getMethod(decodeDelegateNamesB(methodLengthSeed,
                                (byte) (methodLengthSeed - 1), (byte) encodedAgain[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        // The context is narrowed to the application context before any check uses
                        // it.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Leaving the labeled block skips this check with no cache update, so a
                        // later call retries.
                        if (context == null) {
                            break appCheck;
                        }
                        int lookupValue;
                        try {
                            // The reflective value method receives this StreetViewDelegate, not
                            // the fragment.
                            java.lang.Object[] arguments = {this};
                            byte nameLengthSeed = (byte) (ENCODED_A[5] - 1);
                            byte nameValueSeed = (byte) ENCODED_A[5];
                            java.lang.Class<?> valueClass = java.lang.Class.forName(decodeDelegateNamesA(nameLengthSeed,
                                    nameValueSeed, (byte) (nameValueSeed - 1)));
                            byte methodNameSeed = (byte) (ENCODED_A[5] - 1);
                            lookupValue = (Integer) valueClass.getMethod(decodeDelegateNamesA(methodNameSeed,
                                    (byte) methodNameSeed, (byte) ENCODED_A[5]), java.lang.Object.class)
                                    .invoke(null, arguments);
                        } catch (Throwable e) {
                            // A wrapped failure from the reflective call is unwrapped to its cause
                            // before being rethrown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // These arguments to AppCheck.run match the fragment's call, and the
                        // result replaces the shared cached value.
                        appResult = AppCheck.run(context, lookupValue, 4);
                        AppCheck.lastResult = appResult;
                        AppCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                    }
                    int expected = appResult.expectedValue();
                    int actual = appResult.actualValue();
                    if (actual != expected) {
                        List<java.lang.String> list = new ArrayList<>();
                        list.add(appResult.detail());
                        list.add(appResult.extraDetail());
                        new IntegrityReport(actual, expected, CheckKind.APP, list);
                        // For an actual of 0 the array is empty and values[-1] throws; a negative
                        // actual throws NegativeArraySizeException here.
                        int[] values = new int[actual];
                        int lastIndex = actual - 1;
                        values[lastIndex] = 1;
                        // Always throws: the index is -1.
                        Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                    }
                }
                long quickCheckTime = RuntimeCheck.quickCheckTime;
                CheckResult quickResult;
                // The window here is 1877 ms; there is no context lookup, so this check always
                // either runs or reuses.
                if (quickCheckTime != -1L && quickCheckTime + 1877L >= android.os.SystemClock.elapsedRealtime()) {
                    quickResult = RuntimeCheck.quickResult;
                } else {
                    int lookupValue;
                    try {
                        java.lang.Object[] arguments = {this};
                        byte nameLengthSeed = (byte) (ENCODED_A[5] - 1);
                        byte nameValueSeed = (byte) ENCODED_A[5];
                        java.lang.Class<?> valueClass = java.lang.Class.forName(decodeDelegateNamesA(nameLengthSeed,
                                nameValueSeed, (byte) (nameValueSeed - 1)));
                        byte methodNameSeed = (byte) (ENCODED_A[5] - 1);
                        lookupValue = (Integer) valueClass.getMethod(decodeDelegateNamesA(methodNameSeed,
                                (byte) methodNameSeed, (byte) ENCODED_A[5]), java.lang.Object.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    quickResult = RuntimeCheck.runQuick(lookupValue);
                    RuntimeCheck.quickResult = quickResult;
                    RuntimeCheck.quickCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int quickExpected = quickResult.expectedValue();
                int quickActual = quickResult.actualValue();
                // Only the single detail string is reported for this check.
                if (quickActual != quickExpected) {
                    List<java.lang.String> list = new ArrayList<>();
                    list.add(quickResult.detail());
                    new IntegrityReport(quickActual, quickExpected, CheckKind.RUNTIME, list);
                    // Always throws: divides by zero.
                    Toast.makeText(null, quickActual / ((quickActual - 1) * quickActual % 2), 0).show();
                }
                long contextCheckTime = RuntimeCheck.contextCheckTime;
                contextCheck: {
                    CheckResult contextResult;
                    // The window here is 2050 ms, the longest of all the checks.
                    if (contextCheckTime != -1L && contextCheckTime + 2050L >= android.os.SystemClock.elapsedRealtime()) {
                        contextResult = RuntimeCheck.contextResult;
                    } else {
                        byte[] encoded = ENCODED_B;
                        byte lengthSeed = (byte) (encoded[8] - 1);
                        byte indexSeed = (byte) encoded[8];
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeDelegateNamesB(lengthSeed, indexSeed,
                                (byte) (indexSeed - 1)));
                        byte[] encodedAgain = ENCODED_B;
                        byte methodLengthSeed = (byte) encodedAgain[8];
                        Context context = (Context) lookupClass.getMethod(decodeDelegateNamesB(methodLengthSeed,
                                (byte) (methodLengthSeed - 1), (byte) encodedAgain[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break contextCheck;
                        }
                        int lookupValue;
                        try {
                            java.lang.Object[] arguments = {this};
                            byte nameLengthSeed = (byte) (ENCODED_A[5] - 1);
                            byte nameValueSeed = (byte) ENCODED_A[5];
                            java.lang.Class<?> valueClass = java.lang.Class.forName(decodeDelegateNamesA(nameLengthSeed,
                                    nameValueSeed, (byte) (nameValueSeed - 1)));
                            byte methodNameSeed = (byte) (ENCODED_A[5] - 1);
                            lookupValue = (Integer) valueClass.getMethod(decodeDelegateNamesA(methodNameSeed,
                                    (byte) methodNameSeed, (byte) ENCODED_A[5]), java.lang.Object.class)
                                    .invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        contextResult = RuntimeCheck.runWithContext(context, lookupValue);
                        RuntimeCheck.contextResult = contextResult;
                        RuntimeCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                    }
                    int expected = contextResult.expectedValue();
                    int actual = contextResult.actualValue();
                    if (actual != expected) {
                        new IntegrityReport(actual, expected, CheckKind.RUNTIME_CONTEXT);
                        // The message is the actual value, the same as in the fragment's context
                        // check.
                        throw new RuntimeException(java.lang.String.valueOf(actual));
                    }
                }
                long secondaryCheckTime = RuntimeCheck.secondaryCheckTime;
                secondaryCheck: {
                    CheckResult secondaryResult;
                    // The window here is 1950 ms, against 1879 ms in the fragment.
                    if (secondaryCheckTime != -1L && secondaryCheckTime + 1950L >= android.os.SystemClock.elapsedRealtime()) {
                        secondaryResult = RuntimeCheck.secondaryResult;
                    } else {
                        byte[] encoded = ENCODED_B;
                        byte lengthSeed = (byte) (encoded[8] - 1);
                        byte indexSeed = (byte) encoded[8];
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeDelegateNamesB(lengthSeed, indexSeed,
                                (byte) (indexSeed - 1)));
                        byte[] encodedAgain = ENCODED_B;
                        byte methodLengthSeed = (byte) encodedAgain[8];
                        Context context = (Context) lookupClass.getMethod(decodeDelegateNamesB(methodLengthSeed,
                                (byte) (methodLengthSeed - 1), (byte) encodedAgain[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break secondaryCheck;
                        }
                        int lookupValue;
                        try {
                            java.lang.Object[] arguments = {this};
                            byte nameLengthSeed = (byte) (ENCODED_A[5] - 1);
                            byte nameValueSeed = (byte) ENCODED_A[5];
                            java.lang.Class<?> valueClass = java.lang.Class.forName(decodeDelegateNamesA(nameLengthSeed,
                                    nameValueSeed, (byte) (nameValueSeed - 1)));
                            byte methodNameSeed = (byte) (ENCODED_A[5] - 1);
                            lookupValue = (Integer) valueClass.getMethod(decodeDelegateNamesA(methodNameSeed,
                                    (byte) methodNameSeed, (byte) ENCODED_A[5]), java.lang.Object.class)
                                    .invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        secondaryResult = RuntimeCheck.runSecondary(context, lookupValue);
                        RuntimeCheck.secondaryResult = secondaryResult;
                        RuntimeCheck.secondaryCheckTime = android.os.SystemClock.elapsedRealtime();
                    }
                    int expected = secondaryResult.expectedValue();
                    int actual = secondaryResult.actualValue();
                    if (actual != expected) {
                        // As in the fragment, no detail strings are reported for the secondary
                        // check.
                        new IntegrityReport(actual, expected, CheckKind.RUNTIME_SECONDARY);
                        // Always throws: unboxes null.
                        Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                    }
                }
                long flagCheckTime = FlagCheck.lastRunTime;
                flagCheck: {
                    FlagCheckResult flagResult;
                    // The window here is 1942 ms; the result is shared with the fragment through
                    // FlagCheck's static fields.
                    if (flagCheckTime != -1L && flagCheckTime + 1942L >= android.os.SystemClock.elapsedRealtime()) {
                        flagResult = FlagCheck.lastResult;
                    } else {
                        byte[] encoded = ENCODED_B;
                        byte lengthSeed = (byte) (encoded[8] - 1);
                        byte indexSeed = (byte) encoded[8];
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeDelegateNamesB(lengthSeed, indexSeed,
                                (byte) (indexSeed - 1)));
                        byte[] encodedAgain = ENCODED_B;
                        byte methodLengthSeed = (byte) encodedAgain[8];
                        Context context = (Context) lookupClass.getMethod(decodeDelegateNamesB(methodLengthSeed,
                                (byte) (methodLengthSeed - 1), (byte) encodedAgain[8]))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            // Breaking out here skips only the flag check, and the remote onCreate
                            // below still runs.
                            break flagCheck;
                        }
                        int lookupValue;
                        try {
                            java.lang.Object[] arguments = {this};
                            byte nameLengthSeed = (byte) (ENCODED_A[5] - 1);
                            byte nameValueSeed = (byte) ENCODED_A[5];
                            java.lang.Class<?> valueClass = java.lang.Class.forName(decodeDelegateNamesA(nameLengthSeed,
                                    nameValueSeed, (byte) (nameValueSeed - 1)));
                            byte methodNameSeed = (byte) (ENCODED_A[5] - 1);
                            lookupValue = (Integer) valueClass.getMethod(decodeDelegateNamesA(methodNameSeed,
                                    (byte) methodNameSeed, (byte) ENCODED_A[5]), java.lang.Object.class)
                                    .invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The CheckSeed constant differs from the fragment's, while the 32 is the
                        // same.
                        flagResult = FlagCheck.run(context, lookupValue, 32, new CheckSeed(1239347750));
                        FlagCheck.lastResult = flagResult;
                        FlagCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                    }
                    int flagExpected = flagResult.expectedValue();
                    int flagActual = flagResult.actualValue();
                    if (flagActual != flagExpected) {
                        new IntegrityReport(flagActual, flagExpected, CheckKind.FLAGS);
                        // A flag mismatch throws before the remote onCreate, so the remote
                        // delegate is never created.
                        throw new RuntimeException(java.lang.String.valueOf(flagActual));
                    }
                }
                try {
                    Bundle e = new Bundle();
                    zzby.zza(bundle, e);
                    // Options stored in the fragment's arguments under StreetViewPanoramaOptions
                    // are added to the Bundle sent to the remote onCreate; without that key none
                    // are added.
                    Bundle args = fragment.getArguments();
                    if(args != null && args.containsKey("StreetViewPanoramaOptions")) {
                        zzby.zza(e, "StreetViewPanoramaOptions", args.getParcelable("StreetViewPanoramaOptions"));
                    }

                    // The remote onCreate works on the fresh Bundle e, which is then passed back
                    // to the caller's bundle.
                    innerDelegate.onCreate(e);
                    zzby.zza(e, bundle);
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                Bundle e = new Bundle();
                zzby.zza(bundle, e);
                // The inflater and parent are wrapped for the remote call, and the saved state is
                // routed through a fresh Bundle as in onCreate.
                IObjectWrapper view = innerDelegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), e);
                zzby.zza(e, bundle);
                // The returned wrapper is unwrapped and cast to View with no type check.
                return (View)ObjectWrapper.unwrap(view);
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onStart() {
            try {
                // Like the other argument-free lifecycle calls below, this forwards directly, and
                // only RemoteException is converted.
                innerDelegate.onStart();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onResume() {
            try {
                innerDelegate.onResume();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onPause() {
            try {
                innerDelegate.onPause();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onStop() {
            try {
                innerDelegate.onStop();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                // The remote view is torn down while the fragment still holds its own view, given
                // the calling order in StreetViewFragment.
                innerDelegate.onDestroyView();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                innerDelegate.onDestroy();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                // Low-memory notices pass straight to the remote delegate.
                innerDelegate.onLowMemory();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle e = new Bundle();
                zzby.zza(bundle, e);
                // The remote side writes its state into the fresh Bundle, which is then passed
                // back to the caller's bundle.
                innerDelegate.onSaveInstanceState(e);
                zzby.zza(e, bundle);
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        /**
         * This is the method DelegateLoader uses to hand over queued callbacks once the delegate
         * exists.
         */
        public final void getPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
            try {
                // The caller's callback is wrapped in PanoramaReadyCallbackStub together with this
                // delegate before being handed to the remote side.
                innerDelegate.getStreetViewPanoramaAsync(new PanoramaReadyCallbackStub(this, callback));
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }

        /**
         * Builds a string of 16 - 4 * lengthSeed bytes. The first byte is valueSeed + 105, and
         * each later byte subtracts the next ENCODED_A entry and adds 2. Reading starts at index
         * 19 - 15 * indexSeed, because the index is incremented before each read; for example,
         * lengthSeed 3 gives 4 bytes and indexSeed 1 first reads index 4.
         */
        private static java.lang.String decodeDelegateNamesA(byte lengthSeed, byte valueSeed, int indexSeed) {
            int length = 16 - lengthSeed * 4;
            int value = valueSeed + 105;
            byte[] encoded = ENCODED_A;
            int index = 18 - indexSeed * 15;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (encoded == null) {
                position = 0;
                value = last + -value + 2;
            } else {
                position = 0;
            }
            while (true) {
                // Casting to byte keeps the low 8 bits, so a value of 300 is stored as 44.
                result[position] = (byte) value;
                if (position == last) {
                    // With a high byte of 0, this String constructor turns each byte into a char
                    // from 0 to 255.
                    return new java.lang.String(result, 0);
                }
                index++;
                byte delta = encoded[index];
                position++;
                value = value + -delta + 2;
            }
        }

        /**
         * Builds a string of 26 - 8 * lengthSeed bytes. The first byte is 2 * valueSeed + 97, and
         * each later byte adds the next ENCODED_B entry and subtracts 7. Reading starts at index
         * 29 - 25 * indexSeed and moves forward one per byte; for example, lengthSeed 2 gives 10
         * bytes.
         */
        private static java.lang.String decodeDelegateNamesB(byte lengthSeed, short indexSeed, short valueSeed) {
            int value = valueSeed * 2 + 97;
            byte[] encoded = ENCODED_B;
            int length = 26 - lengthSeed * 8;
            int index = 29 - indexSeed * 25;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (encoded == null) {
                int previousIndex = index;
                position = 0;
                index++;
                value = last + previousIndex - 7;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    return new java.lang.String(result, 0);
                }
                // Here the entry is read before the index advances, unlike decodeDelegateNamesA,
                // which advances first.
                byte delta = encoded[index];
                position++;
                index++;
                value = value + delta - 7;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Builds a string of 8 * lengthSeed + 18 bytes, starting from 2 * valueSeed + 97. Each later
     * byte subtracts the next ENCODED_B entry and subtracts 7, the opposite sign of
     * decodeDelegateNamesB's step. Reading starts at index 29 - 25 * indexSeed; lengthSeed -1
     * gives 10 bytes.
     */
    private static java.lang.String decodeNamesB(short lengthSeed, short valueSeed, byte indexSeed) {
        int value = valueSeed * 2 + 97;
        int index = 29 - indexSeed * 25;
        byte[] encoded = StreetViewFragment.ENCODED_B;
        int length = lengthSeed * 8 + 18;
        byte[] result = new byte[length];
        int position;
        if(encoded == null) {
            value = value + -index - 7;
            index++;
            position = 0;
        } else {
            position = 0;
        }

        while(true) {
            // The loop stops when the next position would equal the length, so exactly length
            // bytes are written.
            int next = position + 1;
            result[position] = (byte) value;
            if(next == length) {
                return new java.lang.String(result, 0);
            }

            // The ENCODED_B entry is subtracted, so a running value of 120 and an entry of 3 give
            // 110 for the next byte.
            value = value + -encoded[index] - 7;
            index++;
            position = next;
        }
    }

    /**
     * Builds a string of 2 * lengthSeed + 16 bytes, starting from valueSeed + 105. Each later byte
     * subtracts the next ENCODED_A entry and adds 2. Reading starts at index 19 - 15 * indexSeed
     * and advances after each read; for example, lengthSeed -6 gives 4 bytes.
     */
    private static java.lang.String decodeNamesA(int indexSeed, short valueSeed, byte lengthSeed) {
        int value = valueSeed + 105;
        int length = lengthSeed * 2 + 16;
        byte[] encoded = StreetViewFragment.ENCODED_A;
        int index = 19 - indexSeed * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if(encoded == null) {
            value = last + -index + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }

        while(true) {
            // Casting to byte keeps the low 8 bits of the running value, and the String
            // constructor with a high byte of 0 maps each byte to a char from 0 to 255.
            result[position] = (byte) value;
            if(position == last) {
                return new java.lang.String(result, 0);
            }

            position++;
            byte delta = encoded[index];
            index++;
            // With a running value of 100 and an entry of 5, the next byte is 97.
            value = value + -delta + 2;
        }
    }
}
