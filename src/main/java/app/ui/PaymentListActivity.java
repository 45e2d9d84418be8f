/*
 * Shows the user's completed payments in a RecyclerView and opens a receipt screen for a tapped
 * item. onCreate first runs a series of cached integrity checks, and only when they pass does it
 * call super.onCreate, build the views and start LoadPaymentsTask. Each check reuses a static
 * result younger than about two seconds or else fetches a fresh one. LoadPaymentsTask checks
 * connectivity, fetches a JSON response in the background, and fills the shared payments list and
 * adapter, falling back to an empty-state view. onPaymentItemClicked starts OpenReceiptTask, which
 * fetches a ReceiptCheck for the item's code and passes it with the date to ReceiptActivity, while
 * attachBaseContext runs one of the same checks earlier and shares its cache with onCreate.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentListActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The three views below are looked up in setupViews, so they stay null until onCreate has
     * reached that call.
     */
    private RecyclerView paymentList;
    private TextView empty_message;
    private ImageView imgEmpty;
    /**
     * Copied from screenHeight in onCreate and handed unchanged to DateListAdapter.
     */
    int sortOrder;
    /**
     * Copied from screenWidth in onCreate; setupPadding derives the list's side padding from it,
     * and DateListAdapter also receives it.
     */
    int itemColor;
    /**
     * Set by OpenReceiptTask.onPostExecute to the last fetched result, which is null when that
     * fetch failed.
     */
    ReceiptCheck selectedContent;

    /**
     * Single list instance handed to DateListAdapter; LoadPaymentsTask clears and refills it in
     * place rather than replacing it.
     */
    ArrayList<CompletedPayment> payments = new ArrayList<>();

    @Override public void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try so that any Throwable, checked ones included, leaves
        // through rethrow unchanged instead of being wrapped.
        try {
            // Cached integrity checks: a mismatch is reported and the activity fails.
            long versionTime = ConfigCache.timestamp;
            // The labeled block lets the whole check be skipped with break when no application
            // context can be found; otherwise a stale or missing cache entry leads to a fresh
            // fetch.
            versionCheck: {
                VersionInfo cachedVersion;
                // A timestamp of -1 means nothing has been cached yet. Otherwise the stored result
                // is reused while it is at most 1865 ms old by elapsedRealtime: stored at 10000
                // and read at 11500 it is reused, read at 12000 it is fetched again.
                if (versionTime != -1L && versionTime + 1865L >= android.os.SystemClock.elapsedRealtime()) {
                    cachedVersion = ConfigCache.cachedVersion;
                } else {
                    Context baseContext = getBaseContext();
                    // Fallback when the activity has no base context: a class named by a string
                    // built from STRING_KEY_B is loaded, and a static no-argument method on it,
                    // also named that way, supplies a Context.
                    if (baseContext == null) {
                        byte[] keyB = STRING_KEY_B;
                        byte first = (byte) (keyB[8] - 1);
                        byte second = (byte) -keyB[8];
                        Class<?> contextClass = Class.forName(decodeFromKeyB(first, second, (byte) (second + 1)));
                        baseContext = (Context) contextClass.getMethod(decodeFromKeyB((byte) keyB[8], (byte) keyB[17], (byte) keyB[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Only the application context is passed on to ConfigCache.load.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        // checkValue comes from a static method on a class loaded by name, called
                        // reflectively with this activity as its only argument and expected to
                        // return an Integer.
                        Object[] args = {this};
                        byte first = (byte) (STRING_KEY_A[5] - 1);
                        Class<?> checkClass = Class.forName(decodeFromKeyA(first, first, (byte) first));
                        byte methodFirst = (byte) (STRING_KEY_A[5] - 1);
                        byte methodSecond = (byte) STRING_KEY_A[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromKeyA(methodFirst, methodSecond, (byte) methodSecond),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error; failures of the lookup itself, which have no cause, are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cachedVersion = ConfigCache.load(baseContext, checkValue, 4);
                    // The fresh result and its time go into static fields, so the next check
                    // within the window, in this or another instance, skips the reflective calls.
                    ConfigCache.cachedVersion = cachedVersion;
                    ConfigCache.timestamp = android.os.SystemClock.elapsedRealtime();
                }
                // Both values come from the cached result, so a reused entry gives the same
                // comparison it gave when it was stored.
                int currentVersion = cachedVersion.getCurrentVersion();
                int minVersion = cachedVersion.getMinVersion();
                // Equal current and minimum values mean the check passed; any difference leads
                // into the branch below.
                if (minVersion != currentVersion) {
                    List<String> rules = new ArrayList<>();
                    rules.add(cachedVersion.getRule());
                    rules.add(cachedVersion.getChannel());
                    // The reporter receives both numbers, the VERSION tag and a list holding the
                    // rule and channel strings.
                    new CheckReporter(minVersion, currentVersion, LogLevel.VERSION, rules);
                    int[] values = new int[minVersion];
                    int lastIndex = minVersion - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[minVersion * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Unlike the other checks, this one needs no context, so it has no label and always
            // reaches its comparison.
            long planTime = ConfigCache2.timestamp;
            PlanInfo cachedPlan;
            // Same reuse rule as above, with a 2025 ms window on ConfigCache2.timestamp.
            if (planTime != -1L && planTime + 2025L >= android.os.SystemClock.elapsedRealtime()) {
                cachedPlan = ConfigCache2.cachedPlan;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (STRING_KEY_A[5] - 1);
                    Class<?> checkClass = Class.forName(decodeFromKeyA(first, first, (byte) first));
                    byte methodFirst = (byte) (STRING_KEY_A[5] - 1);
                    byte methodSecond = (byte) STRING_KEY_A[5];
                    checkValue = (Integer) checkClass.getMethod(decodeFromKeyA(methodFirst, methodSecond, (byte) methodSecond),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // loadPlan takes only the check value, not a context.
                cachedPlan = ConfigCache2.loadPlan(checkValue);
                ConfigCache2.cachedPlan = cachedPlan;
                ConfigCache2.timestamp = android.os.SystemClock.elapsedRealtime();
            }
            int planCurrent = cachedPlan.getCurrentVersion();
            int planMin = cachedPlan.getMinVersion();
            if (planMin != planCurrent) {
                List<String> plans = new ArrayList<>();
                plans.add(cachedPlan.getPlan());
                // The reporter gets the PLAN tag and a one-element list holding the plan string.
                new CheckReporter(planMin, planCurrent, LogLevel.PLAN, plans);
                Toast.makeText(null, planMin / ((planMin - 1) * planMin % 2), Toast.LENGTH_SHORT).show();
            }
            // The trigger check keeps its own time and result fields in ConfigCache2, separate
            // from the plan cache above, with a 1950 ms window.
            long triggerTime = ConfigCache2.triggerCheckTime;
            triggerCheck: {
                PlanInfo cachedTrigger;
                if (triggerTime != -1L && triggerTime + 1950L >= android.os.SystemClock.elapsedRealtime()) {
                    cachedTrigger = ConfigCache2.cachedTrigger;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] keyB = STRING_KEY_B;
                        byte first = (byte) (keyB[8] - 1);
                        byte second = (byte) -keyB[8];
                        Class<?> contextClass = Class.forName(decodeFromKeyB(first, second, (byte) (second + 1)));
                        baseContext = (Context) contextClass.getMethod(decodeFromKeyB((byte) keyB[8], (byte) keyB[17], (byte) keyB[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break triggerCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (STRING_KEY_A[5] - 1);
                        Class<?> checkClass = Class.forName(decodeFromKeyA(first, first, (byte) first));
                        byte methodFirst = (byte) (STRING_KEY_A[5] - 1);
                        byte methodSecond = (byte) STRING_KEY_A[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromKeyA(methodFirst, methodSecond, (byte) methodSecond),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cachedTrigger = ConfigCache2.fetchPlan(baseContext, checkValue);
                    ConfigCache2.cachedTrigger = cachedTrigger;
                    ConfigCache2.triggerCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int triggerCurrent = cachedTrigger.getCurrentVersion();
                int triggerMin = cachedTrigger.getMinVersion();
                // A mismatch throws a RuntimeException whose message is the minimum value; the
                // outer catch passes it on through rethrow, so super.onCreate and the view setup
                // never run.
                if (triggerMin != triggerCurrent) {
                    new CheckReporter(triggerMin, triggerCurrent, LogLevel.TRIGGER);
                    throw new RuntimeException(String.valueOf(triggerMin));
                }
            }
            // The vault check uses ConfigCache2.lastRead and cachedVault with a 1913 ms window.
            long vaultTime = ConfigCache2.lastRead;
            vaultCheck: {
                PlanInfo cachedVault;
                if (vaultTime != -1L && vaultTime + 1913L >= android.os.SystemClock.elapsedRealtime()) {
                    cachedVault = ConfigCache2.cachedVault;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] keyB = STRING_KEY_B;
                        byte first = (byte) (keyB[8] - 1);
                        byte second = (byte) -keyB[8];
                        Class<?> contextClass = Class.forName(decodeFromKeyB(first, second, (byte) (second + 1)));
                        baseContext = (Context) contextClass.getMethod(decodeFromKeyB((byte) keyB[8], (byte) keyB[17], (byte) keyB[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break vaultCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (STRING_KEY_A[5] - 1);
                        Class<?> checkClass = Class.forName(decodeFromKeyA(first, first, (byte) first));
                        byte methodFirst = (byte) (STRING_KEY_A[5] - 1);
                        byte methodSecond = (byte) STRING_KEY_A[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromKeyA(methodFirst, methodSecond, (byte) methodSecond),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cachedVault = ConfigCache2.fetchVault(baseContext, checkValue);
                    ConfigCache2.cachedVault = cachedVault;
                    ConfigCache2.lastRead = android.os.SystemClock.elapsedRealtime();
                }
                int vaultCurrent = cachedVault.getCurrentVersion();
                int vaultMin = cachedVault.getMinVersion();
                if (vaultMin != vaultCurrent) {
                    new CheckReporter(vaultMin, vaultCurrent, LogLevel.VAULT);
                    Toast.makeText(null, vaultMin + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            long buildTime = CacheCheck.lastCheckTime;
            buildCheck: {
                CacheEntry cachedBuildId;
                // attachBaseContext, which runs earlier in the lifecycle, also writes
                // CacheCheck.cachedEntry and lastCheckTime. An entry stored there within the last
                // 1886 ms is used here, even though it was fetched with a different CheckSeed.
                if (buildTime != -1L && buildTime + 1886L >= android.os.SystemClock.elapsedRealtime()) {
                    cachedBuildId = CacheCheck.cachedEntry;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] keyB = STRING_KEY_B;
                        byte first = (byte) (keyB[8] - 1);
                        byte second = (byte) -keyB[8];
                        Class<?> contextClass = Class.forName(decodeFromKeyB(first, second, (byte) (second + 1)));
                        baseContext = (Context) contextClass.getMethod(decodeFromKeyB((byte) keyB[8], (byte) keyB[17], (byte) keyB[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break buildCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (STRING_KEY_A[5] - 1);
                        Class<?> checkClass = Class.forName(decodeFromKeyA(first, first, (byte) first));
                        byte methodFirst = (byte) (STRING_KEY_A[5] - 1);
                        byte methodSecond = (byte) STRING_KEY_A[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromKeyA(methodFirst, methodSecond, (byte) methodSecond),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The CheckSeed passed here differs from the one attachBaseContext uses for
                    // the same cache fields.
                    cachedBuildId = ConfigCache3.fetchEntry(baseContext, checkValue, 32, new CheckSeed(-1475701470));
                    CacheCheck.cachedEntry = cachedBuildId;
                    CacheCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int buildCurrent = cachedBuildId.getCurrentVersion();
                int buildMin = cachedBuildId.getMinVersion();
                if (buildMin != buildCurrent) {
                    new CheckReporter(buildMin, buildCurrent, LogLevel.BUILD_ID);
                    throw new RuntimeException(String.valueOf(buildMin));
                }
            }
            // super.onCreate runs only after every check above has passed or been skipped for want
            // of a context.
            super.onCreate(savedInstanceState);
            // The next calls depend on their order: setupPadding and setupClickListener use views
            // that setupViews finds, setupPadding reads itemColor set here, and loadPayments fills
            // the list configured before it.
            sortOrder = screenHeight;
            itemColor = screenWidth;
            setupViews();
            setupPadding();
            setupClickListener();
            loadPayments();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates the payment_list layout into contentContainer, switches the toolbar from menu to
     * back navigation, sets the title, and finds the list, empty message and empty image.
     */
    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View fragmentView = inflater.inflate(R.layout.payment_list, null, false);
        // The layout is inflated without a parent and added at index 0, ahead of any children
        // contentContainer already holds.
        contentContainer.addView(fragmentView, 0);
        // With the menu button hidden, the drawer is also locked closed so it cannot be swiped
        // open; the back button made visible here is wired in setupClickListener.
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        Intent m = getIntent();
        // A "title" extra in the launching intent overrides the default payments string.
        if (m.getStringExtra("title") != null) {
            titleView.setText(m.getStringExtra("title"));
        } else {
            titleView.setText(getResources().getString(R.string.str_payments));
        }
        // getActionBar returns null when the window has no action bar, hence the check before
        // styling it.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary_colour)));
        }
        // These lookups find the views only because the inflated layout was added to the
        // activity's hierarchy above.
        paymentList = (RecyclerView) findViewById(R.id.recyclerview);
        empty_message = (TextView) findViewById(R.id.empty_message);
        imgEmpty = (ImageView) findViewById(R.id.img_emtpy);
        titleView.setTypeface(primaryTypeface);
        empty_message.setTypeface(primaryTypeface);
    }

    private void setupPadding() {
        // Side padding is 3.49% of itemColor, truncated: for 1080 it is 37.692, giving 37 px on
        // left and right, while top and bottom stay 0.
        int itemPadding = (int) (itemColor * 0.0349);
        paymentList.setPadding(itemPadding, 0, itemPadding, 0);
        // Each call adds another decoration, so this must run once per list to keep the spacing
        // from stacking.
        paymentList.addItemDecoration(new SpacingItemDecoration(this, R.dimen.item_spacing));
    }

    private void loadPayments() {
        // A new task object is needed for each load, since an AsyncTask instance can be executed
        // only once.
        new LoadPaymentsTask().execute();
    }

    private void setupClickListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the back button is handled; clicks on any other view do nothing here.
            if (view == backButton) {
                try {
                    // Before finishing, a static method on a class returned by ClassResolver is
                    // invoked with this activity; if it throws, the error propagates and finish is
                    // not reached.
                    Object[] args = {this};
                    int first = 5 - TextUtils.indexOf("", "");
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve(first,
                            36 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) View.MeasureSpec.getSize(0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hides the list and shows the empty message and image; LoadPaymentsTask.onPostExecute does
     * the reverse inline.
     */
    private void showEmptyState() {
        paymentList.setVisibility(View.GONE);
        empty_message.setVisibility(View.VISIBLE);
        imgEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the completed payments: onPreExecute checks connectivity and shows the loading dialog,
     * doInBackground fetches the JSON, and onPostExecute fills the list or shows the empty state.
     */
    class LoadPaymentsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Explicit reference to the outer activity, used by every callback of the task.
         */
        final PaymentListActivity activity = PaymentListActivity.this;

        /**
         * Written on the background thread in doInBackground and read again in onPostExecute on
         * the main thread.
         */
        JSONObject response = null;
        JSONArray completed = null;

        private LoadPaymentsTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Connectivity is asked of a reflectively resolved static method that takes the
                // application context and returns a Boolean.
                Context applicationContext = activity.getApplicationContext();
                boolean isConnected;
                try {
                    Object[] args = {applicationContext};
                    isConnected = (Boolean) ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5,
                            View.getDefaultSize(0, 0) + 35,
                            (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a connection, a message is shown through a reflective call taking the
                // activity, the message and true, and the task then cancels itself. After cancel,
                // doInBackground still runs but sees isCancelled, and onCancelled is called
                // instead of onPostExecute.
                if (!isConnected) {
                    String message = activity.getResources().getString(R.string.str_whoops_internet);
                    try {
                        Object[] args = {activity, message, true};
                        long uptime = android.os.SystemClock.uptimeMillis();
                        ((Class<?>) ClassResolver.resolve((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35,
                                (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // The dialog is shown only when dialogShowing is set and the activity is not
                // finishing, so no dialog is attached to an activity that is going away.
                if (activity.dialogShowing && !activity.isFinishing()) {
                    activity.loadingDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissal checks loadingDialogEnabled together with dialogShowing; onPostExecute
            // uses the same condition.
            if (activity.loadingDialogEnabled && activity.dialogShowing) {
                activity.loadingDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... meta) {
            try {
                // The isCancelled guard skips the network call when onPreExecute cancelled the
                // task for lack of connection.
                if (!isCancelled()) {
                    int first = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                    int second = 34 - TextUtils.indexOf("", '0', 0);
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    // The fetch goes through a ServiceApi read from a static field of a
                    // reflectively resolved class. Its JSON result is kept in response.
                    response = ((ServiceApi) ((Class<?>) ClassResolver.resolve(first, second,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .fetchPayments(activity);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every failure above is only printed and leaves response null, so onPostExecute
            // receives null and shows the empty state.
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (activity.loadingDialogEnabled && activity.dialogShowing) {
                activity.loadingDialog.dismiss();
            }
            // Three cases lead to the empty state: a null result, a response without a usable
            // "completed" array (getJSONArray throws and completed stays null), and an empty
            // array.
            if (result != null) {
                // The result is the same object doInBackground stored in response, so this cast
                // restores what was already there.
                response = (JSONObject) result;
                try {
                    completed = response.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (completed != null) {
                    if (completed.length() == 0) {
                        activity.showEmptyState();
                    } else {
                        activity.paymentList.setVisibility(View.VISIBLE);
                        // getContentView returns empty_message, so this hides the empty text along
                        // with the image.
                        getContentView(activity).setVisibility(View.GONE);
                        activity.imgEmpty.setVisibility(View.GONE);
                        // CompletedPaymentsParser gets the whole response, not only the "completed" array
                        // checked above.
                        List<CompletedPayment> items = CompletedPaymentsParser.parse(response);
                        // The list is cleared and refilled in place before a new adapter and
                        // layout manager are attached, so a repeated load does not duplicate
                        // items.
                        activity.payments.clear();
                        activity.payments.addAll(items);
                        DateListAdapter adapter = new DateListAdapter(activity, activity.payments, activity.sortOrder, activity.itemColor);
                        // The layout manager is built with the application context rather than the
                        // activity.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
                        activity.paymentList.setLayoutManager(layoutManager);
                        activity.paymentList.setAdapter(adapter);
                    }
                } else {
                    activity.showEmptyState();
                }
            } else {
                activity.showEmptyState();
            }
        }

        /**
         * Generic rethrow: the unchecked cast lets any Throwable, checked or not, be thrown
         * without declaring it, and the RuntimeException return type lets callers write throw
         * rethrow(x) so the compiler sees the path end.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Reads the item's date and code and fetches its receipt with a fresh OpenReceiptTask; the
     * receipt screen opens only after that fetch returns.
     */
    public void onPaymentItemClicked(CompletedPayment item) {
        String date = item.getDate();
        String mobileCode = item.getCode();
        OpenReceiptTask receiptTask = new OpenReceiptTask(mobileCode, date);
        receiptTask.execute();
    }

    /**
     * Fetches the receipt for one payment code and opens ReceiptActivity with it; connectivity
     * handling and the loading dialog follow the same steps as LoadPaymentsTask.
     */
    class OpenReceiptTask extends AsyncTask<Void, Void, Object> {
        final PaymentListActivity activity = PaymentListActivity.this;

        /**
         * Kept from the constructor so onPostExecute can put them into the intent.
         */
        String mobileCode;
        String date;

        private OpenReceiptTask(String mobileCode, String date) {
            this.mobileCode = mobileCode;
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = activity.getApplicationContext();
                boolean isConnected;
                try {
                    Object[] args = {applicationContext};
                    isConnected = (Boolean) ((Class<?>) ClassResolver.resolve(5
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 35 - Color.argb(0, 0, 0, 0),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isConnected) {
                    String message = activity.getResources().getString(R.string.str_whoops_internet);
                    try {
                        Object[] args = {activity, message, true};
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassResolver.resolve(5
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                35 - Color.argb(0, 0, 0, 0), (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // As in LoadPaymentsTask, the dialog appears only when dialogShowing is set and
                // the activity is not finishing.
                if (activity.dialogShowing && !activity.isFinishing()) {
                    activity.loadingDialog.show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.loadingDialogEnabled && activity.dialogShowing) {
                activity.loadingDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... meta) {
            ReceiptCheck contentState = null;
            try {
                if (!isCancelled()) {
                    // The same ServiceApi static field as in LoadPaymentsTask is read, here
                    // calling fetchCheck with the stored payment code.
                    contentState = ((ServiceApi) ((Class<?>) ClassResolver.resolve(5
                            - (ViewConfiguration.getLongPressTimeout() >> 16), 35 - View.MeasureSpec.getSize(0),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .fetchCheck(activity, mobileCode);
                }
            } catch (Exception ignore) {
            }
            // Any exception is dropped silently above, so null is returned, which onPostExecute
            // treats as failure.
            return contentState;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (activity.loadingDialogEnabled && activity.dialogShowing) {
                    activity.loadingDialog.dismiss();
                }
                // The result is stored on the activity even when null, replacing the previous
                // selection.
                activity.selectedContent = (ReceiptCheck) result;
                if (activity.selectedContent != null) {
                    // ReceiptActivity receives the check, the date and the payment code under the
                    // keys "check", "date" and "mobilePaymentCode".
                    Intent intent = new Intent(activity, ReceiptActivity.class);
                    intent.putExtra("check", activity.selectedContent);
                    intent.putExtra("date", date);
                    intent.putExtra("mobilePaymentCode", mobileCode);
                    activity.startActivity(intent);
                } else {
                    // On failure, the generic whoops string is shown through the same reflective
                    // message call, and no screen is opened.
                    String message = activity.getResources().getString(R.string.str_whoops);
                    try {
                        Object[] args = {activity, message, true};
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4,
                                34 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same pass-through of any Throwable as the outer class's rethrow.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Gives the inner tasks the empty-message view, which onPostExecute hides when payments exist.
     */
    static TextView getContentView(PaymentListActivity activity) {
        return activity.empty_message;
    }

    // Decodes a string from STRING_KEY_A.
    private static String decodeFromKeyA(short lengthCode, short valueCode, int indexCode) {
        // The output has lengthCode * 3 + 16 bytes, so lengthCode 0 gives 16. The first byte is
        // 106 - valueCode, and reading of STRING_KEY_A starts at 19 - indexCode * 15.
        int value = 106 - valueCode;
        byte[] data = STRING_KEY_A;
        int position = 19 - indexCode * 15;
        int size = lengthCode * 3 + 16;
        byte[] out = new byte[size];
        int current = size - 1;
        decode: {
            int step;
            int index;
            int last;
            if (data == null) {
                step = value;
                index = 0;
                last = current;
            } else {
                index = 0;
                out[index] = (byte) value;
                if (index == current) {
                    break decode;
                }
                index++;
                step = data[position];
                last = current;
                current = value;
            }
            // Each further byte is the previous value minus the next table byte plus 2, with
            // position advancing once per byte; the loop stops after writing index size - 1.
            while (true) {
                position++;
                current = current + -step + 2;
                out[index] = (byte) current;
                if (index == last) {
                    break;
                }
                index++;
                step = data[position];
            }
        }
        // new String(bytes, 0) maps each byte to a char with a zero high byte, taking the byte's
        // unsigned value.
        return new String(out, 0);
    }

    // Decodes a string from STRING_KEY_B.
    private static String decodeFromKeyB(byte valueCode, int indexCode, short lengthCode) {
        // The output has 26 - lengthCode * 8 bytes and its first byte is valueCode * 2 + 97. Since
        // position is incremented before each read, table reading starts at indexCode + 5.
        int size = 26 - lengthCode * 8;
        int value = valueCode * 2 + 97;
        int position = indexCode + 4;
        byte[] data = STRING_KEY_B;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            value = value + position - 7;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            // Each further byte adds the next table byte minus 7 to the previous value.
            value = value + data[position] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs one build check before the base context is attached. It shares
            // CacheCheck.cachedEntry and lastCheckTime with onCreate's build check but uses a 2026
            // ms window and its own CheckSeed.
            long buildTime = CacheCheck.lastCheckTime;
            CacheEntry cachedBuildId;
            if (buildTime != -1L && buildTime + 2026L >= android.os.SystemClock.elapsedRealtime()) {
                cachedBuildId = CacheCheck.cachedEntry;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no context, or no application context behind it, the check is skipped and
                // the context is attached directly.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (STRING_KEY_A[5] - 1);
                    Class<?> checkClass = Class.forName(decodeFromKeyA(first, first, (byte) first));
                    byte methodFirst = (byte) (STRING_KEY_A[5] - 1);
                    byte methodSecond = (byte) STRING_KEY_A[5];
                    checkValue = (Integer) checkClass.getMethod(decodeFromKeyA(methodFirst, methodSecond, (byte) methodSecond),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cachedBuildId = ConfigCache3.fetchEntry(applicationContext, checkValue, 32, new CheckSeed(978293782));
                CacheCheck.cachedEntry = cachedBuildId;
                CacheCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int buildCurrent = cachedBuildId.getCurrentVersion();
            int buildMin = cachedBuildId.getMinVersion();
            if (buildMin != buildCurrent) {
                // The reporter gets both numbers and the BUILD_ID tag, as in onCreate.
                new CheckReporter(buildMin, buildCurrent, LogLevel.BUILD_ID);
                Toast.makeText(null, buildMin + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // The base context is attached only once the comparison above is done, and the
            // activity has no base context until this call.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This and the next overrides only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Read by decodeFromKeyA and decodeFromKeyB and also indexed directly for their arguments
     * (STRING_KEY_A[5], STRING_KEY_B[8] and [17]). Changing any byte changes the names built from
     * them, and with them the reflective lookups that use those names.
     */
    public static final byte[] STRING_KEY_A = {66, -9, 26, -107, 7, 1,
-7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11,
-19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6,
};

    public static final byte[] STRING_KEY_B = {64, -120, 10, -13, 20, -3, 21, 4, 1,
2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12,
-30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16,
13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6,
};

    public static final int LOAD_DELAY = 30;

    public static final int MAGIC = 207;

}
