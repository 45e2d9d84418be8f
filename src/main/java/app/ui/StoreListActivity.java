/*
 * Shows a searchable list of stores taken from the launching intent, and saves the chosen store's
 * details to preferences before going back. Before any UI setup, attachBaseContext and onCreate
 * run several checks. Each check caches its result and timestamp in static fields of a shared
 * check class and compares two values from that result. If a check's two values differ, it builds
 * an ErrorReport. After the checks, onCreate inflates the layout, reads saved screen dimensions,
 * binds and sizes the views, and wires up the adapter, the search field and the empty-state
 * observer.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class StoreListActivity extends BaseActivity
        implements FilterableStoreAdapter.Callback {

    /**
     * Starts as an empty list in onCreate, then setupList replaces it with the intent extra, which
     * can be null.
     */
    List<StoresItem> storeList;

    FilterableStoreAdapter adapter;

    RelativeLayout toolbarLayout;
    ImageView emptyIcon;
    TextView messageText;
    ImageView closeIcon;
    TextView titleText;
    ImageView logoView;
    ImageView backButton;

    /**
     * Created in onCreate. It is the source of the screen size and the destination of the selected
     * store's fields in onItemSelected.
     */
    PrefsStore prefs;

    private LinearLayout searchContainer;
    private LinearLayout listContainer;

    /**
     * Read from preferences in onCreate. applyLayoutSizes and the adapter use them as the base for
     * all proportional sizes.
     */
    int screenWidth, screenHeight;

    private RelativeLayout headerLayout;
    private RelativeLayout searchBar;

    private RecyclerView recyclerView;

    private EditText searchField;
    private ImageView clearButton;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A lastCheckTime of -1 means no cached result exists yet, so the check must run.
            long contextCheckTime = ContextCheck.lastCheckTime;
            contextCheck:
            {
                ContextCheckResult contextResult;
                // A cached result is reused only within 1914 ms of the last run. For example, a
                // last check at 10000 with an elapsed time of 11500 gives 11914 >= 11500, so the
                // cached result is reused.
                if (contextCheckTime != -1L && contextCheckTime + 1914L >= SystemClock.elapsedRealtime()) {
                    contextResult = ContextCheck.cachedResult;
                } else {
                    // If the activity has no base context yet, a Context is fetched reflectively
                    // from a static no-argument method of a class whose name decodeB builds.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) (ENCODED_B[8] - 1);
                        Class<?> c = Class.forName(decodeB((short) b, (int) b, (byte) b));
                        byte b2 = ENCODED_B[8];
                        baseContext = (Context) c.getMethod(decodeB((short) b2, (int) b2, (byte) b2)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no usable context, this leaves the whole labelled block, so this
                        // check and its comparison are skipped and onCreate goes on to the next
                        // check.
                        break contextCheck;
                    }
                    // The fresh result and the current time are stored together so that later
                    // calls within the window skip the work.
                    contextResult = ContextCheck.run(baseContext, getvalueA(), 4);
                    ContextCheck.cachedResult = contextResult;
                    ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int xFirst = contextResult.getExpected();
                int xThird = contextResult.getActual();
                // The check counts as passed only when the actual value equals the expected value.
                if (xThird != xFirst) {
                    List<String> xIdList = new ArrayList<>();
                    xIdList.add(contextResult.getDetail());
                    xIdList.add(contextResult.getExtraDetail());
                    // The report gets the actual value, the expected value, the check type and
                    // both detail strings.
                    new ErrorReport(xThird, xFirst, CheckType.CONTEXT_CHECK, xIdList);
                    int[] codes = new int[xThird];
                    int lastIndex = xThird - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null, codes[xThird * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            {
                // This check needs no context, so unlike the others it has no path that skips it.
                long primaryTime = PlanCheck.primaryTime;
                PlanHolder xOuterResult;
                if (primaryTime != -1L && primaryTime + 2037L >= SystemClock.elapsedRealtime()) {
                    xOuterResult = PlanCheck.primaryResult;
                } else {
                    xOuterResult = PlanCheck.loadPrimary(getvalueA());
                    PlanCheck.primaryResult = xOuterResult;
                    PlanCheck.primaryTime = SystemClock.elapsedRealtime();
                }
                int yFirst = xOuterResult.getStart();
                int yOuter = xOuterResult.getEnd();

                if (yOuter != yFirst) {
                    List<String> xList = new ArrayList<>();
                    xList.add(xOuterResult.getLabel());
                    new ErrorReport(yOuter, yFirst, CheckType.PRIMARY_CHECK, xList);
                    Toast.makeText(null, yOuter / ((yOuter - 1) * yOuter % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // Same cache-or-run shape as the context check, with a 1934 ms window and a
            // context-dependent loader.
            long secondaryTime = PlanCheck.secondaryTime;
            secondaryCheck:
            {
                PlanHolder xKey;
                if (secondaryTime != -1L && secondaryTime + 1934L >= SystemClock.elapsedRealtime()) {
                    xKey = PlanCheck.secondaryResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) (ENCODED_B[8] - 1);
                        Class<?> c = Class.forName(decodeB((short) b, (int) b, (byte) b));
                        byte b2 = ENCODED_B[8];
                        baseContext = (Context) c.getMethod(decodeB((short) b2, (int) b2, (byte) b2)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    xKey = PlanCheck.loadSecondary(baseContext, getvalueA());
                    PlanCheck.secondaryResult = xKey;
                    PlanCheck.secondaryTime = SystemClock.elapsedRealtime();
                }
                int xFirstB = xKey.getStart();
                int xLast = xKey.getEnd();
                if (xLast != xFirstB) {
                    new ErrorReport(xLast, xFirstB, CheckType.SECONDARY_CHECK);
                    // Throws with the actual value as the message. Since this happens before
                    // super.onCreate, the activity never reaches setContentView.
                    throw new RuntimeException(String.valueOf(xLast));
                }
            }

            // Same shape again, cached for 2019 ms and loaded with the application context.
            long tertiaryTime = PlanCheck.tertiaryTime;
            tertiaryCheck:
            {
                PlanHolder xPlan;
                if (tertiaryTime != -1L && tertiaryTime + 2019L >= SystemClock.elapsedRealtime()) {
                    xPlan = PlanCheck.tertiaryResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) (ENCODED_B[8] - 1);
                        Class<?> c = Class.forName(decodeB((short) b, (int) b, (byte) b));
                        byte b2 = ENCODED_B[8];
                        baseContext = (Context) c.getMethod(decodeB((short) b2, (int) b2, (byte) b2)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tertiaryCheck;
                    }
                    xPlan = PlanCheck.loadTertiary(baseContext, getvalueA());
                    PlanCheck.tertiaryResult = xPlan;
                    PlanCheck.tertiaryTime = SystemClock.elapsedRealtime();
                }
                int yFirst = xPlan.getStart();
                int yOuter = xPlan.getEnd();

                if (yOuter != yFirst) {
                    new ErrorReport(yOuter, yFirst, CheckType.TERTIARY_CHECK);
                    Toast.makeText(null, yOuter + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Shares EntryCheck's cache with attachBaseContext, which runs earlier in the
            // lifecycle. If that run was under 1977 ms ago, its result is reused here.
            long entryTime = EntryCheck.lastCheckTime;
            entryCheck:
            {
                EntryHolder xClient;
                if (entryTime != -1L && entryTime + 1977L >= SystemClock.elapsedRealtime()) {
                    xClient = EntryCheck.cachedEntry;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) (ENCODED_B[8] - 1);
                        Class<?> c = Class.forName(decodeB((short) b, (int) b, (byte) b));
                        byte b2 = ENCODED_B[8];
                        baseContext = (Context) c.getMethod(decodeB((short) b2, (int) b2, (byte) b2)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break entryCheck;
                    }
                    // Asks for 32 and passes a fixed EntrySeed. attachBaseContext passes a
                    // different seed to the same call.
                    xClient = EntryCheck.fetchEntry(baseContext, getvalueA(), 32, new EntrySeed(865823762));
                    EntryCheck.cachedEntry = xClient;
                    EntryCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }

                int xProfile = xClient.getFirst();
                int xResult = xClient.getSecond();

                if (xResult != xProfile) {
                    new ErrorReport(xResult, xProfile, CheckType.ENTRY_CHECK);
                    // A mismatch here also ends onCreate before the layout is set.
                    throw new RuntimeException(String.valueOf(xResult));
                }
            }
            // Runs only after every check has either passed or been skipped for lack of a context.
            super.onCreate(savedInstanceState);
            // The layout must be set before initViews, because every findViewById call there looks
            // up views in it.
            setContentView(R.layout.activity_store_list);

            prefs = new PrefsStore(this);
            // Must be read before applyLayoutSizes and setupList, because both use these values.
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            storeList = new ArrayList<>();

            // Order matters: views are bound first, then sized, then filled with data.
            initViews();
            applyLayoutSizes();
            setupList();
        } catch (Throwable t) {
            // Rethrows checked and unchecked throwables unchanged through the unchecked-rethrow
            // helper.
            throw sneakyThrow(t);
        }
    }

    private void initViews() {
        try {
            // Each id must exist in activity_store_list. Otherwise the field stays null and the
            // first method call on it throws.
            toolbarLayout = findViewById(R.id.toolbar_layout);
            emptyIcon = findViewById(R.id.empty_icon);
            messageText = findViewById(R.id.message_text);
            closeIcon = findViewById(R.id.close_icon);
            titleText = findViewById(R.id.title_text);
            logoView = findViewById(R.id.logo_view);
            backButton = findViewById(R.id.back_button);
            searchContainer = findViewById(R.id.search_container);
            listContainer = findViewById(R.id.list_container);
            headerLayout = findViewById(R.id.header_layout);
            searchBar = findViewById(R.id.search_bar);
            searchField = findViewById(R.id.search_field);
            clearButton = findViewById(R.id.clear_button);
            recyclerView = findViewById(R.id.recycler_view);
            emptyView = findViewById(R.id.empty_view);

            // Sets the header message and hides the empty icon and the back button, whatever the
            // layout specifies.
            messageText.setText(getString(R.string.store_list_message));
            messageText.setTextColor(getResources().getColor(R.color.message_text_color));
            emptyIcon.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);

            // Styles the views through a reflectively loaded helper
            Object less = ((Class<?>) ReflectiveLoader.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5, 34 - TextUtils.indexOf("", '0'), (char) (Color.rgb(0, 0, 0) + 16777216))).getField("MediaBrowserCompat$MediaItem").get(null);
            try {
                ((Class<?>) ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 5, 35 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this, less, new View[]{messageText});
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception, so the cause is rethrown to
                // surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object bold = ((Class<?>) ReflectiveLoader.loadClass(Color.blue(0) + 5, (KeyEvent.getMaxKeyCode() >> 16) + 35, (char) Gravity.getAbsoluteGravity(0, 0))).getField("MediaDescriptionCompat").get(null);
            try {
                ((Class<?>) ReflectiveLoader.loadClass(Color.blue(0) + 5, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35, (char) (-1 - android.os.Process.getGidForName("")))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this, bold, new View[]{searchField, emptyView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Passes any throwable from lookup, reflection or the invoked helper out of initViews.
            throw sneakyThrow(t);
        }
    }

    private void applyLayoutSizes() {


        // All sizes are fractions of the screen. For a 1080 x 1920 screen, this gives marginSmall
        // 39, iconSize 93, sizeOf_48 53 and paddingHorzValue 13 from the width, and marginSmall1
        // 14 from the height.
        int marginSmall = (int) (screenWidth * 0.037);
        int iconSize = (int) (screenWidth * 0.0864);
        int marginSmall1 = (int) (screenHeight * 0.0075);
        int sizeOf_48 = (int) (screenWidth * 0.0494);
        int paddingHorzValue = (int) (screenWidth * 0.0123);

        // The cast needs toolbarLayout's parent to be a LinearLayout. Any other parent causes a
        // ClassCastException.
        LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbarLayout.getLayoutParams();
        // Toolbar height is 8.99% of the screen height, which is 172 px on a 1920 px screen.
        toolbarLayoutParams.height = (int) (screenHeight * 0.0899);
        toolbarLayout.setLayoutParams(toolbarLayoutParams);

        LinearLayout.LayoutParams backLayoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backLayoutParams.setMargins(marginSmall, 0, marginSmall, 0);
        backLayoutParams.width = iconSize;
        backLayoutParams.height = iconSize;
        backButton.setLayoutParams(backLayoutParams);

        // Vertical padding is twice marginSmall1, which is 28 px on a 1920 px screen.
        headerLayout.setPadding(paddingHorzValue, (int) (marginSmall1 * 2), paddingHorzValue, (int) (marginSmall1 * 2));

        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        listParams.setMargins(marginSmall, marginSmall1, marginSmall, marginSmall1);
        recyclerView.setLayoutParams(listParams);
        // Adds one decoration per call. applyLayoutSizes runs only once, from onCreate.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                // Stops one short of the child count, so no divider is drawn below the last
                // visible row.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params =
                            (RecyclerView.LayoutParams) child.getLayoutParams();

                    // Each divider starts just below the child plus its bottom margin and is as
                    // tall as the drawable's intrinsic height.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + divider.getIntrinsicHeight();

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        });

        // Unlike the toolbar and the list, these views sit in RelativeLayout parents, so the casts
        // use RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) searchBar.getLayoutParams();
        searchParams.setMargins(marginSmall, 0, 0, 0);
        searchParams.height = iconSize;
        searchBar.setLayoutParams(searchParams);

        RelativeLayout.LayoutParams searchFieldParams = (RelativeLayout.LayoutParams) searchField.getLayoutParams();
        searchFieldParams.setMargins(paddingHorzValue, marginSmall1, 0, marginSmall1);
        searchField.setLayoutParams(searchFieldParams);
        // The 60 px right padding is a fixed pixel value, not scaled to the screen like the values
        // above.
        searchField.setPadding(0, 0, 60, 0);

        RelativeLayout.LayoutParams clearButtonParams = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        clearButtonParams.setMargins(paddingHorzValue, 0, paddingHorzValue, 0);
        // The clear button is square, at 4.94% of the screen width.
        clearButtonParams.width = sizeOf_48;
        clearButtonParams.height = sizeOf_48;
        clearButton.setLayoutParams(clearButtonParams);

    }

    private void setupList() {

        if (getIntent() != null) {

            // getSerializableExtra returns null when the intent has no "storeData" extra, which
            // leaves storeList null.
            storeList = (List<StoresItem>) getIntent().
                    getSerializableExtra("storeData");
        }

        // The activity passes itself as the Callback, so a row selection reaches onItemSelected.
        adapter = new FilterableStoreAdapter(this, storeList,
                screenWidth, screenHeight, this);

        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // After this, every onChanged notification from the adapter updates the empty view through
        // emptyStateListener.
        adapter.registerAdapterDataObserver(emptyStateListener);

        // Sets the initial visibility directly, since the observer only reacts to later data
        // changes. Both a null list and an empty list show the empty view.
        if (storeList != null && storeList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }

        // 🔍 Search listener
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field holds text.
                if (searchField.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                // 🔥 Always filter
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchField.setText(""); // triggers onTextChanged
                // Hides the button directly as well, in addition to the hide done by the
                // text-change path.
                clearButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Initialised when the activity is constructed, so it already exists when setupList registers
     * it.
     */
    private RecyclerView.AdapterDataObserver emptyStateListener = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Reads the adapter from recyclerView rather than the field, and does nothing if no
            // adapter is set.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                if (adapter.getItemCount() == 0) {
                    // After a data change that leaves no rows, the empty view shows the
                    // no-matching-stores text instead of its initial text.
                    emptyView.setText(getString(R.string.no_matching_stores));
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onItemSelected(StoresItem store) {

        if (store != null) {
            // For example, name "Downtown", city "Austin" and zip "78701" give "Downtown, Austin,
            // 78701".
            String storeaddress = store.getStoreName() + ", " + store.getCity() +
                    ", " + store.getZip();
            // Saves the store code, address, id, latitude and longitude as strings under fixed
            // keys, then leaves through onBackPressed.
            prefs.putString("storecode", store.getStoreCode());
            prefs.putString("storeAddress", storeaddress);
            prefs.putString("storeid", String.valueOf(store.getStoreId()));
            prefs.putString("storelati", String.valueOf(store.getLatitude()));
            prefs.putString("storelong", String.valueOf(store.getLongitude()));
            onBackPressed();

        }
    }

    // Loads a class and method by decoded name and calls it with this activity to get the check seed
    private int getvalueA() throws Throwable {
        // Builds both the class name and the method name with decodeA, then invokes that static
        // method with this activity as its single Object argument.
        try {
            Object[] args = {this};
            byte b = (byte) (ENCODED_A[5] + 1);
            Class<?> c = Class.forName(decodeA((short) b, b, (int) b));
            byte b2 = (byte) (ENCODED_A[5] + 1);
            byte b3 = (byte) -ENCODED_A[5];
            // The result is unboxed from Integer to int.
            return (Integer) c.getMethod(decodeA((short) b2, b3, (int) b3), Object.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // Rethrows the wrapped cause when there is one, so callers see the invoked method's
            // own exception.
            throw e;
        }
    }

    /**
     * Read only through decodeA and through the index lookups that make its arguments.
     */
    public static final byte[] ENCODED_A = new byte[]{25, -59, 80, -109, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int SEED_A = 44;

    /**
     * Read only through decodeB and through the index lookups in the context fallback.
     */
    public static final byte[] ENCODED_B = new byte[]{11, -24, 59, 118, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int SEED_B = 74;

    /**
     * Builds an ASCII string whose length is n1 * 4 + 16, so an n1 of 1 gives 20 characters. The
     * first character is 106 - n3. Each later character adds the next table byte plus 2.
     */
    private static String decodeA(short n1, byte n2, int n3) {
        int n4 = n1 * 4 + 16;
        // The table index starts at 18 - n2 * 15 and is incremented before each read, so the first
        // byte used is at that start index plus one.
        int n5 = 18 - n2 * 15;
        byte[] e = StoreListActivity.ENCODED_A;
        int n6 = 106 - n3;
        byte c[] = new byte[n4];
        int i = 0;
        if (e == null) {
            n6 = n4 + n5 + 2;
        }
        while (true) {
            int next = i + 1;
            c[i] = (byte) n6;
            n5++;
            if (next == n4) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte, so
                // each byte becomes one character.
                return new String(c, 0);
            }
            // Each step is cumulative: the next character depends on all earlier table bytes read.
            n6 = n6 + e[n5] + 2;
            i = next;
        }
    }

    /**
     * Builds a string of 26 - n3 * 8 characters, starting at character n2 * 2 + 97 and reading the
     * table from index n1 * 25 + 4.
     */
    private static String decodeB(short n1, int n2, byte n3) {
        int n4 = n1 * 25 + 4;
        int n5 = n2 * 2 + 97;
        int n6 = 26 - n3 * 8;
        byte[] e = StoreListActivity.ENCODED_B;
        byte c[] = new byte[n6];
        int i = 0;
        if (e == null) {
            n4++;
            n5 = n5 + n6 - 7;
        }
        while (true) {
            int next = i + 1;
            c[i] = (byte) n5;
            if (next == n6) {
                return new String(c, 0);
            }
            // Each later character is the previous one plus the next table byte minus 7.
            byte step = e[n4];
            n4++;
            n5 = n5 + step - 7;
            i = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long entryTime = EntryCheck.lastCheckTime;
            EntryHolder xClient;
            if (entryTime != -1L && entryTime + 2012L >= SystemClock.elapsedRealtime()) {
                xClient = EntryCheck.cachedEntry;
            } else {
                Context applicationContext;
                // A null context is passed through as the application context, which then takes
                // the early-return path below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the check is skipped, but the base context is
                // still attached.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                // Caches the fetched entry and the time in EntryCheck's static fields, shared with
                // onCreate.
                xClient = EntryCheck.fetchEntry(applicationContext, getvalueA(), 32, new EntrySeed(1286275078));
                EntryCheck.cachedEntry = xClient;
                EntryCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int xProfile = xClient.getFirst();
            int xResult = xClient.getSecond();
            if (xResult != xProfile) {
                new ErrorReport(xResult, xProfile, CheckType.ENTRY_CHECK);
                Toast.makeText(null, xResult + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // Attaches the base context only after the check has either passed or reused a cached
            // pass.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
