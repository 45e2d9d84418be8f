/*
 * Builds a base activity that puts a left navigation drawer and a custom action bar around a
 * content frame. The drawer's entries come from string-array resources named drawermenuitem_1 up
 * to a count held in a string resource. A tap looks the entry's array up again by its title and
 * starts an activity or a browser. The recharge entry first fetches user information in the
 * background and then routes on the email state. The static currentPosition is shared by every
 * instance; it blocks re-opening the entry last chosen, and is reset to -1 whenever a choice
 * leaves the app or fails.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.util.ArrayList;

public class DrawerActivity extends FragmentActivity {
    private static final String TAG = DrawerActivity.class.getSimpleName();

    /**
     * The previous position
     */
    protected static int currentPosition = -1;

    /**
     * The drawer layout
     */
    protected DrawerLayout mDrawerLayout;
    /**
     * The drawer toggle
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * The nav drawer list
     */
    private ListView mDrawerList;

    /**
     * The nav drawer items
     */
    private ArrayList<NavDrawerItem> navDrawerItems;

    /**
     * The nav drawer adapter
     */
    private NavDrawerListAdapter adapter;

    /**
     * The frame layout container
     */
    protected FrameLayout frameLayout;

    /**
     * The slide drawer left property
     */
    protected float lastTranslate;

    /**
     * The actionbar height
     */
    protected int actionBarHeight;

    /**
     * Queue for the payment configuration retries
     */
    private WorkQueue<AsyncTask<Void, Void, Object>> mQ;

    View v;
    public Button btn1;
    ActionBar.LayoutParams params;
    public TextView titleTextView;

    /**
     * The web view bundle state object
     */
    public static Bundle webViewState;
    /**
     * Screen titles taken from index 6 of the drawer arrays whose key at index 2 is home,
     * editaccount, recharge or switch.
     */
    public String strHomeTitle, strAccTitle, strRechargeTitle, strSwitchTitle;

    /**
     * Number of retries made fetching the payment configuration
     */
    private int mRetryCountPaymentConfiguration = 0;

    /**
     * The UserInformation object (if required)
     */
    private UserInformation userInfo = null;

    /**
     * Set to true in onCreate only when some drawer array has the key recharge. The payment task
     * reads it.
     */
    Boolean rechargeEnabled = false;
    Boolean is_switch_enabled = false;

    /**
     * Create ourself
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The drawer layout is installed with super.setContentView, so it becomes the activity's
        // base view and owns frame_container.
        super.onCreate(savedInstanceState);

        // Set the base content layout
        super.setContentView(R.layout.activity_drawer);

        // Find the frame layout
        frameLayout = (FrameLayout) findViewById(R.id.frame_container);
        // Get the action bar
        getActionBar().setIcon(null);
        // The bar's own title, logo, home and up displays are turned off, so only the custom view
        // inflated below shows.
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.drawer_background)));
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setDisplayHomeAsUpEnabled(false);
        // Inflate your custom layout
        LayoutInflater inflater = LayoutInflater.from(this);
        // The custom title view holds the title text and the drawer button. It is attached to the
        // action bar with match-parent params further down.
        v = inflater.inflate(R.layout.custom_title, null);
        params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

        // Set up your ActionBar
        titleTextView = (TextView) v.findViewById(R.id.mytext);

        // Inflate the header view at runtime
        View header = getLayoutInflater().inflate(R.layout.drawer_header_view, null);
        card_number_txt = (TextView) header.findViewById(R.id.card_number_txt);
        // The card number comes from the shared API object in AppUtil and is shown in the drawer
        // header once the list is built.
        cardNumber = AppUtil.sPxAPI.getCardNumber();
        // Show custom view in Action Bar
        Button btn_drawerIcon = (Button) v.findViewById(R.id.drawer_icon);
        // The action-bar button toggles the left drawer: it closes it when open and opens it
        // otherwise.
        btn_drawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawers();
                } else {
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        titleTextView.setTypeface(null, Typeface.BOLD);

        v.setLayoutParams(params);
        getActionBar().setCustomView(v);

        // get ActionBar height
        TypedValue tv = new TypedValue();
        // If the theme does not resolve actionBarSize, actionBarHeight keeps its default of 0.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        // get drawer
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // get list
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
        // drawer items
        navDrawerItems = new ArrayList<>();
        card_number_txt.setText(cardNumber);
        // The header is added before setAdapter, because older platforms reject header views added
        // after an adapter is set. It takes list position 0, so menu rows start at position 1.
        mDrawerList.addHeaderView(header);
        // Integer.parseInt throws NumberFormatException if this resource is not a plain integer.
        drawerItemcount = Integer.parseInt(getString(R.string.drawermenuitem_count));
        Resources res = getResources();

        // Reads the inclusive range 1..count. For example, a count of 3 reads drawermenuitem_1,
        // drawermenuitem_2 and drawermenuitem_3.
        for (int j = 1; j <= drawerItemcount; j++) {
            try {

                String strItem = "drawermenuitem_" + j;
                // getIdentifier returns 0 for a missing name. obtainTypedArray then throws
                // Resources.NotFoundException, which the catch below logs before the loop moves on
                // to the next index.
                details = res.getIdentifier(strItem, "array", getPackageName());
                typedArray = res.obtainTypedArray(details);
                for (int k = 0; k < typedArray.length(); k++) {
                    MenuItem = typedArray.getString(k);

                    // Index 1 of each array is the row title shown in the drawer.
                    // UserDefinedMethod later matches taps against this same value.
                    if (k == 1) {
                        navDrawerItems.add(new NavDrawerItem(MenuItem));

                    }
                    // Index 2 is the entry key. Here it only captures titles and enables the
                    // recharge and switch features.
                    if (k == 2) {
                        if (typedArray.getString(k).equals("home")) {
                            strHomeTitle = typedArray.getString(6);

                        }
                        if (typedArray.getString(k).equals("editaccount")) {
                            strAccTitle = typedArray.getString(6);
                        }
                        if (typedArray.getString(k).equals("recharge")) {
                            rechargeEnabled = true;
                            strRechargeTitle = typedArray.getString(6);
                        }
                        if (typedArray.getString(k).equals("switch")) {
                            is_switch_enabled = true;
                            strSwitchTitle = typedArray.getString(6);
                            // The switch title is also saved to preferences under the key
                            // switch_title.
                            AppUtil.saveStringToPrefs(this, "switch_title", strSwitchTitle);
                        }

                    }
                }
                // recycle returns the TypedArray to the resource pool, so it must not be read
                // after this point.
                typedArray.recycle();

            } catch (Resources.NotFoundException e) {
                Log.e(TAG + "Resource not found exception", e.getMessage(), e);
            }
        }
        // setting the nav drawer list item click listener
        mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
        // setting the nav drawer list adapter
        adapter = new NavDrawerListAdapter(getApplicationContext(), navDrawerItems);
        // Row order in the list follows the resource index order of the drawer arrays. Because of
        // the header, the row for drawermenuitem_1 sits at list position 1.
        mDrawerList.setAdapter(adapter);
        // clear the action bar icon
        getActionBar().setIcon(new ColorDrawable(0));

        // Hook drawerlayout up to the ActionBar app icon
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer, R.string.app_name,
                R.string.app_name) {
            @Override
            public void onDrawerClosed(View view) {
                // calling onPrepareOptionsMenu()
                invalidateOptionsMenu();
                // Each drawer callback re-enables the indicator and calls invalidateOptionsMenu,
                // which leads to onPrepareOptionsMenu.
                mDrawerToggle.setDrawerIndicatorEnabled(true);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // calling onPrepareOptionsMenu()
                invalidateOptionsMenu();
                mDrawerToggle.setDrawerIndicatorEnabled(true);
            }

            @Override
            @SuppressLint("NewApi")
            public void onDrawerSlide(View drawerView, float slideOffset) {
                mDrawerToggle.setDrawerIndicatorEnabled(true);

                // Any open soft keyboard is hidden as soon as the drawer starts moving.
                hideKeyboard();

                // The content shift equals the drawer width times the slide fraction. For example,
                // a 300px drawer at offset 0.5 moves the frame and the action bar container 150px
                // to the right, so they slide along with the drawer.
                float moveFactor = (mDrawerList.getWidth() * slideOffset);

                final float translationX = moveFactor;

                frameLayout.setTranslationX(translationX);

                // set translation X to the action bar view
                getActionBarView().setTranslationX(moveFactor);
            }
        };

        // Registering the toggle as the listener is what makes the open, close and slide overrides
        // above run.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }


    /**
     * Open the screen for the selected menu item
     *
     * @param position
     * @param strItem
     */
    private void selectItem(String[] strItem, int position) {

        // Set the new position
        currentPosition = position;

        // strItem is the six-value array built by UserDefinedMethod. It can be null when no drawer
        // title matched.
        if (strItem != null) {
            // Handle the menu item
            String strMenuItem = strItem[0];
            // strItem[0] is the key from resource index 2; strItem[1] to strItem[5] come from
            // indices 3 to 7.
            if (strMenuItem.equals("home")) {

                Intent intent = new Intent(this, Home.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing Home instance in the task to
                // the front instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);

            } else if (strMenuItem.equals("refer")) {

                Intent intent = new Intent(this, ReferFriend.class);
                // strItem[4], from resource index 6, is passed as the title of the opened screen.
                intent.putExtra("title", strItem[4]);
                startActivity(intent);

            } else if (strMenuItem.equals("switch")) {

                // The addcard preference is set to "true" before SignIn starts.
                AppUtil.saveStringToPrefs(getApplicationContext(), "addcard", "true");
                Intent intent = new Intent(this, SignIn.class);
                currentPosition = -1;
                startActivity(intent);

            } else if (strMenuItem.equals("editaccount")) {

                Intent intent = new Intent(this, EditAccount.class);
                intent.putExtra("title", strItem[4]);
                startActivity(intent);

            } else if (strMenuItem.equals("recharge")) {
                // Navigation for recharge happens later, in rechargeAccount, once
                // RetrieveUserInformation finishes.
                new RetrieveUserInformation().execute();

            } else if (strMenuItem.equals("notification")) {
                Intent intent = new Intent(this, LocationSettings.class);
                intent.putExtra("title", strItem[4]);
                startActivity(intent);

            } else if (strMenuItem.equals("privacy")) {
                currentPosition = -1;
                // strItem[1], from resource index 3, is the address opened with ACTION_VIEW in an
                // outside app.
                String privacyUrl = strItem[1];
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
                startActivity(intent);

            } else if ((strMenuItem.contains("url"))) {
                String urlPath = strItem[1];
                String urlType = strItem[3];
                String menu_browser = strItem[2];
                if (strItem[5].contains("olo")) {
                    // The OloSSO screen opens only when AppUtil.validateOloUrl returns true;
                    // otherwise the tap does nothing beyond recording the position.
                    if (AppUtil.validateOloUrl(this, true)) {
                        Intent intent = new Intent(this, OloSSO.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("title", strItem[4]);
                        startActivity(intent);
                    }
                } else if (strItem[5].contains("ssso")) {

                    Intent intent = new Intent(this, EmbeddedBrowserWeb.class);
                    intent.putExtra("url", urlPath);
                    intent.putExtra("title", strItem[4]);
                    startActivity(intent);

                } else if (strItem[5].contains("msso")) {
                    Intent intent = new Intent(this, MultiSSO.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("title", strItem[4]);
                    startActivity(intent);

                } else if (menu_browser.contains("external")) {
                    currentPosition = -1;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPath));
                    startActivity(intent);
                } else {
                    Intent intent;
                    // strItem[3], from resource index 5, chooses the video viewer only when it
                    // equals "video"; every other value uses the web viewer.
                    if (urlType.equals("video")) {
                        intent = new Intent(this, EmbeddedBrowserVideo.class);
                    } else {
                        intent = new Intent(this, EmbeddedBrowserWeb.class);
                    }

                    intent.putExtra("url", urlPath);
                    intent.putExtra("title", strItem[4]);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Set in onCreate, and used by UserDefinedMethod to scan the same range of drawer arrays.
     */
    int drawerItemcount;
    /**
     * Shared between UserDefinedMethod and the click listener. It keeps its last value between
     * taps.
     */
    public String[] getItemValues;
    String MenuItem, MenuItem1;
    public boolean[] drawerItem;
    int details, details1;
    TypedArray typedArray = null;
    TypedArray typedArray1 = null;

    /**
     * Finds the drawer array whose index-1 title equals the tapped row text and copies indices 2
     * to 7 into a new six-element array. The scan goes through every array, and only the last
     * array with an equal title is kept. For example, if arrays 2 and 4 share a title, array 4's
     * values are returned. If nothing matches, the value left from an earlier call is returned, or
     * null before any match.
     */
    public String[] UserDefinedMethod(TextView txtView) {
        boolean getValue = false;
        Resources res = getResources();
        String menutitle = txtView.getText().toString();

        for (int j = 1; j <= drawerItemcount; j++) {
            try {
                String strItem = "drawermenuitem_" + j;
                details1 = res.getIdentifier(strItem, "array", getPackageName());
                typedArray1 = res.obtainTypedArray(details1);
                for (int k = 0; k < typedArray1.length(); k++) {
                    // The title is read from index 1 on every pass, so the inner loop either
                    // matches on its first pass and then breaks, or runs on unchanged.
                    MenuItem1 = typedArray1.getString(1);
                    if ((menutitle.equals(MenuItem1))) {
                        getItemValues = new String[6];
                        getItemValues[0] = typedArray1.getString(2);
                        getItemValues[1] = typedArray1.getString(3);
                        getItemValues[2] = typedArray1.getString(4);
                        getItemValues[3] = typedArray1.getString(5);
                        getItemValues[4] = typedArray1.getString(6);
                        getItemValues[5] = typedArray1.getString(7);
                        getValue = true;
                    }
                    // Once getValue is true, each later array also breaks after its first pass.
                    if (getValue) {
                        break;
                    }
                }
                // Each array is recycled before the next one is obtained.
                typedArray1.recycle();
            } catch (Resources.NotFoundException e) {
                Log.e(TAG + "Resource not found exception", e.getMessage(), e);
            }
        }
        return getItemValues;
    }

    /**
     * Slide menu item click listener
     */
    private class SlideMenuClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // The row's views are looked up by the platform ids text1 and text2, which the
            // adapter's row layout must provide.
            TextView txtView = (TextView) view.findViewById(android.R.id.text1);
            TextView txtView_section = (TextView) view.findViewById(android.R.id.text2);

            // Position 0 is the card-number header, so taps on it are ignored.
            if (position == 0) {
                return;
            } else {
                // A row with title text is a menu entry. A row with no title closes the drawer
                // only when its text2 is empty too.
                if (!txtView.getText().toString().trim().equals("")) {
                    getItemValues = UserDefinedMethod(txtView);

                    // Tapping the entry already current only closes the drawer, with no new
                    // navigation.
                    if (DrawerActivity.currentPosition != position) {
                        // Select the item from the position
                        selectItem(getItemValues, position);
                    }
                    // Close the drawer
                    mDrawerLayout.closeDrawer(mDrawerList);

                } else {
                    if (txtView_section.getText().toString().trim().equals("")) {
                        mDrawerLayout.closeDrawer(mDrawerList);
                    }
                }
            }
        }
    }


    /**
     * When using the ActionBarDrawerToggle, you must call it during
     * onPostCreate() and onConfigurationChanged()...
     */
    // Called when invalidateOptionsMenu() is triggered
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean drawerOpen = mDrawerLayout.isDrawerOpen(mDrawerList);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // syncState runs after the saved state is restored, so the indicator matches whether the
        // drawer is open.
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes are forwarded to the toggle so it can update its indicator.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            // When the toggle consumes the home button, the menu event stops here.
            return true;
        }

        // Handle your other action bar items...
        switch (item.getItemId()) {

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Looks up the action bar container by id. It uses the app's own abs__ id below Honeycomb and
     * the platform's action_bar_container id otherwise, and returns null when the id does not
     * resolve to a value above 0.
     */
    private View getActionBarView() {
        int actionBarId;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            actionBarId = getResources().getIdentifier("abs__action_bar_container", "id", getPackageName());
        } else {
            actionBarId = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
        }
        return actionBarId > 0 ? findViewById(actionBarId) : null;
    }

    public String cardNumber;
    TextView card_number_txt;

    private class RetrievePaymentConfigurationTask extends AsyncTask<Void, Void, Object> {
        private PaymentConfig mConfig;
        /**
         * The card template code we're fetching information for.
         */
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Offline, the task shows a toast and cancels itself, so onPostExecute is not called.
            if (!AppUtil.isConnected(DrawerActivity.this)) {
                AppUtil.notConnectedToast(DrawerActivity.this);
                cancel(true);
            } else {
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(DrawerActivity.this);
                String server_selection_url = sharedPref.getString("server_key",
                        getString(R.string.server_selection_default));
                String[] cardCode = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrls = getResources().getStringArray(R.array.server_url);

                // The saved server_key is compared with the first three server_url entries, and
                // the matching index picks the card template code. For example, a preference equal
                // to serverUrls[1] selects cardCode[1]. With no match, mCardTemplateCode stays
                // null.
                if (server_selection_url.equals(serverUrls[0]))
                    mCardTemplateCode = cardCode[0];
                else if (server_selection_url.equals(serverUrls[1]))
                    mCardTemplateCode = cardCode[1];
                else if (server_selection_url.equals(serverUrls[2]))
                    mCardTemplateCode = cardCode[2];

            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                mConfig = AppUtil.sPxAPI.getPaymentConfig(DrawerActivity.this, mCardTemplateCode);
                return null;
            } catch (PxException e) {
                // A PxException is returned as the result rather than thrown, so onPostExecute on
                // the UI thread can log it.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // An exception result is only logged. A missing configuration, or recharge being
            // disabled, queues a fresh task while the counter is below 2: the counter goes 0 to 1
            // to 2, and the third such result resets it to 0 with no new task.
            if (result instanceof Exception) {
                Log.e(TAG, ((Exception) result).toString());
            } else if (mConfig == null || !rechargeEnabled) {
                // retry fetching the configuration a limited number of times
                if (DrawerActivity.this.mRetryCountPaymentConfiguration < 2) {
                    DrawerActivity.this.mQ
                            .add(new RetrievePaymentConfigurationTask());
                    ++DrawerActivity.this.mRetryCountPaymentConfiguration;
                } else {
                    DrawerActivity.this.mRetryCountPaymentConfiguration = 0;
                }
            }
        }
    }

    private class SendVerificationEmail extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(DrawerActivity.this)) {
                AppUtil.notConnectedToast(DrawerActivity.this);
                cancel(true);
            } else {
                // The sending toast appears only when connected; offline, the task cancels itself
                // after the not-connected toast.
                Toast.makeText(DrawerActivity.this, R.string.recharge_notification_sending_email, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Object doInBackground(Void... thing) {
            try {
                return AppUtil.sPxAPI.sendVerificationEmail(DrawerActivity.this,
                        AppUtil.sPxAPI.getTokenInfo().getUsername());
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result != null) {
                if (result instanceof Exception) {
                    Exception e = (Exception) result;
                    Toast.makeText(DrawerActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                } else if (result instanceof String) {
                    // An empty string result shows nothing. A non-empty one is treated as the
                    // address the mail went to and is appended to the prefix text.
                    if (!((String) result).equals("")) {
                        String email = (String) result;
                        Toast.makeText(DrawerActivity.this,
                                getString(R.string.recharge_unverified_email_sent_email_prefix).trim() + " " + email,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * Recharge the user's account (if valid)
     *
     * @param userInfo
     */
    private void rechargeAccount(UserInformation userInfo) {
        // A user record with fields but no email goes to EditAccount with the extra ENF set to
        // "nf". currentPosition is reset so the recharge row can be tapped again.
        if (userInfo != null && userInfo.getFields() != null && userInfo.getFields().getEmail() == null) {
            currentPosition = -1;
            Intent intent = new Intent(this, EditAccount.class);
            intent.putExtra("ENF", "nf");
            startActivity(intent);
            return;
        }

        // Only a known verification flag can block recharge: true opens RechargeActivity and false
        // asks whether to resend the verification mail. A null userInfo, null fields or null flag
        // opens RechargeActivity directly.
        if ((userInfo != null) && (userInfo.getFields() != null) && (userInfo.getFields().getEmailVerified() != null)) {
            if (userInfo.getFields().getEmailVerified()) {
                startActivity(new Intent(DrawerActivity.this, RechargeActivity.class));
            } else {
                currentPosition = -1;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.recharge_unverified_email_title));
                builder.setMessage(getString(R.string.recharge_unverified_email_message));
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // directly resend verification email and then dismiss this dialog after
                        new SendVerificationEmail().execute();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // tell the user the recharge cannot continue
                        Toast.makeText(DrawerActivity.this, R.string.recharge_unverified_email_cannot_continue,
                                Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        } else {
            startActivity(new Intent(DrawerActivity.this, RechargeActivity.class));
        }
    }

    public class RetrieveUserInformation extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(DrawerActivity.this)) {
                AppUtil.notConnectedToast(DrawerActivity.this);
                cancel(true);
            } else {
                // The dialog is created with this task passed in, and is dismissed in both
                // onPostExecute and onCancelled.
                mProgressDialog = AppUtil.showProgressDialog(DrawerActivity.this, R.string.loading_title_label,
                        R.string.loading_title_label, this);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // A cancelled fetch resets currentPosition so tapping recharge again starts a new
            // fetch.
            currentPosition = -1;

            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            UserInformation results = null;

            try {
                // Skips the network call when already cancelled, and then returns null.
                if (!isCancelled()) {
                    results = AppUtil.sPxAPI.getUserInformation(DrawerActivity.this,
                            AppUtil.sPxAPI.getTokenInfo().getUsername());
                }
            } catch (IOException e) {
                Log.e(TAG + ".RetrieveUserInformation.doInBackground", e.getMessage(), e);
                // Each of the three exception types is logged and returned as the result for
                // onPostExecute to handle.
                return e;
            } catch (PxException e) {
                Log.e(TAG + ".RetrieveUserInformation.doInBackground", e.getMessage(), e);
                return e;
            } catch (PxInvalidTokenException e) {
                Log.e(TAG + ".RetrieveUserInformation.doInBackground", e.getMessage(), e);
                return e;
            }

            return results;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

            // Any exception clears currentPosition, so the recharge row stays tappable.
            if (result instanceof Exception) {
                currentPosition = -1;
            }
            if (result instanceof IOException) {
                Toast.makeText(DrawerActivity.this, ((IOException) result).getMessage(),
                        Toast.LENGTH_LONG).show();
            } else if (result instanceof PxException) {
                Toast.makeText(DrawerActivity.this, ((PxException) result).getMessage(), Toast.LENGTH_LONG).show();
            } else if (!(result instanceof PxInvalidTokenException)) {
                // save the userinfo object
                DrawerActivity.this.userInfo = (UserInformation) result;

                // At this point result is either null or a UserInformation; null still reaches
                // RechargeActivity through the last branch of rechargeAccount.
                rechargeAccount((UserInformation) result);
            }
        }
    }

    /**
     * Persist the API context
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Serialize the API context
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
    }

    /**
     * Hide the soft keyboard
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
