/*
 * Runs a store check-in screen: it lists the reward balances from the Basket passed in the intent,
 * behind a synthetic "None" entry, and offers an amount field for the balance reward. onCreate
 * first runs five runtime checks, each cached in static guard fields, then makes sure a shared
 * ServiceApi sits in a static field of a reflectively resolved class, and finally builds the
 * views. The confirm button sets selectedId and selectedAmount and starts CheckinTask, or leaves
 * the screen when "None" is chosen. CheckinTask reads that shared ServiceApi in the background,
 * and on success clears the selection and goes back.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class StoreCheckinActivity extends BaseActivity {
    // Encoded string tables read by decodePrimary and decodeSecondary
    public static final byte[] PRIMARY_DATA = {6, 109, -111, 74, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int PRIMARY_DATA_TAG = 142;
    public static final byte[] SECONDARY_DATA = {104, -31, -97, -16, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59,
            -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3,
            -4, -1, -5, -26, 4, -13, -6};
    public static final int SECONDARY_DATA_TAG = 30;

    /**
     * Backs the adapter. Index 0 is always the synthetic "None" entry (id 0). Selection state
     * lives on the entries themselves, so the confirm handler reads it straight from this list.
     */
    private List<AvailableRewardBalance> items = new ArrayList<AvailableRewardBalance>();
    Basket basket;
    private TextView summaryText;
    private TextView infoText;
    private TextView totalText;
    private EditText amountInput;
    private TextView priceLabel;
    private TextView confirmText;
    private Dialog progressDialog;
    private CheckinTask checkinTask;
    private String storeName;
    private String checkinStoreCode;
    /**
     * Holds the balance reward's amount as text. findSelectedValue overwrites it only when a
     * matching entry exists, so otherwise it keeps "" or its previous value.
     */
    private String selectedValue = "";
    /**
     * selectedId and selectedAmount stay -1 until the confirm handler sets them just before
     * starting CheckinTask. They are reset to -1 after a successful check-in.
     */
    private int selectedId = -1;
    private double selectedAmount = -1;
    private RelativeLayout buttonContainer;
    private RecyclerView recyclerView;
    private LinearLayout footerLayout;
    private boolean showKeep;
    private int horizontalUnit;
    private int verticalUnit;
    private boolean isAdmin;
    private CheckableListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The checks run before super.onCreate, so a mismatch ends onCreate with an exception
            // before any view is set up. Within its time window, each check reuses its cached
            // result instead of recomputing.
            verifyIntegrity();
            verifySeed();
            verifyContext();
            verifySecondaryContext();
            verifyChecksum();
            super.onCreate(savedInstanceState);

            if (savedInstanceState != null) {
                // Puts a ServiceApi saved under ApiConstants.API_PREFIX back into the shared
                // static field, so the null check below finds it and does not build a new one.
                if (savedInstanceState.containsKey(ApiConstants.API_PREFIX)) {
                    ServiceApi restoredApi = (ServiceApi) savedInstanceState.getSerializable(ApiConstants.API_PREFIX);
                    ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").set(null, restoredApi);
                }
            }

            // A new ServiceApi comes from the static factory, called with this activity as the
            // Context, only when the shared field is still empty; an existing instance is kept.
            if (((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").get(null) == null) {
                Object serviceApi;
                try {
                    serviceApi = ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, StoreCheckinActivity.this);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
                ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").set(null, serviceApi);
            }
            initViews();
        } catch (Throwable t) {
            // onCreate cannot declare checked exceptions, so sneakyThrow rethrows any Throwable
            // from the block unchanged.
            throw sneakyThrow(t);
        }
    }

    private void initViews() {
        try {
            menuButton.setVisibility(View.GONE);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflated layout goes in at index 0 of contentContainer, so it sits ahead of any
            // children the base layout already holds.
            View customView = inflater.inflate(R.layout.activity_store_checkin, null, false);
            contentContainer.addView(customView, 0);
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            titleView.setText(getResources().getString(R.string.checkin_title));
            // Locking the drawer closed keeps the navigation drawer from opening on this screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            try {
                isAdmin = (Boolean) ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("RatingCompat", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                throw unwrapCause(e);
            }
            backButton.setVisibility(View.VISIBLE);
            showKeep = getResources().getBoolean(R.bool.checkin_feature_enabled);
            try {
                // This dialog is shown in CheckinTask.onPreExecute and dismissed in onPostExecute
                // or onCancelled.
                progressDialog = (Dialog) ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("ComponentActivity$3", Context.class).invoke(null, this);
            } catch (Throwable e) {
                throw unwrapCause(e);
            }
            // Spacing units scale with the screen. For a 1080×1920 screen, widthPix =
            // (int)(1080×0.0153) = 16 and heightPix = (int)(1920×0.0089) = 17, so the summary
            // below gets a 48 px left margin and a 51 px top margin.
            int widthPix = (int) (screenWidth * 0.0153);
            int heightPix = (int) (screenHeight * 0.0089);

            horizontalUnit = widthPix;
            verticalUnit = heightPix;

            summaryText = (TextView) findViewById(R.id.summary_text);
            recyclerView = (RecyclerView) findViewById(R.id.reward_list);
            buttonContainer = (RelativeLayout) findViewById(R.id.balance_container);
            infoText = (TextView) findViewById(R.id.info_text);
            totalText = (TextView) findViewById(R.id.total_text);
            priceLabel = (TextView) findViewById(R.id.price_label);
            amountInput = (EditText) findViewById(R.id.amount_input);
            footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            confirmText = (TextView) findViewById(R.id.confirm_button);

            LinearLayout.LayoutParams summaryParams = (LinearLayout.LayoutParams) summaryText.getLayoutParams();
            summaryParams.setMargins(widthPix * 3, heightPix * 3, 0, 0);
            summaryText.setLayoutParams(summaryParams);

            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerParams.setMargins(widthPix * 3, heightPix * 2, widthPix * 3, 0);
            recyclerView.setLayoutParams(recyclerParams);

            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) buttonContainer.getLayoutParams();
            buttonParams.setMargins(widthPix * 3, heightPix * 4, widthPix * 3, 0);
            buttonContainer.setLayoutParams(buttonParams);


            RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
            footerParams.setMargins(0, heightPix * 2, 0, 0);
            footerLayout.setLayoutParams(footerParams);


            LinearLayout.LayoutParams amountParams = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
            amountParams.setMargins(widthPix, 0, 0, 0);
            // The amount field is 24 horizontal units wide, which is 384 px on a 1080 px wide
            // screen.
            amountParams.width = widthPix * 24;
            amountInput.setLayoutParams(amountParams);

            amountInput.setPadding(widthPix, heightPix, widthPix, heightPix);
            confirmText.setPadding(0, heightPix * 2, 0, heightPix * 2);

            try {
                ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, summaryText, "", "", true);
            } catch (Throwable e) {
                throw unwrapCause(e);
            }
            try {
                ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, infoText, "", "", true);
            } catch (Throwable e) {
                throw unwrapCause(e);
            }
            // Without extras, basket stays null and the list holds only the "None" entry.
            if (getIntent().getExtras() != null) {
                basket = (Basket) getIntent().getExtras().getSerializable("availableRewards");
                storeName = getIntent().getStringExtra("store");
                checkinStoreCode = getIntent().getStringExtra("checkinStoreCode");
            }
            // The "None" entry starts selected. The confirm handler treats id 0 as a request to
            // leave rather than to check in.
            AvailableRewardBalance measurement3 = new AvailableRewardBalance();
            measurement3.setId(0L);
            measurement3.setName("None");
            measurement3.setSelected(true);
            items.add(measurement3);
            // The balance row is shown only when an item whose id equals balance_reward_id has an
            // amount above 0. The GONE set inside the loop is overridden by the flag afterwards.
            // If several items match, totalText keeps the last positive one. When basket or its
            // items are null, the row keeps its layout default.
            if (basket != null && basket.getItems() != null) {
                boolean flag = false;
                for (final AvailableRewardBalance campaignEntitlement : basket.getItems()) {
                    items.add(campaignEntitlement);
                    if (getResources().getInteger(R.integer.balance_reward_id) == campaignEntitlement.getId()) {
                        if (campaignEntitlement.getAmount() > 0) {
                            totalText.setText(getResources().getString(R.string.available_balance_label) + campaignEntitlement.getAmount() + "");
                            flag = true;
                        } else {
                            buttonContainer.setVisibility(View.GONE);
                        }
                    }
                }
                if (flag) {
                    buttonContainer.setVisibility(View.VISIBLE);
                } else {
                    buttonContainer.setVisibility(View.GONE);
                }
            }

            try {
                ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class).invoke(null, totalText, null, null, 10);
            } catch (Throwable e) {
                throw unwrapCause(e);
            }
            // The adapter gets the same items list, so selection changes made through the adapter
            // show up when the confirm handler scans items.
            adapter = new CheckableListAdapter(StoreCheckinActivity.this, items, primaryTypeface, secondaryTypeface, screenWidth, screenHeight);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The amount field is capped at 10 characters, with DecimalDigitsInputFilter(2) as a
            // second filter.
            amountInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(10),
                    new DecimalDigitsInputFilter(2)
            });

            amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Pressing Done with non-empty text calls setChecked on id 0, the "None"
                    // entry, and hides the keyboard. Returning true consumes the action. Empty
                    // text or another action returns false, so default handling applies.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        EditText text = (EditText) v;
                        if (text.getText().toString().length() > 0) {
                            adapter.setChecked(0L, true);
                            hideKeyboard();
                            return true;
                        }
                    }
                    return false;
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Clears the remembered menu position before handing this activity to the
                        // static method.
                        selectedMenuPosition = -1;
                        try {
                            ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class).invoke(null, StoreCheckinActivity.this);
                        } catch (Throwable e) {
                            throw unwrapCause(e);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
            if (primaryTypeface!=null) {
                summaryText.setTypeface(primaryTypeface);
                infoText.setTypeface(primaryTypeface);
                totalText.setTypeface(primaryTypeface);
                confirmText.setTypeface(primaryTypeface);
                titleView.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface!=null) {
                amountInput.setTypeface(secondaryTypeface);
                priceLabel.setTypeface(secondaryTypeface);
            }
            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A typed amount, other than a lone decimal point, takes priority over any
                    // selected reward.
                    String amount = amountInput.getText().toString();
                    // Example: with a typed amount of 12.5 and a balance entry of 20.0, the
                    // check-in is sent with selectedId = balance_reward_id and selectedAmount =
                    // 12.5. A typed 25 shows the amount_exceeds_balance message instead. When no
                    // balance entry has ever matched, selectedValue is empty and nothing happens.
                    if (!TextUtils.isEmpty(amount) && !amount.equals(".")) {
                        String selectedValue = findSelectedValue();
                        if (!TextUtils.isEmpty(selectedValue)) {
                            double value = Double.valueOf(amount);
                            double value2 = Double.valueOf(selectedValue);
                            if (value <= value2) {
                                selectedId = getResources().getInteger(R.integer.balance_reward_id);
                                selectedAmount = value;
                                checkinTask = new CheckinTask();
                                checkinTask.execute();
                            } else {
                                showMessage(getResources().getString(R.string.amount_exceeds_balance));
                            }
                        }
                    } else {
                        // Only the first selected entry with a nonzero id is submitted. Its id is
                        // narrowed to int and its amount is sent as is. A selected "None" entry
                        // calls onBackPressed instead. If nothing is selected, the click does
                        // nothing.
                        for (AvailableRewardBalance entitlement : items) {
                            if (entitlement.isSelected()) {
                                if (entitlement.getId() != 0) {
                                    selectedId = (int) entitlement.getId();
                                    selectedAmount = entitlement.getAmount();
                                    checkinTask = new CheckinTask();
                                    checkinTask.execute();
                                    break;
                                } else {
                                    StoreCheckinActivity.this.onBackPressed();
                                }
                            }
                        }
                    }
                }
            });
            amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any non-empty text calls setChecked on id 0, as the Done action does.
                    // Clearing the field leaves the list selection untouched.
                    if (editable.toString().length() > 0) {
                        adapter.setChecked(0L, true);
                    }
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Scans every entry, so the last one matching balance_reward_id wins. Because the result is
     * kept in the selectedValue field, a call with no match returns the value from an earlier
     * call, or "" on the first call.
     */
    private String findSelectedValue() {
        for (AvailableRewardBalance entitlement : items) {
            if (entitlement.getId() == getResources().getInteger(R.integer.balance_reward_id)) {
                selectedValue = String.valueOf(entitlement.getAmount());
            }
        }
        return selectedValue;
    }

    /**
     * setText("") also fires afterTextChanged, but with empty text, so the list selection is left
     * as it is.
     */
    public void clearInput() {
        amountInput.setText("");
        hideKeyboard();
    }

    private void hideKeyboard() {
        // A focused view is needed to supply the window token. With no focus, the keyboard is left
        // alone.
        View focus = this.getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows an alert whose only OK button dismisses it; nothing else happens.
     */
    private void showMessage(String message) {
        PopupDialog.showHeadContent(this, "", message, "OK", PopupDialog.ModelType.ALERT, new PopupButtonListener() {
            @Override
            public void onAction(int action, Dialog fromWhichDialog, String dialogName) {
                switch (action) {
                    case R.id.dialog_ok_button:
                        fromWhichDialog.dismiss();
                        break;
                }
            }
        });
    }

    // Each runtime check below reuses its cached result for about two seconds
    private void verifyIntegrity() throws Throwable {
        long checkedAt = IntegrityGuard.lastCheckTime;
        IntegrityResult result;
        // A time of -1 means the check has never run. Example: a check at 10000 ms of elapsed
        // realtime is reused until 12039 ms. Without an application context, the method returns
        // without checking or caching anything.
        if (checkedAt != -1L && checkedAt + 2039L >= SystemClock.elapsedRealtime()) {
            result = IntegrityGuard.lastResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            result = IntegrityGuard.check(context, computeCheckSeed(), 4);
            IntegrityGuard.lastResult = result;
            IntegrityGuard.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            List<String> details = new ArrayList<String>();
            details.add(result.getDetail());
            details.add(result.getExtraDetail());
            new TamperReport(actual, expected, TamperKind.INTEGRITY, details);
            // On a mismatch the report is built, then the method ends with an exception.
            // actual×(actual−1) is even, so the index is −1. For example, actual 3 gives an array
            // of 3 and an index of 3×2%2−1 = −1. An actual of 0 or below fails earlier, when the
            // array is created.
            int[] values = new int[actual];
            values[actual - 1] = 1;
            Toast.makeText(null, values[actual * (actual - 1) % 2 - 1], 1).show();
        }
    }

    private void verifySeed() throws Throwable {
        long checkedAt = TamperGuard.seedCheckTime;
        TamperResult result;
        // Unlike the other checks, this one needs no Context, only the seed. Its cache window is
        // 2043 ms.
        if (checkedAt != -1L && checkedAt + 2043L >= SystemClock.elapsedRealtime()) {
            result = TamperGuard.seedCheckResult;
        } else {
            result = TamperGuard.checkSeed(computeCheckSeed());
            TamperGuard.seedCheckResult = result;
            TamperGuard.seedCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            List<String> details = new ArrayList<String>();
            details.add(result.getDetail());
            new TamperReport(actual, expected, TamperKind.SEED, details);
            // The divisor (actual−1)×actual%2 is always 0, so a mismatch ends in an
            // ArithmeticException.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
    }

    private void verifyContext() throws Throwable {
        long checkedAt = TamperGuard.contextCheckTime;
        TamperResult result;
        // Cache window of 1904 ms. A mismatch throws a RuntimeException whose message is the
        // actual value, which propagates out of onCreate.
        if (checkedAt != -1L && checkedAt + 1904L >= SystemClock.elapsedRealtime()) {
            result = TamperGuard.contextCheckResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            result = TamperGuard.checkContext(context, computeCheckSeed());
            TamperGuard.contextCheckResult = result;
            TamperGuard.contextCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperKind.CONTEXT);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    private void verifySecondaryContext() throws Throwable {
        long checkedAt = TamperGuard.secondaryContextCheckTime;
        TamperResult result;
        // Cache window of 1944 ms. On a mismatch, unboxing the null Integer raises a
        // NullPointerException once the report is built.
        if (checkedAt != -1L && checkedAt + 1944L >= SystemClock.elapsedRealtime()) {
            result = TamperGuard.secondaryContextCheckResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            result = TamperGuard.checkSecondaryContext(context, computeCheckSeed());
            TamperGuard.secondaryContextCheckResult = result;
            TamperGuard.secondaryContextCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperKind.SECONDARY_CONTEXT);
            Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
    }

    private void verifyChecksum() throws Throwable {
        long checkedAt = ChecksumGuard.lastCheckTime;
        ChecksumResult result;
        // This check shares ChecksumGuard's cache with attachBaseContext. attachBaseContext runs
        // first, so within 1900 ms this call reuses that result even though the two pass different
        // CheckToken values.
        if (checkedAt != -1L && checkedAt + 1900L >= SystemClock.elapsedRealtime()) {
            result = ChecksumGuard.lastResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            result = ChecksumGuard.check(context, computeCheckSeed(), 32, new CheckToken(941022210));
            ChecksumGuard.lastResult = result;
            ChecksumGuard.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperKind.CHECKSUM);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    // Falls back to a reflective lookup when no base context is attached yet
    private Context findApplicationContext() throws Exception {
        // Returns the application context of whichever context is found, or null when neither
        // lookup yields one. Every caller treats null as a reason to skip its check.
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            Class<?> holder = Class.forName(decodeSecondary((short) 1, (short) 1, 0));
            baseContext = (Context) holder.getMethod(decodeSecondary((short) 0, (short) 0, 1)).invoke(null, (Object[]) null);
        }
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        return baseContext;
    }

    /**
     * Loads a class and a static method named by strings from decodePrimary, then calls it with
     * this activity and unboxes the Integer result. The check methods call this only when their
     * cached result has expired.
     */
    private int computeCheckSeed() throws Throwable {
        try {
            Class<?> source = Class.forName(decodePrimary(0, 0, 0));
            return (Integer) source.getMethod(decodePrimary(0, 1, 1), Object.class).invoke(null, this);
        } catch (Throwable e) {
            throw unwrapCause(e);
        }
    }

    /**
     * Builds a lengthSeed×8+18 byte string. The first byte is valueSeed×2+97, and each later byte
     * is the running value minus the next data byte minus 7, truncated to a byte. Reading starts
     * at 29−offsetSeed×25. Example: (1,1,0) gives 26 bytes and reads SECONDARY_DATA[4..28].
     * (0,0,1) gives 18 bytes and reads [29..45], which ends at the array's last element.
     */
    private static String decodeSecondary(short offsetSeed, short lengthSeed, int valueSeed) {
        byte[] data = SECONDARY_DATA;
        int length = lengthSeed * 8 + 18;
        int value = valueSeed * 2 + 97;
        int index = 28 - offsetSeed * 25;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            value = length + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // This String constructor sets each char to the byte's low eight bits with a zero
                // high byte, so values from −128 to −1 become chars 128 to 255.
                return new String(out, 0);
            }
            value = value + -data[index] - 7;
            position = next;
        }
    }

    /**
     * Builds a lengthSeed×3+16 byte string. The first value is 106−valueSeed, and each next value
     * is the previous minus data[index] plus 2, with index advancing from 18−offsetSeed×15.
     * Example: (0,0,0) gives 16 bytes and reads PRIMARY_DATA[19..33], ending at the last element.
     * (0,1,1) starts at 105 and reads [4..18].
     */
    private static String decodePrimary(int lengthSeed, int offsetSeed, int valueSeed) {
        int value = 106 - valueSeed;
        byte[] data = PRIMARY_DATA;
        int index = 18 - offsetSeed * 15;
        int length = lengthSeed * 3 + 16;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = last + -index + 2;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            byte step = data[index];
            position = next;
            value = value + -step + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long checkedAt = ChecksumGuard.lastCheckTime;
            ChecksumResult result;
            // Runs the checksum check before the context is attached, using a 2027 ms cache
            // window. A missing application context skips the check but still attaches. On a
            // mismatch, the null unboxing throws before super.attachBaseContext runs.
            if (checkedAt != -1L && checkedAt + 2027L >= SystemClock.elapsedRealtime()) {
                result = ChecksumGuard.lastResult;
            } else {
                Context applicationContext = context != null ? context.getApplicationContext() : context;
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                result = ChecksumGuard.check(applicationContext, computeCheckSeed(), 32, new CheckToken(1034037558));
                ChecksumGuard.lastResult = result;
                ChecksumGuard.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = result.getExpectedValue();
            int actual = result.getActualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperKind.CHECKSUM);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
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

    // Reflective calls report the exception thrown by the invoked method itself
    private static Throwable unwrapCause(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * unchanged. The RuntimeException return type only lets callers write "throw sneakyThrow(t)",
     * which satisfies the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * onPreExecute runs on the UI thread and either shows the progress dialog or cancels.
     * requestCheckin runs in the background, and the result returns through onPostExecute. The
     * task clears checkinTask when it finishes either way.
     */
    class CheckinTask extends AsyncTask<Void, Void, Object> {
        JSONObject response = null;

        @Override
        protected Object doInBackground(Void... params) {
            return requestCheckin(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = StoreCheckinActivity.this.getApplicationContext();
                boolean ready;
                try {
                    ready = (Boolean) ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("PlaybackStateCompat", Context.class).invoke(null, context);
                } catch (Throwable e) {
                    throw unwrapCause(e);
                }
                // When the readiness call returns false, a second static method gets the
                // application context, the task is cancelled, and the dialog is never shown.
                // onCancelled still calls dismiss on the dialog.
                if (!ready) {
                    context = StoreCheckinActivity.this.getApplicationContext();
                    try {
                        ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getMethod("setContentView", Context.class).invoke(null, context);
                    } catch (Throwable e) {
                        throw unwrapCause(e);
                    }
                    this.cancel(true);
                    return;
                }
                progressDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            checkinTask = null;
            progressDialog.dismiss();
        }

        protected Object requestCheckin(Void... params) {
            try {
                // cancel in onPreExecute does not stop doInBackground from being called, so this
                // isCancelled test is what keeps a cancelled task from sending the request.
                if (!isCancelled()) {
                    // Reads the ServiceApi shared through the static field and sends the store
                    // code, store name, selectedId and selectedAmount set by the confirm handler.
                    response = ((ServiceApi) ((Class<?>) CompositeKeyFlag.resolveClass(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").get(null)).submitCheckin(StoreCheckinActivity.this, checkinStoreCode, storeName, selectedId, selectedAmount);
                }
            } catch (Exception e) {
                // A failed request logs and leaves the response null, so onPostExecute dismisses
                // the dialog and shows a failure message.
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            checkinTask = null;
            progressDialog.dismiss();
            response = (JSONObject) result;
            if (response != null) {
                // optString returns "" for a missing key, so a response without "result" is
                // treated as a failure and shows its errorMessage, which may be empty. On success
                // the selection is reset to -1 before going back.
                if (response.optString("result").equals("success")) {
                    selectedId = -1;
                    selectedAmount = -1;
                    onBackPressed();
                } else {
                    showMessage(response.optString("errorMessage"));
                }
            } else {
                showMessage("Check-in failed. Please try again.");
            }
        }
    }
}
