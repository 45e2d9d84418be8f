/*
 * Declares the contract a service backend implements for the app.ui screens: keyed string values,
 * searches that return ListItem lists, requests answered with raw JSONObject bodies, stored state,
 * and session, token, payment, survey and referral calls. Many methods take an Android Context or
 * Activity first, and several take none and must work from the instance alone. The network-facing
 * methods near the end declare checked exceptions that every caller must catch or rethrow. Because
 * the type extends both Serializable and Parcelable, any implementation can be passed between
 * components by either mechanism.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.jalvivio.client.android.util.TokenInfo;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending both Serializable and Parcelable obliges each implementation to support Java
 * serialization and also provide writeToParcel, describeContents and a CREATOR, so one instance
 * can travel through an Intent or Bundle either way.
 */
public interface ServiceApi extends Serializable, Parcelable {
    /**
     * Several methods map a string key to a string; readValue, resolveText and readString also
     * take a fallback argument, while this form and lookupText leave the result for an absent key
     * to the implementation.
     */
    java.lang.String getStringValue(Context context, java.lang.String key);

    boolean isAvailable(Context context);

    StatusSummary getStatusSummary(Context context);

    DetailRecord getDetailRecord(Context context, java.lang.String id);

    java.lang.String lookupText(Context context, java.lang.String key);

    AppConfig getAppConfig(Context context);

    void reset(Context context);

    boolean contains(Context context, java.lang.String key);

    /**
     * getName, getIdentifier, getLabel and getId take no Context, so whatever they return comes
     * from the instance itself.
     */
    java.lang.String getName();

    java.lang.String buildText(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third);

    /**
     * Latitude and longitude are primitive doubles and so always present, while distance and limit
     * are boxed, so a caller may pass null for either; findNearby drops distance and adds a query
     * string.
     */
    List<ListItem> searchNearby(Context context, double latitude, double longitude, java.lang.Double distance,
            Long limit, java.lang.String type);

    List<ListItem> findNearby(Context context, double latitude, double longitude, Long limit,
            java.lang.String type, java.lang.String query);

    /**
     * findItems and searchItems take no coordinates at all; searchItems keeps the optional boxed
     * distance alongside the query.
     */
    List<ListItem> findItems(Context context, Long limit, java.lang.String type, java.lang.String query);

    RequestResult sendRequest(Context context, java.lang.String id, RequestOptions options,
            java.lang.String first, java.lang.String second, java.lang.String third);

    /**
     * loadState needs only a Context, while fetchState, fetchStateById, fetchStateWithOptions and
     * fetchStateCached all need an id; saveState is the only method here that takes a StoredState
     * back.
     */
    StoredState loadState(Context context);

    StoredState fetchState(Context context, java.lang.String id, java.lang.String type);

    LookupResult lookup(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third, java.lang.String fourth);

    /**
     * The id list travels with one further id, and the answer is a raw JSONObject, so parsing is
     * left to the caller.
     */
    JSONObject requestForIds(Context context, java.lang.String id, List<java.lang.String> ids,
            java.lang.String first, java.lang.String second);

    JSONObject submit(Context context, SubmitPayload payload, java.lang.String id);

    void saveValue(Context context, java.lang.String value);

    void saveNumber(Context context, java.lang.String key, int value);

    void saveEntries(Context context, java.lang.String key, java.lang.String value, List<EntryData> entries);

    /**
     * applyJson takes a parsed object without a Context and declares no JSONException, so any such
     * error must be handled inside the implementation rather than passed to the caller.
     */
    void applyJson(JSONObject json);

    StoredState fetchStateById(Context context, java.lang.String id);

    JSONObject requestOverview(Context context);

    java.lang.String createSelection(Context context, java.lang.String id, SelectionInfo selection,
            java.lang.String type, TargetInfo target, java.lang.String extra);

    java.lang.String submitForm(Context context, FormData form, java.lang.String id);

    /**
     * prepareItem, describeItem and encodeItem take the same ItemSpec, ItemContext and id list and
     * all return a string; only prepareItem adds an extra string.
     */
    java.lang.String prepareItem(Context context, ItemSpec spec, ItemContext itemContext, List<java.lang.String> ids,
            java.lang.String extra);

    List<ListItem> searchItems(Context context, java.lang.String query, java.lang.Double distance,
            Long limit, java.lang.String type);

    RequestResult getLastResult();

    JSONObject postQuery(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third);

    /**
     * Latitude and longitude are boxed here, unlike searchNearby, so either can be null when the
     * AreaFilter alone is meant to bound the query.
     */
    JSONObject queryArea(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third, AreaFilter area, java.lang.Double latitude, java.lang.Double longitude);

    /**
     * The two Boolean flags are boxed and so may be null as well as true or false; queryLocation
     * and queryRadiusSorted take a primitive boolean instead, which always carries a value.
     */
    JSONObject queryAreaSorted(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third, AreaFilter area, SortOption sort, Boolean firstFlag, Boolean secondFlag,
            java.lang.String extra);

    JSONObject sendUpdates(Context context, java.lang.String id, List<UpdateEntry> updates);

    JSONObject sendStatusUpdate(Context context, StatusUpdate update);

    /**
     * clear, remove, store and getCount work on entries keyed by string; getCount returns a
     * primitive int, so an implementation cannot answer null and must report a number even when
     * nothing is stored.
     */
    void clear(Context context);

    void remove(Context context, java.lang.String key);

    void store(Context context, java.lang.String key, java.lang.String value);

    int getCount(Context context);

    java.lang.String resolveText(Context context, java.lang.String key, java.lang.String fallback);

    /**
     * refresh and isReady take no Context, so anything they use must already be held by the
     * instance.
     */
    void refresh();

    void markSeen(Context context, java.lang.String id);

    List<CategoryInfo> getCategories(Context context);

    DetailView getDetailView(Context context, java.lang.String id);

    JSONObject requestDetails(Context context, java.lang.String id, java.lang.String type);

    java.lang.String getIdentifier();

    UserSettings getUserSettings(Context context);

    void setSelection(Context context, java.lang.String value);

    void setPair(Context context, java.lang.String key, java.lang.String value);

    PreferenceSet getPreferences(Context context);

    ContentPage getContentPage(Context context, java.lang.String id);

    OverviewData getOverview(Context context);

    ItemDetails getItemDetails(Context context, java.lang.String id);

    PairResult getPairResult(Context context, java.lang.String first, java.lang.String second);

    JSONObject requestStatus(Context context);

    JSONObject requestById(Context context, java.lang.String id);

    JSONObject requestByKey(Context context, java.lang.String key, java.lang.String value);

    List<HistoryEntry> getHistory(Context context);

    EntryInfo getEntryInfo(Context context, java.lang.String id);

    java.lang.String getCurrentValue(Context context);

    ProductInfo getProductInfo(Context context, java.lang.String id);

    java.lang.String formatValue(Context context, java.lang.String value);

    PolicyInfo getPolicy(Context context);

    void setCurrent(Context context, java.lang.String value);

    VersionInfo getVersionInfo(Context context);

    ResourceInfo getResource(Context context, java.lang.String id);

    List<java.lang.String> getKeys(Context context);

    LinkInfo getLink(Context context, java.lang.String id);

    HistoryEntry getLatestEntry(Context context);

    ListItem getItem(Context context, java.lang.String id);

    PolicyInfo getPolicyById(Context context, java.lang.String id);

    DeviceInfo getDeviceInfo(Context context);

    java.lang.String readValue(Context context, java.lang.String key, java.lang.String fallback);

    java.lang.String describeItem(Context context, ItemSpec spec, ItemContext itemContext,
            List<java.lang.String> ids);

    StoredState fetchStateWithOptions(Context context, java.lang.String id, RequestOptions options);

    /**
     * Maps a ListItem, the element type of the search results above, to a ConvertedItem.
     */
    ConvertedItem convertItem(Context context, ListItem item);

    /**
     * The coordinates are boxed but the flag is a primitive boolean, so only the coordinates can
     * be left null.
     */
    JSONObject queryLocation(Context context, java.lang.Double latitude, java.lang.Double longitude, AreaFilter area,
            SortOption sort, boolean flag);

    JSONObject requestSince(Context context, java.lang.String id, long time);

    JSONObject postForm(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third, java.lang.String fourth);

    JSONObject upload(Context context, UploadData data);

    JSONObject sendReport(Context context, ReportData report, java.lang.String first, java.lang.String second);

    JSONObject sendChange(Context context, ChangeRequest change);

    void initialize(Context context);

    void setValue(Context context, java.lang.String value);

    void saveState(Context context, StoredState state);

    boolean isReady();

    java.lang.String readString(Context context, java.lang.String key, java.lang.String fallback);

    java.lang.String composeText(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third, java.lang.String fourth);

    java.lang.String sendMessage(Context context, MessageData message, java.lang.String id);

    java.lang.String encodeItem(Context context, ItemSpec spec, ItemContext itemContext,
            List<java.lang.String> ids);

    StoredState fetchStateCached(Context context, java.lang.String id, boolean flag);

    ListItem findItem(Context context, java.lang.String first, java.lang.String second, java.lang.String third);

    JSONObject request(Context context, java.lang.String id);

    /**
     * count is a primitive int and amount a primitive double, so both are always supplied and zero
     * is an ordinary value rather than a missing one.
     */
    JSONObject requestAmount(Context context, java.lang.String first, java.lang.String second, int count,
            double amount);

    JSONObject sendFeedback(Context context, FeedbackData feedback);

    JSONObject postStatusUpdate(Context context, StatusUpdate update);

    void load(Context context);

    boolean isLoaded();

    int getVersion(Context context);

    List<ListItem> listItems(Context context, java.lang.String type);

    java.lang.String getLabel();

    java.lang.String writeText(Context context, java.lang.String first, java.lang.String second,
            java.lang.String third);

    java.lang.String runQuery(Context context, QueryData query);

    JSONObject requestFlagged(Context context, Boolean flag);

    JSONObject queryRadius(Context context, java.lang.Double distance, AreaFilter area);

    JSONObject queryRadiusSorted(Context context, java.lang.Double distance, AreaFilter area, SortOption sort,
            boolean flag);

    JSONObject postPair(Context context, java.lang.String first, java.lang.String second);

    JSONObject requestWithOptions(Context context, java.lang.String id, RequestOptions options, boolean flag);

    /**
     * The three long values are primitive and cannot be null, while the id, extra, EventData,
     * EventSource and EventTarget are references that may be.
     */
    JSONObject logEvent(Context context, java.lang.String id, EventData event, long first, long second,
            long third, java.lang.String extra, EventSource source, EventTarget target);

    JSONObject updateSettings(Context context, SettingsUpdate update);

    void save(Context context);

    void setKey(Context context, java.lang.String key);

    // The methods below are the ones app.ui's callers use beyond the list above.

    ServiceSession getSession();

    /**
     * saveTokens and updateSession both take a JSONObject; only updateSession declares
     * JSONException, so saveTokens cannot pass a parse error to its caller as a checked exception.
     */
    void saveTokens(JSONObject session);

    java.lang.String getAccountId();

    SelectionListener2 loadStore(Context context, java.lang.String extref);

    /**
     * Returns a TokenInfo from the client utility package, a different type from the
     * ServiceSession that getSession returns.
     */
    TokenInfo session();

    ServiceUser getUser();

    ServiceConfig getConfig();

    java.lang.String getId();

    java.lang.String getClientId();

    java.lang.String getAccountKey();

    /**
     * getRefreshKey is the only key getter that takes an Activity; getKey, getAccountKey and
     * getClientId take no arguments.
     */
    java.lang.String getRefreshKey(Activity activity);

    java.lang.String getKey();

    boolean isEnabled();

    ListItem getInner();

    /**
     * Declares JSONException, so a caller must handle a malformed object; the Context overload of
     * load takes no JSON and declares nothing.
     */
    void load(JSONObject json) throws JSONException;

    void updateSession(JSONObject json) throws JSONException;

    /**
     * register and unregister take the same key, and unregisterAll takes none, so registrations
     * can be removed one at a time or together.
     */
    void register(Context context, java.lang.String key);

    void unregister(Context context, java.lang.String key);

    void unregisterAll(Context context);

    void prepare(Context context);

    /**
     * attach, query and update each take an Activity and one string; only query returns a
     * JSONObject.
     */
    void attach(Activity activity, java.lang.String value);

    JSONObject query(Activity activity, java.lang.String value);

    void update(Activity activity, java.lang.String value);

    void markMessageRead(Context context, java.lang.String id);

    void updateMessageStatus(Context context, java.lang.String id, int status);

    /**
     * Declares ServerException and JSONException but not IOException, so a transport failure must
     * reach the caller as one of those two or as an unchecked exception.
     */
    JSONObject fetchMessages(Context context, java.lang.String baseUrl) throws ServerException, JSONException;

    SurveyDetails fetchSurveyDetails(Context context, java.lang.String code) throws IOException, ServerException;

    /**
     * Declares plain Exception, the widest clause here, so a caller must be ready to handle any
     * checked exception.
     */
    JSONObject submitSurvey(Context context, java.lang.String id, List<SurveyAnswer> answers) throws Exception;

    /**
     * sendReceipt and sendPaymentCode share the same parameters and the same three exceptions, so
     * callers can handle both the same way.
     */
    JSONObject sendReceipt(Context context, java.lang.String paymentCode, java.lang.String email,
            java.lang.String type) throws IOException, ServerException, MessageException;

    JSONObject sendPaymentCode(Context context, java.lang.String paymentCode, java.lang.String email,
            java.lang.String type) throws IOException, ServerException, MessageException;

    /**
     * emails is an ArrayList rather than a List, so a caller must pass that concrete type;
     * HeadersException appears in this clause and nowhere else here.
     */
    JSONObject sendReferrals(Activity activity, java.lang.String userId, ArrayList<java.lang.String> emails,
            java.lang.String text, java.lang.String serverName) throws ServerException, HeadersException;

    JSONObject fetchReferralLink(Activity activity) throws IOException, ServerException;

    /**
     * id is a primitive int and amount a primitive double, so both are always supplied.
     */
    JSONObject submitCheckin(Activity activity, java.lang.String storeCode, java.lang.String storeName, int id,
            double amount) throws IOException, ServerException;

    /**
     * Declares ApiException instead of ServerException, the same pair as loadAccounts.
     */
    JSONObject fetchPayments(Activity activity) throws IOException, ApiException;

    ReceiptCheck fetchCheck(Activity activity, java.lang.String mobileCode) throws IOException, ServerException;

    JSONObject fetchStore(Activity activity, java.lang.String tag) throws IOException, ServerException;

    /**
     * loadAccounts and loadCart both return GeofencedAccountList but declare different exceptions:
     * ApiException for the first, ServerException and MessageException for the second.
     */
    GeofencedAccountList loadAccounts(Context context) throws IOException, ApiException;

    GeofencedAccountList loadCart(Context context) throws IOException, ServerException, MessageException;

    /**
     * Declares only ServerException, and the date arrives as a plain string, so caller and
     * implementation must agree on its format.
     */
    WalletHistoryPage loadPanels(Context context, java.lang.String date) throws ServerException;

    /**
     * Four checked exceptions, the most of any method here, a count shared only with requestToken
     * and requestSsoToken.
     */
    java.lang.String fetch(Context context, java.lang.String accessToken, GeoCoordinates range, java.lang.String ref,
            GeofenceStoreRef credentials, java.lang.String cardNumber)
            throws IOException, ServerException, DetailedException, MessageException;

    /**
     * Returns nothing, so the only sign of success is that neither IOException nor ServerException
     * was thrown.
     */
    void callService(Context context, java.lang.String pushToken, java.lang.String action,
            List<CredentialStore> credentials) throws IOException, ServerException;

    // The web screen's SSO: an access token for a card, or for the identity saved for fingerprint sign-in.
    java.lang.String requestToken(Activity activity, java.lang.String clientId, java.lang.String key,
            java.lang.String secret) throws IOException, ApiException, NetworkException, DetailedException;

    /**
     * Same shape and exceptions as requestToken, with an identifier in place of the client id.
     */
    java.lang.String requestSsoToken(Activity activity, java.lang.String identifier, java.lang.String key,
            java.lang.String secret) throws IOException, ApiException, NetworkException, DetailedException;

    /**
     * Declares no checked exceptions, unlike the fetch methods around it, so any failure must be
     * reported through its result or an unchecked exception.
     */
    SICInfo loadInfo(Context context);

    // ProgressTask's fetch: the configured parameters sent for the activity, answered as an Envelope.
    Envelope request(Activity activity, java.lang.String parameters) throws IOException, ServerException, MessageException;

    // The order screens' dialog listeners: the dine-in table id, and the account whose order time is updated.
    java.lang.String getTableId();

    /**
     * getAccount and getUser both take no arguments and return a ServiceUser.
     */
    ServiceUser getAccount();
}
