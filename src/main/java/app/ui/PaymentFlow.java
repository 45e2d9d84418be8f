/*
 * Runs a payment hand-off from an Activity by chaining network callbacks and then opening the next
 * screen through Intents whose action is the package name plus a screen suffix. The first
 * constructor picks a starting step from its from argument. A device location feeds a store
 * lookup. Wallet groups are split into p97token and zip_line lists, a preference lookup picks one
 * wallet, and its verification status chooses between a verification screen and the pay screen.
 * The second constructor instead looks up a transaction by UUID and maps the returned card type to
 * a progress screen or a fallback screen. A loading dialog is shown before each request and
 * dismissed in its callbacks, and many helpers are reached by name through invokeUtility.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

/**
 * Orchestrates payment flow (location lookup, wallet selection, verification, transaction status).
 */
public class PaymentFlow {

    /**
     * Host screen for every resource read, dialog and Intent launch; every step assumes it is
     * non-null, and requestTransaction also casts it to FragmentActivity.
     */
    Activity activity;
    /**
     * Set only by the second constructor; dismissLoading skips it when null, so the first flow
     * relies on the NetworkHelper dialogs alone.
     */
    Dialog loadingDialog;
    /**
     * Built in both constructors by the reflective ComponentActivity$3 call with the activity as
     * its only argument.
     */
    Dialog progressDialog;
    /**
     * Passed on to the wallet-management, verification and fallback screens; its getPageName fills
     * the frompage and pagefrom extras, so it must be non-null whenever those branches run.
     */
    ParcelableItem featureModel;
    String title;
    /**
     * Starts as the UUID text given to the second constructor and is replaced by the server's id
     * when the status response carries a non-empty one; openProgressActivity sends the current
     * value as txn_id.
     */
    String transactionId;
    String merchantId, merchantKey;
    /**
     * Copies of the screen size, written together with screenWidth and screenHeight in
     * readScreenSize; they stay 0 in the first flow.
     */
    public int cachedWidth, cachedHeight;
    /**
     * Filled only by readScreenSize, which only the second constructor calls; openFallbackScreen
     * passes these values on.
     */
    public int screenHeight, screenWidth;
    /**
     * Both are read once per constructor, hasFeature by reflection and keepEnabled from a boolean
     * resource.
     */
    boolean hasFeature, keepEnabled;
    /**
     * Seeded from preferredWallet; selectWallet replaces it on an id match and only falls back to
     * the first wallet while it is still null.
     */
    Wallet selectedWallet;
    StoreDataItem storeData;
    /**
     * Filled by requestWallets with p97token wallets whose id, label and value are all non-empty;
     * entries are appended and the list is never cleared.
     */
    List<Wallet> p97Wallets = new ArrayList<>();
    /**
     * Holds every item of a non-empty zip_line group, with no field checks; startWalletActivity
     * sends only its first entry.
     */
    List<Wallet> zipLineWallets = new ArrayList<>();

    private static final String[] locationPermissions =
            new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };
    public static boolean locationGranted = false;
    /**
     * Matched by substring. A value containing "inside" leads to the in-store screen, and one
     * containing "atpump" leads to the pump screen. "inside" is tested first, so a value
     * containing both goes in-store.
     */
    String paymentType = "";
    /**
     * Counts failed location checks in retryLocation; it is never reset, so after it reaches 2 a
     * later call gives up after one unavailable check.
     */
    int locationAttempts = 0;
    private Location lastLocation = null;

    /**
     * The from argument chooses the first step: 0 looks up the location, 1 checks verification for
     * preferredWallet, 2 opens the pay screen directly, and any other value starts no step.
     */
    public  PaymentFlow(String paymentType, Activity activity, String title,
                        ParcelableItem model, int from, StoreDataItem scannedStore,
                        Wallet preferredWallet) {
        this.paymentType = paymentType;
        this.activity = activity;
        this.title = title;
        this.featureModel = model;

        // Each reflective result is cast to Boolean and unboxed, so a null return would throw
        // NullPointerException; exceptions from the target method surface unwrapped through
        // invokeUtility.
        hasFeature = (Boolean) invokeUtility("RatingCompat", new Class<?>[] { Activity.class }, activity);
        keepEnabled = activity.getResources().getBoolean(R.bool.keep_screen_on);
        progressDialog = (Dialog) invokeUtility("ComponentActivity$3", new Class<?>[] { Context.class }, activity);
        // Merchant id and key come from string resources and are sent with every request below.
        merchantId = activity.getResources().getString(R.string.merchant_id);
        merchantKey = activity.getResources().getString(R.string.merchant_key);

        // A null scannedStore leaves storeData null, and that null is still put into later Intent
        // extras.
        if (scannedStore != null) {
            this.storeData = scannedStore;
        }

        if (preferredWallet != null) {
            selectedWallet = preferredWallet;
        }

        // Shows the loading dialog before any branch runs; each branch's callbacks dismiss it
        // through dismissLoading or NetworkHelper.dismissDialogs.
        resetNetwork();

        switch (from) {
            case 0:
                retryLocation();
                break;
            case 1:
                verifyWallet(preferredWallet);
                break;
            case 2:
                startWalletActivity(selectedWallet);
                break;

        }


    }

    /**
     * Used to resume a transaction: it takes a UUID string and a caller-owned dialog, reads the
     * screen size, and then queries the transaction status.
     */
    public  PaymentFlow(String transactionId, String paymentType, Activity activity, Dialog dialog, String title, ParcelableItem model) {
        this.transactionId = transactionId;
        this.paymentType = paymentType;
        this.activity = activity;
        this.loadingDialog = dialog;
        this.title = title;
        this.featureModel = model;

        hasFeature = (Boolean) invokeUtility("RatingCompat", new Class<?>[] { Activity.class }, activity);
        keepEnabled = activity.getResources().getBoolean(R.bool.keep_screen_on);
        progressDialog = (Dialog) invokeUtility("ComponentActivity$3", new Class<?>[] { Context.class }, activity);
        merchantId = activity.getResources().getString(R.string.merchant_id);
        merchantKey = activity.getResources().getString(R.string.merchant_key);

        resetNetwork();
        // Must fill screenWidth and screenHeight before any callback of requestTransaction can
        // reach openFallbackScreen, which passes them on.
        readScreenSize();
        // The id must be UUID text; UUID.fromString throws IllegalArgumentException otherwise, and
        // the exception escapes this constructor.
        requestTransaction(transactionId);

    }

    /**
     * Sends the location with a filter pair to the store list endpoint and shows a message when
     * the response is null or carries an error. Each callback first dismisses the loading dialog
     * that resetNetwork shows again here.
     */
    private void fetchStoreByLocation(Location loc) {
        resetNetwork();

        // These are the same resources the constructors store in merchantId and merchantKey, read
        // again here.
        String m = activity.getResources().getString(R.string.merchant_id);
        String k = activity.getResources().getString(R.string.merchant_key);

        List<KeyValuePair> params = new ArrayList<>();
        // Both the key and the value of this filter pair come from resources, not from the
        // location.
        params.add(new KeyValuePair(activity.getResources().getString(R.string.download_apk), activity.getResources().getString(R.string.store_filter_value)));
        // Coordinates go out as decimal text from String.valueOf(double); for example, a latitude
        // of 40.5 is sent as "40.5".
        params.add(new KeyValuePair("latitude", String.valueOf(loc.getLatitude())));
        params.add(new KeyValuePair("longitude", String.valueOf(loc.getLongitude())));

        new StoreListApi().getStoreList(
                activity,
                m,
                k,
                params,
                new Response.Listener<StoreListResponse>() {
                    @Override
                    public void onResponse(StoreListResponse response) {
                        dismissLoading();
                        if (response != null) {
                            ApiError err = response.getError();
                            if (err != null) {
                                // Prefers a non-empty error message and otherwise falls back to
                                // the error object's toString, so the user always sees some text.
                                if (err.getMessage() != null && !err.getMessage().equals("")) {
                                    showMessage(err.getMessage(), true);
                                } else {
                                    showMessage(err.toString(), true);
                                }
                            }
                        } else {
                            showMessage(activity.getResources().getString(R.string.generic_error), true);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissLoading();
                        // Uses the same message choice as the success path, with the generic error
                        // string when Volley hands over no error object.
                        if (error != null) {
                            if (error.getMessage() != null && !error.getMessage().equals("")) {
                                showMessage(error.getMessage(), true);
                            } else {
                                showMessage(error.toString(), true);
                            }
                        } else {
                            showMessage(activity.getResources().getString(R.string.generic_error), true);
                        }
                    }
                }
        );
    }

    /**
     * Fetches funding wallet groups for a store. If any usable p97token wallet exists, it moves on
     * to selectWallet; otherwise it opens the wallet-management screen for that store and closes
     * this task's activities.
     */
    private void requestWallets(final String storeId) {
        if (hasNetworkConnection()) {
            resetNetwork();
            RequestParams params = new RequestParams();
            params.setStoreId(storeId);
            FundingApi api = new FundingApi();
            api.createFunding(activity, params, merchantId, merchantKey, NetworkHelper.bearerToken(activity),
                    new Response.Listener<FundingResponse>() {
                        @Override
                        public void onResponse(FundingResponse response) {
                            if (response != null) {
                                if (response.isSuccess()) {
                                    if (response.getData() != null) {
                                        if (response.getData().getWallets() != null) {
                                            if (response.getData().getWallets().size() > 0) {
                                                new ArrayList<>();
                                                for (WalletsItems group : response.getData().getWallets()) {
                                                    // Only p97token wallets with a non-empty id, label
                                                    // and value are kept, each tagged with its group
                                                    // type; continue stops such a group from also being
                                                    // checked as zip_line.
                                                    if (group.getType() != null && group.getType().equals("p97token")) {
                                                        if (group.getItems() != null && group.getItems().size() > 0) {
                                                            for (Wallet wallet : group.getItems()) {
                                                                if (!TextUtils.isEmpty(wallet.getId())
                                                                        && !TextUtils.isEmpty(wallet.getLabel())
                                                                        && !TextUtils.isEmpty(wallet.getValue())) {
                                                                    if (group.getType() != null) {
                                                                        wallet.setType(group.getType());
                                                                    }
                                                                    p97Wallets.add(wallet);
                                                                }
                                                            }
                                                        }
                                                        continue;
                                                    }
                                                    // zip_line items are all kept without field checks,
                                                    // but only from a group with at least one item.
                                                    if (group.getType() != null && group.getType().equals("zip_line")
                                                            && group.getItems() != null && group.getItems().size() > 0) {
                                                        for (Wallet wallet : group.getItems()) {
                                                            if (group.getType() != null) {
                                                                wallet.setType(group.getType());
                                                            }
                                                            zipLineWallets.add(wallet);
                                                        }
                                                    }
                                                }
                                                // The test counts every wallet in p97Wallets,
                                                // including any left from an earlier response,
                                                // because the list is only appended to.
                                                if (p97Wallets.size() > 0) {
                                                    dismissLoading();
                                                    selectWallet(p97Wallets);
                                                } else {
                                                    dismissLoading();
                                                    String uri = activity.getPackageName();
                                                    // The action is the package name plus a fixed
                                                    // suffix, so the target screen must declare that
                                                    // action in the manifest; for package app.x the
                                                    // action is app.x.P97ManageWalletActivity.
                                                    Intent intent = new Intent(uri + ".P97ManageWalletActivity");
                                                    intent.putExtra("p97_store_id", storeId);
                                                    intent.putExtra("frompage", featureModel.getPageName());
                                                    intent.putExtra("p97FeatureModel", featureModel);
                                                    intent.putExtra("storeModel", storeData);
                                                    // Calls the reflective helper with the key
                                                    // IS_BUFFERRED and false before leaving, the same
                                                    // call made before each pay-screen launch.
                                                    invokeUtility("IconCompatParcelizer",
                                                            new Class<?>[] { Context.class, String.class, Boolean.class },
                                                            activity, "IS_BUFFERRED", false);
                                                    activity.startActivity(intent);
                                                    // finishAffinity closes this activity and the ones
                                                    // below it with the same affinity, so Back does not
                                                    // return into this flow.
                                                    activity.finishAffinity();
                                                }
                                            } else {
                                                // An empty wallet group list leads to the same
                                                // wallet-management screen as a list with no usable
                                                // p97token wallet.
                                                dismissLoading();
                                                String uri = activity.getPackageName();
                                                Intent intent = new Intent(uri + ".P97ManageWalletActivity");
                                                intent.putExtra("p97_store_id", storeId);
                                                intent.putExtra("frompage", featureModel.getPageName());
                                                intent.putExtra("p97FeatureModel", featureModel);
                                                intent.putExtra("storeModel", storeData);
                                                invokeUtility("IconCompatParcelizer",
                                                        new Class<?>[] { Context.class, String.class, Boolean.class },
                                                        activity, "IS_BUFFERRED", false);
                                                activity.startActivity(intent);
                                                activity.finishAffinity();
                                            }
                                        } else {
                                            // A success response without wallet groups or data
                                            // only dismisses the dialog; no screen is opened.
                                            dismissLoading();
                                        }
                                    } else {
                                        dismissLoading();
                                    }
                                } else {
                                    // A failed response shows its error message only when one is
                                    // present, then dismisses the dialog.
                                    if (response.getError() != null && response.getError().getMessage() != null) {
                                        showMessage(response.getError().getMessage(), true);
                                    }
                                    dismissLoading();
                                }
                            } else {
                                dismissLoading();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dismissLoading();
                            if (error != null) {
                                if (error.getMessage() != null && !error.getMessage().equals("")) {
                                    showMessage(error.getMessage(), true);
                                } else {
                                    showMessage(error.toString(), true);
                                }
                            } else {
                                showMessage(activity.getResources().getString(R.string.generic_error), true);
                            }
                        }
                    }
            );
        } else {
            showMessage(activity.getResources().getString(R.string.no_network), true);
        }
    }

    /**
     * Asks for the preferred wallet and walks the given list for the first wallet whose numeric id
     * equals the returned id when the result is found. For example, with ids [11, 42] and a found
     * id of 42, the wallet at index 1 is selected and verified once. With no match, the first
     * wallet is used only if selectedWallet is still null.
     */
    private void selectWallet(final List<Wallet> wallets) {
        if (hasNetworkConnection()) {
            resetNetwork();
            RequestParams params = new RequestParams();
            params.setStoreId("");
            WalletPreferencesFetcher api = new WalletPreferencesFetcher();
            api.fetch(activity, merchantId, merchantKey, NetworkHelper.bearerToken(activity),
                    new Response.Listener<WalletLookupResponse>() {
                        @Override
                        public void onResponse(WalletLookupResponse response) {
                            if (response != null) {
                                if (response.isSuccess()) {
                                    if (response.getResult() != null) {
                                        if (wallets != null && wallets.size() > 0) {
                                            for (int pos = 0; pos < wallets.size(); pos++) {
                                                // When isFound is false, no wallet in the list can
                                                // match, so the choice rests on selectedWallet being
                                                // null or already seeded.
                                                if (response.getResult().isFound()) {
                                                    if (wallets.get(pos).getNumericId() != null &&
                                                            wallets.get(pos).getNumericId() == response.getResult().getId()) {
                                                        selectedWallet = wallets.get(pos);
                                                        verifyWallet(selectedWallet);
                                                        // break stops the scan after the first match so
                                                        // verifyWallet starts only once from the loop.
                                                        break;
                                                    }
                                                }
                                            }
                                            dismissLoading();
                                            // This fallback check runs after the loop, so it also
                                            // skips when the constructor already seeded
                                            // selectedWallet.
                                            if (selectedWallet == null) {
                                                selectedWallet = wallets.get(0);
                                                verifyWallet(selectedWallet);
                                            }
                                        } else {
                                            dismissLoading();
                                        }
                                    } else {
                                        dismissLoading();
                                    }
                                } else {
                                    // Failure messages fall back to the wallet_lookup_error string
                                    // when the error or its message is missing.
                                    if (response.getError() != null) {
                                        if (response.getError().getMessage() != null) {
                                            showMessage(response.getError().getMessage(), true);
                                        } else {
                                            showMessage(activity.getResources().getString(R.string.wallet_lookup_error), true);
                                        }
                                    } else {
                                        showMessage(activity.getResources().getString(R.string.wallet_lookup_error), true);
                                    }
                                    dismissLoading();
                                }
                            } else {
                                dismissLoading();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dismissLoading();
                            if (error != null) {
                                if (error.getMessage() != null && !error.getMessage().equals("")) {
                                    showMessage(error.getMessage(), true);
                                } else {
                                    showMessage(error.toString(), true);
                                }
                            } else {
                                showMessage(activity.getResources().getString(R.string.generic_error), true);
                            }
                        }
                    }
            );
        } else {
            showMessage(activity.getResources().getString(R.string.no_network), true);
        }
    }

    /**
     * Shows a dialog and asks for the verification status. If the returned URL equals the
     * verified_url resource, it goes straight to the pay screen; otherwise it opens the
     * verification screen with the store, wallet and feature model. A success response with a null
     * or empty URL opens nothing. Failures here pass false to showMessage, while the no-network
     * case passes true.
     */
    private void verifyWallet(Wallet preferred) {
        if (hasNetworkConnection()) {
            NetworkHelper.init(activity);
            NetworkHelper.showDialog(activity);
            VerificationStatusApi api = new VerificationStatusApi();
            api.getVerificationStatus(activity, merchantId, merchantKey, NetworkHelper.bearerToken(activity),
                    new Response.Listener<ApiResponse3>() {
                        @Override
                        public void onResponse(ApiResponse3 response) {
                            NetworkHelper.dismissDialogs();
                            if (response != null) {
                                if (response.isSuccess()) {
                                    if (response.getData() != null && response.getData().getUrl() != null && !response.getData().getUrl().equals("")) {
                                        String url = response.getData().getUrl();
                                        String check = activity.getResources().getString(R.string.verified_url);
                                        // Exact string equality: any difference from the
                                        // verified_url resource, even in case or a trailing slash,
                                        // leads to the verification screen.
                                        if (check.equals(url)) {
                                            startWalletActivity(preferred);
                                        } else {
                                            String uri = activity.getPackageName();
                                            Intent intent = new Intent(uri + ".P97VerificationActivity");
                                            // storeData is sent twice, under P97StoreData and
                                            // under storeModel, so both readers of the target
                                            // screen find it.
                                            intent.putExtra("P97StoreData", storeData);
                                            intent.putExtra("P97PreferredWallet", preferred);
                                            intent.putExtra("p97FeatureModel", featureModel);
                                            intent.putExtra("storeModel", storeData);
                                            intent.putExtra("pagefrom", featureModel.getPageName());
                                            // Sends PayInside or PayOutside so the verification
                                            // screen knows which pay screen follows; a paymentType
                                            // matching neither sends no such extra.
                                            if (paymentType.contains("inside")) {
                                                intent.putExtra("PayInsideOutsideFrom", "PayInside");
                                            } else if (paymentType.contains("atpump")) {
                                                intent.putExtra("PayInsideOutsideFrom", "PayOutside");
                                            }
                                            // CLEAR_TASK only takes effect together with NEW_TASK;
                                            // the pair starts the verification screen in a fresh
                                            // task and removes this one.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(intent);
                                        }
                                    }
                                } else if (!response.isSuccess()) {
                                    if (response.getError() != null) {
                                        if (response.getError().getMessage() != null) {
                                            showMessage(response.getError().getMessage(), false);
                                        } else {
                                            showMessage(activity.getResources().getString(R.string.verification_error), false);
                                        }
                                    } else {
                                        showMessage(activity.getResources().getString(R.string.verification_error), false);
                                    }
                                }
                            } else {
                                showMessage(activity.getResources().getString(R.string.generic_error), false);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            NetworkHelper.dismissDialogs();
                            if (error != null) {
                                if (error.getMessage() != null && !error.getMessage().equals("")) {
                                    showMessage(error.getMessage(), false);
                                } else {
                                    showMessage(error.toString(), false);
                                }
                            } else {
                                showMessage(activity.getResources().getString(R.string.request_failed), false);
                            }
                        }
                    }
            );
        } else {
            showMessage(activity.getResources().getString(R.string.no_network), true);
        }
    }

    /**
     * Opens the in-store or pump pay screen with the store, the chosen wallet and the first
     * zip_line wallet, then closes this task's activities; a paymentType matching neither
     * substring does nothing.
     */
    private void startWalletActivity(Wallet wallet) {

        if (paymentType.contains("inside")) {
            String uri = activity.getPackageName();
            Intent intent = new Intent(uri + ".P97PayInStoreActivity");
            invokeUtility("IconCompatParcelizer", new Class<?>[] { Context.class, String.class, Boolean.class },
                    activity, "IS_BUFFERRED", false);
            intent.putExtra("P97StoreData", storeData);
            intent.putExtra("P97PreferredWallet", wallet);
            // The zip_line extra is the first zip_line wallet, or null when none was collected,
            // for example when requestWallets never ran in this flow.
            intent.putExtra("zip_line", zipLineWallets != null && zipLineWallets.size() > 0 ? zipLineWallets.get(0) : null);
            activity.startActivity(intent);
            activity.finishAffinity();
        } else if (paymentType.contains("atpump")) {
            String uri = activity.getPackageName();
            Intent intent = new Intent(uri + ".P97PumpNumberActivity");
            invokeUtility("IconCompatParcelizer", new Class<?>[] { Context.class, String.class, Boolean.class },
                    activity, "IS_BUFFERRED", false);
            intent.putExtra("P97StoreData", storeData);
            intent.putExtra("P97PreferredWallet", wallet);
            intent.putExtra("zip_line", zipLineWallets != null && zipLineWallets.size() > 0 ? zipLineWallets.get(0) : null);
            // Only the pump screen receives the title given to the first constructor.
            intent.putExtra("title", title);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }

   /**
    * Dismisses the caller's dialog when one was given, and always the NetworkHelper dialogs shown
    * by resetNetwork or verifyWallet.
    */
   final void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        NetworkHelper.dismissDialogs();
    }

    /**
     * Every request step calls this before its network call, so a dialog is up until its callback
     * dismisses it.
     */
    private void resetNetwork() {
        NetworkHelper.init(activity);
        NetworkHelper.showDialog(activity);
    }

    /**
     * Checks the location up to three times in a row, with no delay. The first call with the
     * counter at 0 retries at 1 and again at 2, then shows the failure message. An available
     * tracker with a null location starts no store lookup.
     */
    public void retryLocation() {
        // Any exception from the tracker or from setting up the store request dismisses loading
        // and shows the generic error message.
        try {
            lastLocation = null;
            if (0 == 0) {
                // A new tracker is built on every attempt, so each retry asks for availability
                // again instead of reusing state.
                LocationTracker tracker = new LocationTracker(activity);
                if (tracker.isLocationAvailable()) {
                    lastLocation = tracker.getLocation();
                    // The dialog is dismissed before the store lookup, and fetchStoreByLocation
                    // then shows it again through resetNetwork.
                    dismissLoading();
                    if (lastLocation != null) {
                        fetchStoreByLocation(lastLocation);
                    }
                } else {
                    if (locationAttempts == 2) {
                        dismissLoading();
                        showMessage("Cannot fetch location, please try again later", false);
                    } else {
                        locationAttempts++;
                        // Retries by direct recursion, so all attempts happen within this one
                        // call.
                        retryLocation();
                    }
                }
            } else {
                dismissLoading();
                fetchStoreByLocation(lastLocation);
            }
        } catch (Exception ex) {
            dismissLoading();
            showMessage(activity.getResources().getString(R.string.generic_error), false);
        }
    }

    /**
     * Gets a TransactionStatusApi scoped to the activity and asks for the transaction's status.
     * Each card_types entry names a string array whose first item is a card type and whose second
     * item is a digit string or not. A match with digits opens the progress screen with that
     * number; a match without digits, no match, a failure or an error resets the PAP preferences
     * and opens the fallback screen.
     */
    private void requestTransaction(String code) {
        if (hasNetworkConnection()) {
            // The cast throws ClassCastException when the host activity is not a FragmentActivity.
            ViewModelProviders.of((FragmentActivity) activity)
                    .get(TransactionStatusApi.class)
                    .getTransactionStatus(activity, UUID.fromString(code), merchantId, merchantKey,
                            NetworkHelper.bearerToken(activity),
                            new Response.Listener<TransactionEnvelope>() {
                                @Override
                                public void onResponse(TransactionEnvelope response) {
                                    if (response != null) {
                                        if (response.isSuccess()) {
                                            // A success response with a null or empty card type
                                            // opens neither screen.
                                            if (response.getResponse().getCardType() != null && !response.getResponse().getCardType().equals("")) {
                                                if (response.getResponse().getTransactionId() != null && !response.getResponse().getTransactionId().equals("")) {
                                                    transactionId = response.getResponse().getTransactionId();
                                                }
                                                boolean found = false;
                                                // The TypedArray must be recycled once the scan
                                                // ends, which happens after the loop whether or not
                                                // a match was found.
                                                TypedArray array = activity.getResources().obtainTypedArray(R.array.card_types);
                                                for (int pos = 0, m = array.length(); pos < m; ++pos) {
                                                    int cardId = array.getResourceId(pos, 0);
                                                    // Each entry is itself an array resource id; for
                                                    // example, an entry with items "X" and "2" matches
                                                    // card type "X" and opens the progress screen with
                                                    // 2.
                                                    if (activity.getResources().getStringArray(cardId)[0].equals(response.getResponse().getCardType())) {
                                                        // A second item that is all digits but too large for
                                                        // an int would make Integer.parseInt throw
                                                        // NumberFormatException.
                                                        if (TextUtils.isDigitsOnly(activity.getResources().getStringArray(cardId)[1])) {
                                                            dismissLoading();
                                                            openProgressActivity(Integer.parseInt(activity.getResources().getStringArray(cardId)[1]));
                                                        } else {
                                                            PapPreferences.resetPap(activity);
                                                            openFallbackScreen();
                                                        }
                                                        // found stops the fallback below from also running
                                                        // after a match, including a match without digits
                                                        // that already opened the fallback.
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    PapPreferences.resetPap(activity);
                                                    openFallbackScreen();
                                                }
                                                array.recycle();
                                            }
                                        } else {
                                            // Every path that does not reach the progress screen
                                            // resets the PAP preferences before opening the
                                            // fallback.
                                            PapPreferences.resetPap(activity);
                                            openFallbackScreen();
                                        }
                                    } else {
                                        // A null response also dismisses the loading dialog before
                                        // the fallback screen opens.
                                        PapPreferences.resetPap(activity);
                                        dismissLoading();
                                        openFallbackScreen();
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // Any Volley error gets the same handling as a failure
                                    // response, with no message shown.
                                    dismissLoading();
                                    PapPreferences.resetPap(activity);
                                    openFallbackScreen();
                                }
                            }
                    );
        } else {
            dismissLoading();
            showMessage(activity.getResources().getString(R.string.no_network), true);
        }
    }

    /**
     * Starts the progress screen with the transaction id and the screen index taken from the
     * card-type table; unlike the pay-screen launches, it does not finish any activity.
     */
    private void openProgressActivity(int type) {
        String uri = activity.getPackageName();
        Intent progressIntent = new Intent(uri + ".P97PaymentProgressActivity");
        progressIntent.putExtra("is_from_dashboard", true);
        progressIntent.putExtra("txn_id", transactionId);
        progressIntent.putExtra("default_fragment", type);
        activity.startActivity(progressIntent);
    }

    /**
     * Reads the full display size in pixels, passes each value with the keys width and height to
     * the reflective read overload that takes (Context, String, int), and keeps copies in the
     * cached fields.
     */
    private void readScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        invokeUtility("read", new Class<?>[] { Context.class, String.class, int.class }, activity, "width", screenWidth);
        invokeUtility("read", new Class<?>[] { Context.class, String.class, int.class }, activity, "height", screenHeight);
        cachedWidth = screenWidth;
        cachedHeight = screenHeight;
    }

    /**
     * The result is unboxed, so a null from the reflective call would throw NullPointerException.
     */
    private boolean hasNetworkConnection() {
        return (Boolean) invokeUtility("PlaybackStateCompat", new Class<?>[] { Context.class }, activity);
    }

    /**
     * Forwards to the read overload that takes (Activity, String, boolean); invokeUtility chooses
     * between the overloads named read by these exact parameter types. The flag is passed through
     * unchanged.
     */
    private void showMessage(String message, boolean flag) {
        invokeUtility("read", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, message, flag);
    }

    // Hands over to the default feature screen with the current screen size.
    private void openFallbackScreen() {
        // Screen sizes are boxed to match the Integer parameters, and the int argument is 0 with a
        // null store and wallet; from the second constructor the sizes are the ones readScreenSize
        // filled.
        invokeUtility("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[] { Activity.class, ParcelableItem.class, Integer.class, Integer.class, int.class,
                        StoreDataItem.class, Wallet.class },
                activity, featureModel, screenWidth, screenHeight, 0, null, null);
    }

    // Resolves the utility class through the class registry and calls one of its static methods by name;
    // the target's own exception is rethrown unwrapped.
    private static Object invokeUtility(String methodName, Class<?>[] parameterTypes, Object... args) {
        // getMethod finds only public methods, and invoke with a null receiver requires a static
        // one; int.class and Integer.class are distinct, so the type array must match the declared
        // signature exactly.
        try {
            return ((Class<?>) ClassRegistry.lookup(5, 35, (char) 0))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // A lookup failure such as NoSuchMethodException usually has no cause and is thrown as
            // is, while an InvocationTargetException gives way to the target's own exception.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased, so a checked exception leaves without being declared. The method
     * never returns normally; its RuntimeException return type lets callers write throw rethrow(e)
     * so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
