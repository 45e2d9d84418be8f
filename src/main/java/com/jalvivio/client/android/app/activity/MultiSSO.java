/*
 * Shows a screen with two configurable sign-on buttons, plus tab buttons for locations, account,
 * home and either an OLO sign-on screen or the embedded browser. Creation restores the shared API
 * object from saved state, then inflates the layout into the drawer frame, wires the buttons and
 * applies optional button images; every resume re-applies the sign-in-dependent parts of the tab
 * bar. Each sign-on button first checks its configured URL resource. When signed in, it runs
 * SSOLoginTask, which calls signInSSO off the main thread and then opens MultiSSOBrowser with the
 * button's index. Otherwise it opens the browser directly. State is shared through the static
 * AppUtil.sPxAPI and the progress dialog field.
 */
package com.jalvivio.client.android.app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ToggleButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Uses frameLayout, titleTextView, mDrawerLayout and currentPosition from DrawerActivity.
 */
public class MultiSSO extends DrawerActivity {
    Context mContext;
    private static final String TAG = "EmbeddedBrowser";
    private VideoEnabledWebChromeClient webChromeClient;
    ProgressBar pBar;
    private ProgressDialog mProgressDialog;
    private AsyncTask<?, ?, ?> mTask;
    /**
     * Compared with Build.VERSION.SDK_INT. On older API levels, neither the layout nor any
     * listener is set up, in onCreate or in onResume.
     */
    private final static int MIN_SUPPORTED_VERSION = 11;
    Drawable img_Logo = null;
    /**
     * Set in onCreate and recomputed by tabUI on every resume. The sign-on click handlers read it
     * at click time, so they follow the value from the latest resume.
     */
    boolean isSignedIn;
    private static ToggleButton select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This is computed before the saved API object is restored below, so it reflects whatever
        // AppUtil.sPxAPI held at that moment. onResume runs afterwards and recomputes it.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        // Also set to -1 in onResume before super.onResume(), so the base class sees -1 there too.
        currentPosition = -1;


        if (savedInstanceState != null
                && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            // Puts back the object that onSaveInstanceState stored under the same key.
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if (Build.VERSION.SDK_INT >= MIN_SUPPORTED_VERSION) {
            initialUISetup();
            applyGenericImage();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The layout goes into frameLayout at index 0 before any findViewById call, because every
     * later lookup, including those in applyGenericImage, needs its views to be attached.
     */
    public void initialUISetup() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.multi_sso, null, false);
        frameLayout.addView(contentView, 0);
        final Button Catering = (Button) this.findViewById(R.id.catering);

        Resources res = getResources();
        final ImageView imgLogo = (ImageView) this.findViewById(R.id.multisso_logo);
        try {
            // The logo is resolved by name at runtime. A missing name gives identifier 0, which
            // makes getDrawable throw NotFoundException; that is caught and the layout's own image
            // stays.
            img_Logo = res.getDrawable(res.getIdentifier(
                    "home_logo", "drawable", v.getContext().getPackageName()));
            imgLogo.setImageDrawable(img_Logo);
        } catch (Resources.NotFoundException e) {

        }
        ImageView logoMultiSSO = (ImageView) this.findViewById(R.id.multisso_logo);
        titleTextView.setText(R.string.multi_sso_title);

        // When signed in, the logo also gets 30 pixels of top padding.
        if (!isSignedIn) {
            getActionBar().hide();
        } else {
            getActionBar().show();
            logoMultiSSO.setPadding(0, 30, 0, 0);
        }

        final LinearLayout onlineOrdering = (LinearLayout) this.findViewById(R.id.button_layout);
        onlineOrdering.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Index "1" selects the resource multi_sso_browser_url_1 and the client id/secret
                // pair _1, and it is passed on as the "multi_sso" extra.
                if (validateUrl("1")) {
                    if (isSignedIn) {

                        // The browser is opened later, from onPostExecute, after the sign-in call
                        // returns.
                        new SSOLoginTask(
                                getString(R.string.multi_sso_client_id_1),
                                getString(R.string.multi_sso_client_secret_1),
                                "1").execute();
                    } else {

                        // When signed out, the browser opens at once with no sign-in call.
                        Intent intentToMultiSSOBrowser = new Intent(MultiSSO.this, MultiSSOBrowser.class);
                        intentToMultiSSOBrowser.putExtra("multi_sso", "1");
                        startActivity(intentToMultiSSOBrowser);
                    }
                }

            }

        });

        // Same flow as the first button, using index "2" and the _2 resources.
        Catering.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (validateUrl("2")) {
                    if (isSignedIn) {
                        new SSOLoginTask(
                                getString(R.string.multi_sso_client_id_2),
                                getString(R.string.multi_sso_client_secret_2),
                                "2").execute();
                    } else {
                        Intent intentToMultiSSOBrowser = new Intent(MultiSSO.this, MultiSSOBrowser.class);
                        intentToMultiSSOBrowser.putExtra("multi_sso", "2");
                        startActivity(intentToMultiSSOBrowser);
                    }
                }

            }

        });

        Button btn = (Button) this.findViewById(R.id.embeddedbrowserbtn);

        Button btn1 = (Button) this.findViewById(R.id.olossobtn);
        // Both flags are parsed with Boolean.valueOf, which yields true only for "true" (any
        // case). Any other text counts as false.
        String isOlo = getResources().getString(R.bool.is_olo_configuration_enabled);
        String isBrowser = getString(R.bool.embedded_browser_enabled);
        Boolean isBrowserEnabled = Boolean.valueOf(isBrowser);
        Boolean isOloPlat = Boolean.valueOf(isOlo);
        // The OLO button takes precedence: when it is enabled, this code leaves the
        // embedded-browser button as the layout defines it.
        if (isOloPlat) {

            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {

                                            // A false result stops navigation here, before OloSSO
                                            // is started.
                                            if (!AppUtil.validateOloUrl(MultiSSO.this, true)) {
                                                return;
                                            }
                                            Intent olossobtn = new Intent(MultiSSO.this, OloSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            startActivity(olossobtn);
                                        }

                                    }
            );
        } else {
            if (isBrowserEnabled) {
                btn.setVisibility(View.VISIBLE);
                // This is the same view as btn, cast to ToggleButton. It is shown pressed and made
                // unclickable.
                select = (ToggleButton) this.findViewById(R.id.embeddedbrowserbtn);
                select.setPressed(true);
                select.setClickable(false);
            }
        }

        Button btn2 = (Button) this.findViewById(R.id.locationbtn);
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Preference "2" opens the map, "3" opens the details and any other value opens
                // the list. Because equals is called on the literal, a null preference also lands
                // on the list.
                String location_pref = AppUtil.getStringToPrefs(MultiSSO.this, "locations_tab");
                if ("2".equals(location_pref)) {
                    startActivity(new Intent(MultiSSO.this, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if ("3".equals(location_pref)) {
                    startActivity(new Intent(MultiSSO.this, LocationsDetails.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                    startActivity(new Intent(MultiSSO.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
        });

    }

    /**
     * Runs on each resume, so signing in or out elsewhere updates the action bar, the drawer lock
     * and the account button on return. It relies on initialUISetup having already added the
     * layout.
     */
    public void tabUI() {
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        if (!isSignedIn) {
            getActionBar().hide();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (isSignedIn) {
            getActionBar().show();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // Listeners are set again on every resume; setOnClickListener replaces the previous
            // one rather than adding another.
            final Button btn = (Button) this.findViewById(R.id.accountbtn);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    startActivity(new Intent(MultiSSO.this, Balance.class).
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }

            });

            Button btn1 = (Button) this.findViewById(R.id.homebtn);
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    startActivity(new Intent(MultiSSO.this, Home.class).
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                }

            });


        } else {
            AppUtil.tab_Preferences(MultiSSO.this, true);
            Button btn = (Button) this.findViewById(R.id.accountbtn);
            btn.setVisibility(View.GONE);
        }

    }

    /**
     * Each button background is optional and is looked up by name. When the drawable is absent,
     * the layout's background is kept.
     */
    private void applyGenericImage() {
        Resources res = getResources();
        Drawable OnlineOrdering = null;
        Drawable Catering = null;
        final Button btnCatering = (Button) this.findViewById(R.id.catering);
        LinearLayout btnOrdering = (LinearLayout) this.findViewById(R.id.button_layout);

        Boolean fileExist = true;

        try {
            OnlineOrdering = res.getDrawable(res.getIdentifier(
                    "multi_sso_button_image_1", "drawable", getPackageName()));
        } catch (Resources.NotFoundException e) {
            fileExist = false;
        }
        if (fileExist) {
            btnOrdering.setBackgroundDrawable(OnlineOrdering);
        }

        // Reset here so a missing first image does not suppress the second one.
        fileExist = true;

        try {
            Catering = res.getDrawable(res.getIdentifier(
                    "multi_sso_button_image_2", "drawable", getPackageName()));
        } catch (Resources.NotFoundException e) {
            fileExist = false;
        }
        if (fileExist) {
            btnCatering.setBackgroundDrawable(Catering);
        }
    }

    /**
     * Builds the resource name from the index, for example "2" gives multi_sso_browser_url_2. It
     * returns false with a toast when the URL is empty. It also returns false when the URL
     * contains neither $OAUTH nor $PCN, so a URL containing "$PCN" passes.
     */
    public Boolean validateUrl(String multiSSO) {
        String strURL = "multi_sso_browser_url_" + multiSSO;
        Resources res = getResources();
        String url = res.getString(res.getIdentifier(strURL,
                "string", getPackageName()));
        Boolean valid;
        if (url != null && url.length() == 0) {
            Log.e(TAG + ".validateUrl", "Forgot to configure the multi_sso_browser_url");
            Toast.makeText(getApplicationContext(), "Button URL is Missing", Toast.LENGTH_LONG).show();
            valid = false;
        }
        //if this field is configured, then url should have the substitution parms ($OAUTH or $PCN) in it
        else if (url.indexOf("$OAUTH") == -1 && url.indexOf("$PCN") == -1) {
            //javascript parms are missing..
            Toast.makeText(getApplicationContext(), "Button is enabled for SSO configuration but Arguments are missing in URL", Toast.LENGTH_LONG).show();
            Log.e(TAG + ".validateUrl", "Looks like is_sso_configured is set to  but the url: " + url + " does not have substitution parameters ($OAUTH or $PCN)");
            valid = false;
        } else valid = true;
        return valid;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Stored before super so the bundle carries the API object that onCreate restores after
        // recreation.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change forces portrait orientation again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        currentPosition = -1;
        super.onResume();
        if (Build.VERSION.SDK_INT >= MIN_SUPPORTED_VERSION) {
            tabUI();
        }
    }

    /**
     * Carries one button's credentials and index. The index picks the browser URL once the task
     * finishes.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        private String clientID;
        private String clientSecret;
        private String multiSSO;
        private String mCardTemplateCode;

        public GuestAuthenticationFields mFields;

        public SSOLoginTask(String clientID, String clientSecret,String multiSSO) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            this.multiSSO = multiSSO;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(MultiSSO.this)) {
                AppUtil.notConnectedToast(MultiSSO.this);
                // Cancelling here skips doInBackground, and AsyncTask then calls onCancelled
                // instead of onPostExecute, so no browser is opened while offline.
                cancel(true);
            } else {
                // An existing dialog is reused, so a second task started before the first finishes
                // does not create another one.
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(MultiSSO.this, R.string.loading_title_label, R.string.loading_title_label, this);

                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(MultiSSO.this);
                final String server_selection_url = sharedPref.getString("server_key", getString(R.string.server_selection_default));
                final String[] cardCode = getResources().getStringArray(R.array.card_template_code);
                final String[] serverUrls = getResources().getStringArray(R.array.server_url);
                // The card template code is taken from the same position as the matching entry in
                // the parallel server_url array. If no entry among the first three matches,
                // mCardTemplateCode stays null.
                if (server_selection_url.equals(serverUrls[0])) {
                    mCardTemplateCode = cardCode[0];
                } else if (server_selection_url.equals(serverUrls[1])) {
                    mCardTemplateCode = cardCode[1];
                } else if (server_selection_url.equals(serverUrls[2])) {
                    mCardTemplateCode = cardCode[2];
                }
                mFields = new GuestAuthenticationFields();
                // Username and printed card number come from the token info of the signed-in API
                // object. This runs on the main thread before doInBackground reads mFields.
                mFields.setUsername(AppUtil.sPxAPI.getTokenInfo().getUsername().toString());
                mFields.setPrintedCardNumber(AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString());
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Requests scope "account_read user_read". Any exception is logged and swallowed,
                // so onPostExecute still runs and opens the browser.
                AppUtil.sPxAPI.signInSSO(
                        MultiSSO.this,
                        mCardTemplateCode,
                        mFields,
                        clientID,
                        clientSecret,
                        "account_read user_read");
            } catch (Exception e) {
                Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissed and cleared so the next task's onPreExecute creates a fresh dialog.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
            // Opens the browser with this task's index whether or not the sign-in call succeeded.
            Intent intentToMultiSSOBrowser = new Intent(MultiSSO.this, MultiSSOBrowser.class);
            intentToMultiSSOBrowser.putExtra("multi_sso", multiSSO);
            startActivity(intentToMultiSSOBrowser);
        }
    }
}
