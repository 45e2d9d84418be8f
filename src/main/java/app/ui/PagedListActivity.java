/*
 * Shows a paged list of wallet transactions that a background LoadTask fetches. Before any UI
 * work, attachBaseContext and onCreate run guard checks: package, runtime id, primary, secondary
 * and context. Each check caches its result and timestamp in static fields of its guard class and
 * reuses them for about two seconds; a mismatch records a GuardReport and then throws. onCreate
 * and onSaveInstanceState move a ServiceApi between the saved bundle and a static field named
 * setActionBarVisibilityCallback, which doInBackground reads to make its request. loadTask doubles
 * as the running-load flag: onRefresh, onResume and the scroll listener start a task only while it
 * is null.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

public class PagedListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Byte table that decodeName walks: each output byte after the first subtracts one entry from
     * the running value and adds 2.
     */
    public static final byte[] KEY_TABLE = {94, 59, -69, 14, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int NAME_SEED = 166;
    /**
     * Byte table that decodeKey walks: each output byte after the first subtracts one entry and
     * then 7 from the running value.
     */
    public static final byte[] KEY_DATA = {80, -68, 51, 90, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
            -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
            -26, 4, -13, -6};
    public static final int KEY_SEED = 54;

    RecyclerView recyclerView;
    RelativeLayout emptyLayout;
    TextView emptyView;
    TextView subtitleView;
    SwipeRefreshLayout swipeRefresh;
    SwipeRefreshLayout swipeRefreshEmpty;
    /**
     * Page most recently bound by onPostExecute; each load builds a new adapter from it, so the
     * list shows only this result.
     */
    WalletHistoryPage panelData;
    /**
     * Set once in onCreate from the reflective RatingCompat call; together with dualPane it picks
     * infoDialog over progressDialog in onPreExecute, onCancelled, onPostExecute and
     * dismissLoading.
     */
    boolean featureEnabled;
    boolean dualPane;
    Dialog infoDialog;
    /**
     * Parsed from page_settings entry 2; scroll loads start only while page is at most this value.
     */
    int maxPage;
    TransactionAdapter adapter;
    boolean loadingMore;
    /**
     * Index of the last item when a scroll load began; onPostExecute scrolls there after
     * rebuilding the adapter, so the view stays near where the user stopped.
     */
    int nextPage;
    /**
     * Non-null while a LoadTask is pending or running; cleared by onCancelled, dismissLoading and
     * onPostExecute.
     */
    private AsyncTask<?, ?, ?> loadTask = null;
    /**
     * Starts at 1 and rises by one after each load whose records are non-empty; formatDate(page)
     * turns it into how far back the query date goes.
     */
    int page = 1;
    /**
     * Date for page 1, computed once in onCreate; onRefresh and onResume reload with it after
     * resetting page to 1.
     */
    String dateString;
    /**
     * Created lazily by onPreExecute and set back to null once dismissed, so null means no loading
     * dialog is held.
     */
    public ProgressDialog progressDialog;

    /**
     * Runs every guard check before super.onCreate, then builds the views and starts the first
     * load. Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow at the
     * end.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            long packageCheckTime = PackageGuard.lastCheckTime;
            packageCheck:
            {
                PackageCheckResult packageResult;
                // Reuses the cached package result while the last check is under 1980 ms old: a
                // check at 10,000 ms is reused until elapsedRealtime passes 11,980. A time of -1
                // means no check has run yet.
                if (packageCheckTime != -1L && packageCheckTime + 1980L >= SystemClock.elapsedRealtime()) {
                    packageResult = PackageGuard.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Before a base context is attached, a context is taken instead from a static
                    // no-argument method found by reflection; decodeKey supplies its class and
                    // method names.
                    if (baseContext == null) {
                        byte classSeed = (byte) -KEY_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeKey(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (KEY_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeKey(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no application context at all, the package check is skipped by leaving
                    // the labeled block, and startup goes on.
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int checkId;
                    // Calls a static one-Object method, whose names come from decodeName, with
                    // this activity; its Integer result is the check id passed to the guard.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (KEY_TABLE[5] - 1);
                        Class<?> idHolder = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = KEY_TABLE[5];
                        checkId = (Integer) idHolder.getMethod(decodeName(classSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception from the called method in
                        // InvocationTargetException; rethrowing the cause hands the original
                        // exception to the outer handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    packageResult = PackageGuard.check(baseContext, checkId, 4);
                    // The fresh result and its time go into PackageGuard's static fields, shared
                    // by every caller of this check until the window runs out.
                    PackageGuard.lastResult = packageResult;
                    PackageGuard.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = packageResult.expectedValue();
                int actual = packageResult.actualValue();
                // A mismatch records a GuardReport with both detail strings; the lines below then
                // throw, so the UI setup is never reached.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.detail());
                    details.add(packageResult.secondaryDetail());
                    new GuardReport(actual, expected, GuardType.PACKAGE, details);
                    // deliberately crashes: the index is never inside the array
                    int[] codes = new int[actual];
                    int lastIndex = actual - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null, codes[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Same caching pattern with a 1925 ms window; this check needs no context, so it has
            // no labeled block to skip out of.
            long idCheckTime = RuntimeGuard.lastIdCheckTime;
            RuntimeCheckResult idResult;
            if (idCheckTime != -1L && idCheckTime + 1925L >= SystemClock.elapsedRealtime()) {
                idResult = RuntimeGuard.lastIdResult;
            } else {
                // Check id obtained the same way as for the package check.
                int checkId;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (KEY_TABLE[5] - 1);
                    Class<?> idHolder = Class.forName(decodeName(classSeed, classSeed, classSeed));
                    byte methodSeed = KEY_TABLE[5];
                    checkId = (Integer) idHolder.getMethod(decodeName(classSeed, methodSeed, methodSeed),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                idResult = RuntimeGuard.checkId(checkId);
                RuntimeGuard.lastIdResult = idResult;
                RuntimeGuard.lastIdCheckTime = SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.expectedValue();
            int idActual = idResult.actualValue();
            // A mismatch records a GuardReport with the single detail string before the throw
            // below.
            if (idActual != idExpected) {
                List<String> details = new ArrayList<>();
                details.add(idResult.detail());
                new GuardReport(idActual, idExpected, GuardType.RUNTIME_ID, details);
                // deliberately crashes: the divisor is always zero
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), 0).show();
            }
            // Primary runtime check, cached for 1930 ms; skipped like the package check when no
            // application context can be found.
            long primaryCheckTime = RuntimeGuard.lastPrimaryCheckTime;
            primaryCheck:
            {
                RuntimeCheckResult primaryResult;
                if (primaryCheckTime != -1L && primaryCheckTime + 1930L >= SystemClock.elapsedRealtime()) {
                    primaryResult = RuntimeGuard.lastPrimaryResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -KEY_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeKey(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (KEY_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeKey(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break primaryCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (KEY_TABLE[5] - 1);
                        Class<?> idHolder = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = KEY_TABLE[5];
                        checkId = (Integer) idHolder.getMethod(decodeName(classSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    primaryResult = RuntimeGuard.checkPrimary(baseContext, checkId);
                    RuntimeGuard.lastPrimaryResult = primaryResult;
                    RuntimeGuard.lastPrimaryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = primaryResult.expectedValue();
                int actual = primaryResult.actualValue();
                // Unlike the package and id checks, this mismatch throws a RuntimeException whose
                // message is the actual value.
                if (actual != expected) {
                    new GuardReport(actual, expected, GuardType.RUNTIME_PRIMARY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Secondary runtime check, cached for 1879 ms, with the same context lookup and skip
            // rule.
            long secondaryCheckTime = RuntimeGuard.lastSecondaryCheckTime;
            secondaryCheck:
            {
                RuntimeCheckResult secondaryResult;
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1879L >= SystemClock.elapsedRealtime()) {
                    secondaryResult = RuntimeGuard.lastSecondaryResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -KEY_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeKey(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (KEY_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeKey(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (KEY_TABLE[5] - 1);
                        Class<?> idHolder = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = KEY_TABLE[5];
                        checkId = (Integer) idHolder.getMethod(decodeName(classSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryResult = RuntimeGuard.checkSecondary(baseContext, checkId);
                    RuntimeGuard.lastSecondaryResult = secondaryResult;
                    RuntimeGuard.lastSecondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.expectedValue();
                int actual = secondaryResult.actualValue();
                if (actual != expected) {
                    new GuardReport(actual, expected, GuardType.RUNTIME_SECONDARY);
                    // deliberately crashes by unboxing null
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Context check, cached for 1959 ms in ContextGuard's static fields, which
            // attachBaseContext also fills; a result stored there moments before is reused here
            // even though the GuardKey passed below differs.
            long contextCheckTime = ContextGuard.lastCheckTime;
            contextCheck:
            {
                ContextCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1959L >= SystemClock.elapsedRealtime()) {
                    contextResult = ContextGuard.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -KEY_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeKey(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (KEY_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeKey(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (KEY_TABLE[5] - 1);
                        Class<?> idHolder = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = KEY_TABLE[5];
                        checkId = (Integer) idHolder.getMethod(decodeName(classSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 32 and the GuardKey value go to ContextGuard.check unchanged; their meaning
                    // is defined there.
                    contextResult = ContextGuard.check(baseContext, checkId, 32, new GuardKey(-675891007));
                    ContextGuard.lastResult = contextResult;
                    ContextGuard.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    new GuardReport(actual, expected, GuardType.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The superclass is created only after every guard check has passed or been skipped.
            super.onCreate(bundle);
            // A ServiceApi saved by onSaveInstanceState is put back into the static
            // setActionBarVisibilityCallback field before any load can read it.
            if (bundle != null && bundle.containsKey(ApiConstants.API_PREFIX)) {
                ServiceApi serviceApi = (ServiceApi) bundle.getSerializable(ApiConstants.API_PREFIX);
                // the service instance is kept in a static field of a class resolved at runtime
                ((Class<?>) ObjectTreeUtil.resolveClass(5 - Color.green(0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 35, (char) View.MeasureSpec.getMode(0)))
                        .getField("setActionBarVisibilityCallback").set(null, serviceApi);
            }
            // Inflated with no parent and attachToRoot false, so its layout params are settled by
            // addView below.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.page_list_content, null, false);

            Intent intent = getIntent();

            // The title extra wins; without it the default_title string is shown.
            if(intent.getStringExtra("title")!=null) {
                titleView.setText(intent.getStringExtra("title"));
            }else{
                titleView.setText(getResources().getString(R.string.default_title));
            }

            // Inserted at position 0 of the base activity's contentContainer, so it sits beneath
            // any views already there.
            contentContainer.addView(v, 0);
            // This screen leaves through the back button, not the drawer: the menu button is
            // hidden, the drawer locked closed and the back button shown.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
            ImageView placeHolderImage = findViewById(R.id.placeholder_image);
            emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
            // featureEnabled is the Boolean returned by a static RatingCompat(Activity) method on
            // a class from ObjectTreeUtil.resolveClass, whose three index arguments are built from
            // platform calls.
            try {
                Object[] args = {this};
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                featureEnabled = (Boolean) ((Class<?>) ObjectTreeUtil.resolveClass(6
                        - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        35 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", ""))).getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A resource boolean, so it can differ between device configurations.
            dualPane = getResources().getBoolean(R.bool.dual_pane);
            try {
                Object[] args = {this};
                // infoDialog is built once here by a static ComponentActivity$3(Context) method
                // and reused for every load.
                infoDialog = (Dialog) ((Class<?>) ObjectTreeUtil.resolveClass(5
                        - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", "", 0, 0) + 35,
                        (char) (AndroidCharacter.getMirror('0') - 48)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            //set the layout height and width for image
            int imageSize = (int) (screenWidth * 0.5);
            // The placeholder becomes a square half the screen width, so a width of 1080 px gives
            // 540 by 540. The cast expects a RelativeLayout parent.
            RelativeLayout.LayoutParams lpImage = (RelativeLayout.LayoutParams) placeHolderImage.getLayoutParams();
            lpImage.width = imageSize;
            lpImage.height = imageSize;
            placeHolderImage.setLayoutParams(lpImage);

            swipeRefreshEmpty = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_empty);
            emptyView = (TextView) findViewById(R.id.empty_view);
            subtitleView = (TextView) findViewById(R.id.subtitle_view);

            // Both refresh layouts call onRefresh, so a pull reloads whether the list or the empty
            // state is visible.
            swipeRefresh.setOnRefreshListener(this);
            swipeRefreshEmpty.setOnRefreshListener(this);

            swipeRefresh.setEnabled(true);
            recyclerView.addItemDecoration(new DrawableDivider(this));

            // page_settings holds the date unit, the amount per page and the maximum page;
            // Integer.parseInt throws NumberFormatException if entry 2 is not an integer.
            String[] arrPageData = getResources().getStringArray(R.array.page_settings);
            maxPage = Integer.parseInt(arrPageData[2]);
            // The page-1 date is kept so that refreshes and resumes reuse it.
            dateString = formatDate(page);

            // Back opens the activity whose action is the package name plus ".HomeActivity" and
            // sets IsNeedToClearAdapterObject; this activity is not finished here.
            backButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedMenuPosition = -1;
                    Intent intent = null;
                    String packageName = PagedListActivity.this.getPackageName();
                    intent = new Intent(packageName + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    startActivity(intent);
                }
            });

            // First load. Because loadTask is now non-null, the onResume that follows onCreate
            // does not start a second one.
            loadTask = new LoadTask(dateString).execute();


            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // There is nothing to page when the adapter holds no items.
                    if (PagedListActivity.this.recyclerView.getAdapter().getItemCount() == 0) {
                        return;
                    }

                    LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = PagedListActivity.this.recyclerView.getAdapter().getItemCount();
                    int lastVisibleItem = linearLayout.findLastVisibleItemPosition();

                    // load the next page once scrolling stops at the end of the list
                    if (page <= maxPage && newState == 0 && loadTask == null
                            && lastVisibleItem >= totalItemCount - 1) {
                        // Remembered so onPostExecute can scroll back to this position.
                        nextPage = totalItemCount - 1;
                        loadingMore = true;
                        // The loadTask check above keeps this from overlapping a running load.
                        // With a maxPage of 3, scroll loads run while page is 2 and 3, and stop
                        // once page reaches 4.
                        startSearch();
                    }

                }
            });

            // The custom font is optional; an empty string skips the block.
            String customFont = getResources().getString(R.string.custom_font);
            AssetManager am = getResources().getAssets();

            if (TextUtils.isEmpty(customFont) == false) {
                try {

                    // The asset is opened only to confirm it exists and is closed at once; a
                    // missing file throws IOException, which is printed, and the default typeface
                    // stays.
                    InputStream fontStream = am.open(customFont);
                    if (fontStream != null) {
                        fontStream.close();
                        Typeface tf = Typeface.createFromAsset(getAssets(), customFont);
                        titleView.setTypeface(tf);
                        subtitleView.setTypeface(tf);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            // Rethrows the original Throwable without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads the date for the current page value, which onPostExecute has already advanced, so each
     * scroll load reaches further back than the one before.
     */
    private void startSearch() {
        String searchDate = formatDate(page);
        loadTask = new LoadTask(searchDate).execute();
    }

    /**
     * Returns a WalletHistoryPage on success or the caught Exception. Returning it, rather than
     * throwing, lets onPostExecute handle failures on the UI thread.
     */
    class LoadTask extends AsyncTask<Void, Void, Object> {
        String date;
        /**
         * Default result: an empty page, returned unchanged when no ServiceApi is stored.
         */
        WalletHistoryPage panelSource = new WalletHistoryPage();

        LoadTask(String loadDate) {
            this.date = loadDate;
        }

        /**
         * Runs on the UI thread before doInBackground. Without a connection it shows a message and
         * cancels; otherwise it shows one loading indicator unless the pull-to-refresh spinner is
         * already showing.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                Context context = PagedListActivity.this.getApplicationContext();
                boolean isConnected;
                try {
                    Object[] args = {context};
                    // Connectivity comes from a static PlaybackStateCompat(Context) method found
                    // by reflection and called with the application context.
                    isConnected = (Boolean) ((Class<?>) ObjectTreeUtil.resolveClass(5
                            - View.getDefaultSize(0, 0), 35 - Color.blue(0),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The message goes through a static read(Activity, String, boolean) method;
                // cancel(true) then ends the task through onCancelled instead of onPostExecute,
                // and onCancelled clears loadTask.
                if (!isConnected) {
                    String message = getResources().getString(R.string.no_connection_message);
                    try {
                        Object[] args = {PagedListActivity.this, message, true};
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classIndex = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 4;
                        int groupIndex = 35 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ObjectTreeUtil.resolveClass(classIndex, groupIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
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
                // During a pull-to-refresh the spinner already shows progress, so neither dialog
                // is shown.
                if (dualPane && featureEnabled && !swipeRefresh.isRefreshing()) {
                    infoDialog.show();
                } else if (progressDialog == null && !(swipeRefresh.isRefreshing())) {
                    int idxMessage = R.string.loading_message;
                    int idxTitle = R.string.loading_message;
                    try {
                        Object[] args = {PagedListActivity.this, idxMessage, idxTitle, LoadTask.this};
                        float maxVolume = AudioTrack.getMaxVolume();
                        PagedListActivity.this.progressDialog = (ProgressDialog) ((Class<?>) ObjectTreeUtil.resolveClass(
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                TextUtils.indexOf("", '0', 0) + 36, (char) Color.argb(0, 0, 0, 0)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Made non-cancelable so the user cannot close it mid-load; onPostExecute,
                    // onCancelled or dismissLoading close it instead.
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Undoes what onPreExecute showed and clears loadTask, so the next refresh, resume or
         * scroll can start a load.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();

            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
            swipeRefreshEmpty.setRefreshing(false);

            if (dualPane && featureEnabled) {
                infoDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;

                }
            }

            loadingMore = false;
            loadTask = null;
        }

        /**
         * Runs off the UI thread. ServerException is caught before the general handler, and either
         * exception object becomes the result.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                float complexValue = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // When the static service is null, no request is made and the empty WalletHistoryPage
                // created with the task is returned. onPostExecute then shows the empty layout.
                if (((Class<?>) ObjectTreeUtil.resolveClass(5
                        - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                        (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                        .getField("setActionBarVisibilityCallback").get(null) != null) {
                    ServiceApi serviceApi = (ServiceApi) ((Class<?>) ObjectTreeUtil.resolveClass(5
                            - KeyEvent.getDeadChar(0, 0), 34 - TextUtils.indexOf("", '0', 0),
                            (char) View.resolveSizeAndState(0, 0, 0))).getField("setActionBarVisibilityCallback")
                            .get(null);
                    // Records for date are requested with the application context; the result
                    // replaces the default empty page.
                    panelSource = serviceApi.loadPanels(PagedListActivity.this.getApplicationContext(), date);
                }
            } catch (ServerException serverException) {
                return serverException;
            } catch (Exception e) {
                return e;
            }
            return panelSource;
        }

        /**
         * Runs on the UI thread with whatever doInBackground returned. It first closes the loading
         * indicator and both spinners, then stops on IOException or MessageException results, and
         * otherwise binds a page with records or shows the empty layout.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (dualPane && featureEnabled) {
                infoDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            swipeRefreshEmpty.setRefreshing(false);
            // An IOException result closes the dialog and clears loadTask through dismissLoading,
            // then stops; the views keep what they showed before.
            if (result instanceof IOException) {
                dismissLoading();
                return;
            }
            if (result instanceof ServerException)
                dismissLoading();
            else if (result instanceof Exception)
                dismissLoading();
            if (result instanceof MessageException) {
                dismissLoading();
                return;
            }

            // Cleared before binding so a later scroll or refresh can start the next load.
            loadTask = null;

            if(result!=null){
                try {
                    panelData = (WalletHistoryPage) result;

                    // With records, the list and its refresh layout become visible and the
                    // empty-state refresh layout is disabled.
                    if ((panelData != null) && (panelData.getRecords().size() > 0)) {
                        swipeRefreshEmpty.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        swipeRefreshEmpty.setEnabled(false);
                        swipeRefresh.setEnabled(true);

                        List<WalletTransaction> arrFlareData = panelData.getRecords();
                        // Records are sorted in place with DateRecordComparator; only those whose
                        // items list is non-null and non-empty are kept as the filtered records.
                        Collections.sort(arrFlareData,new DateRecordComparator());
                        List<WalletTransaction> arrFlareDataCustom = new ArrayList<>();

                        for (int count = 0; count < arrFlareData.size(); count++) {
                            if (arrFlareData.get(count).getItems() != null) {
                                if (arrFlareData.get(count).getItems().size() > 0) {
                                    arrFlareDataCustom.add(arrFlareData.get(count));
                                }

                            }
                        }
                        panelData.setFilteredRecords(arrFlareDataCustom);

                        // Maps each entry's key to its label for the adapter; when two entries
                        // share a key, the later one wins.
                        Map<Long, String> credentialsMap = new HashMap<Long, String>();

                        for (int j = 0; j < panelData.getEntries().size(); j++) {
                            credentialsMap.put(panelData.getEntries().get(j).getKey(), panelData.getEntries().get(j).getLabel());
                        }

                        // Both branches build a new adapter from the whole panelData; page 1 adds
                        // a divider only when none is present, and later pages scroll to nextPage
                        // first.
                        if (page == 1) {
                            if (arrFlareDataCustom.size() > 0) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(linearLayoutManager);
                                adapter = new TransactionAdapter(getApplicationContext(), panelData, credentialsMap);
                                if (recyclerView.getItemDecorationCount() == 0) {
                                    recyclerView.addItemDecoration(new DrawableDivider(getApplicationContext()));
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                swipeRefresh.setVisibility(View.GONE);
                                swipeRefresh.setEnabled(false);
                                swipeRefreshEmpty.setEnabled(true);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (arrFlareDataCustom.size() > 0) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(linearLayoutManager);
                                adapter = new TransactionAdapter(getApplicationContext(), panelData, credentialsMap);
                                recyclerView.scrollToPosition(nextPage);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                swipeRefresh.setVisibility(View.GONE);
                                swipeRefresh.setEnabled(false);
                                swipeRefreshEmpty.setEnabled(true);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // page advances only here, so a result without records leaves the next
                        // load on the same date.
                        loadingMore = false;
                        page++;


                    } else {
                        // A null page or an empty record list hands over to the empty layout and
                        // its own refresh layout.
                        swipeRefresh.setVisibility(View.GONE);
                        swipeRefresh.setEnabled(false);
                        swipeRefreshEmpty.setEnabled(true);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Lets a checked Throwable leave onPreExecute, which declares none, by casting it to an
         * unchecked type parameter.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Shows the spinner at once. A load already running is not restarted, and its end clears the
     * spinner.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if (loadTask == null) {
            // Refresh always reloads the first page with the stored page-1 date.
            page = 1;
            loadTask = new LoadTask(dateString).execute();
        }

    }


    /**
     * page_settings entry 0 names the unit and entry 1 the amount. "month" is tested before
     * "year", and anything else counts as days. Every unit scales by offset: an amount of 3
     * months on page 2 goes 6 months back. The result is the date as yyyy-MM-dd.
     */
    private String formatDate(int offset) {
        // Starts from the current time in the default time zone.
        Calendar cal = Calendar.getInstance();
        String[] arrPageData = getResources().getStringArray(R.array.page_settings);
        if (arrPageData[0].contains("month"))
            cal.add(Calendar.MONTH, -(offset * Integer.parseInt(arrPageData[1])));
        else if (arrPageData[0].contains("year"))
            cal.add(Calendar.YEAR, -(offset * Integer.parseInt(arrPageData[1])));
        else
            cal.add(Calendar.DAY_OF_MONTH, -(offset * Integer.parseInt(arrPageData[1])));
        // Formatted with the default locale.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return format1.format(cal.getTime());
    }

    /**
     * Closes whichever loading indicator is in use and clears loadTask; unlike onPostExecute, it
     * does not check isShowing first.
     */
    public void dismissLoading() {
        if (dualPane && featureEnabled) {
            infoDialog.dismiss();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        loadTask = null;
    }

    /**
     * Starts a page-1 load only when none is running, so coming back to the screen reloads the
     * list from the start.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loadTask == null) {
            page = 1;
            loadTask = new LoadTask(dateString).execute();
        }
    }

    /**
     * Copies the ServiceApi from the static setActionBarVisibilityCallback field into the bundle
     * under API_PREFIX before the superclass saves its state, so onCreate can restore it when the
     * activity is recreated. The cast requires the stored value to be Serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            Serializable serviceApi = (Serializable) ((Class<?>) ObjectTreeUtil.resolveClass(4
                    - TextUtils.indexOf("", '0'), 35 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (char) (ImageFormat.getBitsPerPixel(0) + 1))).getField("setActionBarVisibilityCallback").get(null);
            bundle.putSerializable(ApiConstants.API_PREFIX, serviceApi);
            super.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reset after super.onBackPressed; the field belongs to the base activity.
        selectedMenuPosition = -1;
    }


    /**
     * Builds a string of 16 - rows*2 characters. The first byte is 106 - seed2. Each later byte
     * takes the running value, subtracts the KEY_TABLE entry at the next index (starting at 19 -
     * seed1*15) and adds 2. new String(bytes, 0) turns each byte's low 8 bits into a character
     * with a zero high byte.
     */
    private static String decodeName(int rows, byte seed1, byte seed2) {
        int checksum = 106 - seed2;
        int keyIndex = 19 - seed1 * 15;
        int keyOffset = 16 - rows * 2;
        byte[] keyTable = KEY_TABLE;
        byte[] out = new byte[keyOffset];
        int lastIndex = keyOffset - 1;
        int writeIndex = 0;
        if (keyTable == null) {
            checksum = checksum + -lastIndex + 2;
            keyIndex++;
        }

        while (true) {
            out[writeIndex] = (byte) checksum;
            if (writeIndex == lastIndex) {
                return new String(out, 0);
            }
            // The running value stays an int; only the stored byte is truncated.
            checksum = checksum + -keyTable[keyIndex] + 2;
            keyIndex++;
            writeIndex++;
        }
    }

    /**
     * Builds seed2*8 + 18 characters. The first byte is 99 - seed3*2. Each later byte is the
     * running value minus the KEY_DATA entry at the next index, starting at 29 - seed1*25, minus
     * 7. Characters are formed from the bytes as in decodeName.
     */
    private static String decodeKey(short seed1, short seed2, byte seed3) {
        int checksum = 99 - seed3 * 2;
        int keyIndex = 29 - seed1 * 25;
        int keyOffset = seed2 * 8 + 18;
        byte[] keyData = KEY_DATA;
        byte[] result = new byte[keyOffset];
        int lastIndex = keyOffset - 1;
        int writeIndex = 0;
        int key;
        if (keyData == null) {
            key = checksum;
            checksum = lastIndex;
        } else {
            result[writeIndex] = (byte) checksum;
            if (writeIndex == lastIndex) {
                return new String(result, 0);
            }
            writeIndex++;
            key = keyData[keyIndex];
        }

        while (true) {
            keyIndex++;
            checksum = checksum - key - 7;
            result[writeIndex] = (byte) checksum;
            if (writeIndex == lastIndex) {
                return new String(result, 0);
            }
            writeIndex++;
            key = keyData[keyIndex];
        }
    }

    /**
     * Runs the context check before the base context is attached and caches its result for 1895
     * ms, so onCreate's own context check can reuse it. When context is null or has no application
     * context, the check is skipped and the context is attached as is.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long contextCheckTime = ContextGuard.lastCheckTime;
            ContextCheckResult contextResult;
            if (contextCheckTime != -1L && contextCheckTime + 1895L >= SystemClock.elapsedRealtime()) {
                contextResult = ContextGuard.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkId;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (KEY_TABLE[5] - 1);
                    Class<?> idHolder = Class.forName(decodeName(classSeed, classSeed, classSeed));
                    byte methodSeed = KEY_TABLE[5];
                    checkId = (Integer) idHolder.getMethod(decodeName(classSeed, methodSeed, methodSeed),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Passes a different GuardKey value from the call in onCreate, though both calls
                // share the same cache.
                contextResult = ContextGuard.check(applicationContext, checkId, 32, new GuardKey(-965922945));
                ContextGuard.lastResult = contextResult;
                ContextGuard.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = contextResult.expectedValue();
            int actual = contextResult.actualValue();
            if (actual != expected) {
                new GuardReport(actual, expected, GuardType.CONTEXT);
                // deliberately crashes by unboxing null
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The context is attached only after the check passes.
            super.attachBaseContext(context);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * This override and the two after it delegate straight to the superclass.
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

    /**
     * Static counterpart of LoadTask's helper, used by onCreate, onSaveInstanceState and
     * attachBaseContext to rethrow any Throwable unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
