package com.jalvivio.client.android.api;

import android.content.Context;

import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.util.TokenInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JalvivioAPI over HTTP (JSON bodies, Bearer tokens) to the loyalty server at baseUrl; synchronous,
 * so callers run it off the main thread. Saved cards, SSO tokens, check-in codes and message flags
 * live in PxDatabase. Holds no Context: one is passed into each call.
 */
public class JalvivioAPIImpl implements JalvivioAPI {

	private static final long serialVersionUID = 1L;

	private final String baseUrl;
	private final String cardTemplateCode;
	private TokenInfo token;
	/** Status text of the last sign-in, read by position in AddCard. */
	private String accountStatus;
	/** The last one-time grant from requestAuthGrant, consumed by oloSSOAccessToken. */
	private String authGrant;

	public JalvivioAPIImpl(String baseUrl, String cardTemplateCode) {
		this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
		this.cardTemplateCode = cardTemplateCode;
	}

	// ---- HTTP ----

	private static JSONObject json(Object... keyValues) {
		JSONObject o = new JSONObject();
		try {
			for (int i = 0; i < keyValues.length; i += 2) {
				o.put((String) keyValues[i], keyValues[i + 1] == null ? JSONObject.NULL : keyValues[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return o;
	}

	private static String query(String path, Object... keyValues) {
		StringBuilder sb = new StringBuilder(path);
		try {
			for (int i = 0; i < keyValues.length; i += 2) {
				if (keyValues[i + 1] != null) {
					sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(keyValues[i]).append('=')
							.append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);
		}
		return sb.toString();
	}

	/** The one request helper: sends body (if any) as JSON, returns the JSON answer, maps error answers to exceptions. */
	private JSONObject call(String method, String path, JSONObject body) throws IOException, PxException, PxInvalidTokenException {
		if (token != null && token.getRefreshToken() != null && System.currentTimeMillis() > token.getExpiresAt()
				&& !path.startsWith("/oauth/token")) {
			refresh();
		}
		HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
		try {
			c.setRequestMethod(method);
			c.setConnectTimeout(15000);
			c.setReadTimeout(30000);
			if (token != null) {
				c.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
			}
			if (body != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				try (OutputStream out = c.getOutputStream()) {
					out.write(body.toString().getBytes("UTF-8"));
				}
			}
			int status = c.getResponseCode();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
				byte[] b = new byte[4096];
				for (int n; in != null && (n = in.read(b)) > 0;) {
					buf.write(b, 0, n);
				}
			}
			String text = buf.toString("UTF-8").trim();
			JSONObject o;
			try {
				o = text.startsWith("{") ? new JSONObject(text) : json("text", text);
			} catch (JSONException e) {
				throw new IOException("Bad answer from " + path, e);
			}
			if (status < 400) {
				return o;
			}
			String code = o.optString("errorCode");
			if (o.has("accountStatus")) {
				// A sign-in refused for the account's state: AddCard reads pair 1 after INVALID_STATUS.
				accountStatus = "{\"result\":\"INVALID_STATUS\",\"accountStatus\":\"" + o.optString("accountStatus") + "\",\"errorCode\":\""
						+ code + "\"}";
			}
			String message = o.optString("errorMessage", "HTTP " + status);
			if (code.equals("invalid_token") || (status == 401 && code.isEmpty())) {
				throw new PxInvalidTokenException(message);
			} else if (code.equals("insufficient_auth")) {
				List<AuthenticationMethod> methods = new ArrayList<AuthenticationMethod>();
				JSONArray a = o.optJSONArray("authenticationMethods");
				for (int i = 0; a != null && i < a.length(); i++) {
					methods.add(new AuthenticationMethod(strings(a.optJSONObject(i).optJSONArray("requiredFields"))));
				}
				throw new PxInsufficientAuthInfoException(message, methods);
			} else if (code.equals("insufficient_scope")) {
				throw new PxInsufficientTokenScopeException(message);
			} else if (code.equals("invalid_inputs")) {
				throw new PxInvalidInputsException(message);
			} else if (code.equals("duplicate")) {
				throw new PxUniquenessException(message);
			} else if (code.equals("already_checked_in")) {
				throw new PxAlreadyCheckedInException(message);
			}
			throw new PxException(message);
		} finally {
			c.disconnect();
		}
	}

	/** call() for methods that declare PxException only. */
	private JSONObject callPx(String method, String path, JSONObject body) throws PxException {
		try {
			return call(method, path, body);
		} catch (IOException e) {
			throw new PxException(String.valueOf(e.getMessage()));
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	private static List<String> strings(JSONArray a) {
		List<String> list = new ArrayList<String>();
		for (int i = 0; a != null && i < a.length(); i++) {
			list.add(a.optString(i));
		}
		return list;
	}

	private static List<Store> stores(JSONObject o) {
		List<Store> list = new ArrayList<Store>();
		JSONArray a = o.optJSONArray("stores");
		for (int i = 0; a != null && i < a.length(); i++) {
			list.add(new Store(a.optJSONObject(i)));
		}
		return list;
	}

	private static JSONObject user(UserFields u) {
		return u == null ? null : json("username", u.getUsername(), "password", u.getPassword(), "email", u.getEmail(),
				"firstName", u.getFirstName(), "lastName", u.getLastName());
	}

	private static JSONObject account(AccountFields a) {
		return a == null ? null : new JSONObject(a.getFields());
	}

	private static JSONObject payment(PaymentMethod p) {
		return p == null ? null : json("type", p.getType(), "savedCardCode", p.getSavedCardCode());
	}

	// ---- tokens and sign-in ----

	private TokenInfo tokenFrom(JSONObject o) {
		return new TokenInfo(o.optString("access_token"), o.isNull("refresh_token") ? null : o.optString("refresh_token"),
				System.currentTimeMillis() + 1000L * o.optLong("expires_in", 3600), o.isNull("scope") ? null : o.optString("scope"),
				o.isNull("username") ? null : o.optString("username"), o.isNull("printedCardNumber") ? null : o.optString("printedCardNumber"));
	}

	private void refresh() throws IOException, PxException, PxInvalidTokenException {
		String refreshToken = token.getRefreshToken();
		token = null;
		token = tokenFrom(call("POST", "/oauth/token", json("grant_type", "refresh_token", "refresh_token", refreshToken)));
	}

	/** Posts a token request and keeps the status text of its answer (a refusal's is set in call). */
	private JSONObject grant(JSONObject body) throws IOException, PxException, PxInvalidTokenException {
		token = null;
		accountStatus = null;
		JSONObject o = call("POST", "/oauth/token", body);
		token = tokenFrom(o);
		accountStatus = "{\"result\":\"SUCCESS\",\"registered\":\"" + o.optBoolean("isRegistered") + "\",\"accountStatus\":\""
				+ o.optString("accountStatus") + "\",\"printedCardNumber\":\"" + token.getPrintedCardNumber() + "\"}";
		return o;
	}

	@Override
	public AccountInformation signIn(Context ctx, String uname, GuestAuthenticationFields gaf) throws IOException, PxException,
			PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
		return signIn(ctx, uname, gaf, true);
	}

	/** uname is the card template code, as AddCard passes it. */
	@Override
	public AccountInformation signIn(Context ctx, String uname, GuestAuthenticationFields gaf, boolean remember) throws IOException,
			PxException, PxInvalidTokenException, PxInvalidInputsException, PxInsufficientTokenScopeException,
			PxInsufficientAuthInfoException {
		String template = uname != null ? uname : cardTemplateCode;
		JSONObject body = gaf.getUsername() != null && !gaf.getUsername().isEmpty()
				? json("grant_type", "password", "username", gaf.getUsername(), "password", gaf.getPassword())
				: json("grant_type", "card", "printedCardNumber", gaf.getPrintedCardNumber(), "registrationCode", gaf.getRegistrationCode());
		try {
			body.put("cardTemplateCode", template);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		grant(body);
		if (remember && token.getPrintedCardNumber() != null) {
			new PxDatabase(ctx).saveIdentity(token.getPrintedCardNumber(), token.getUsername(), token.getRefreshToken(), true);
		}
		return getAccountInformation(ctx);
	}

	@Override
	public String returnAccountStatus() {
		return accountStatus;
	}

	@Override
	public AccountInformation signInWithExistingCard(Context ctx, String cardNumberToUse) throws PxException, IOException,
			PxInvalidTokenException, PxInsufficientTokenScopeException {
		PxDatabase db = new PxDatabase(ctx);
		String refreshToken = db.getRefreshToken(cardNumberToUse);
		if (refreshToken == null) {
			throw new PxException("No saved sign-in for card " + cardNumberToUse);
		}
		grant(json("grant_type", "refresh_token", "refresh_token", refreshToken));
		db.saveIdentity(cardNumberToUse, token.getUsername(), token.getRefreshToken(), true);
		return getAccountInformation(ctx);
	}

	@Override
	public TokenInfo signInSSO(Context ctx, String Username, GuestAuthenticationFields details, String apiId, String clientsecretstring,
			String string4) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException,
			PxInsufficientAuthInfoException, PxInvalidInputsException {
		JSONObject o = call("POST", "/oauth/token", json("grant_type", "sso", "client_id", apiId, "client_secret", clientsecretstring,
				"scope", string4, "cardTemplateCode", Username));
		TokenInfo sso = tokenFrom(o);
		String card = details != null && details.getPrintedCardNumber() != null ? details.getPrintedCardNumber() : sso.getPrintedCardNumber();
		new PxDatabase(ctx).saveThirdPartyRefreshToken(card, apiId, sso.getRefreshToken());
		return sso;
	}

	@Override
	public String ssoAccessToken(Context context, String apiId, String clientsecretstring, String originAuth) throws IOException,
			PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return call("POST", "/oauth/token", json("grant_type", "sso", "client_id", apiId, "client_secret", clientsecretstring,
				"scope", "account_read user_read", "redirect_uri", originAuth)).optString("access_token");
	}

	@Override
	public JSONObject requestAuthGrant(Context ctx, String cardNumber, String checkCode) throws PxException, Exception {
		JSONObject o = call("POST", "/oauth/authorizationGrant", json("client_id", cardNumber, "client_secret", checkCode));
		authGrant = o.optString("authorizationGrant");
		return o;
	}

	/** Exchanges the grant of the last requestAuthGrant for the partner's access token; the server takes a grant once. */
	@Override
	public String oloSSOAccessToken(Context context, String username, String clientId, String scope, String originAuth) throws PxException,
			IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return call("POST", "/oauth/exchangeGrant", json("authorizationGrant", authGrant, "client_id", username, "client_secret", clientId,
				"redirect_uri", scope)).optString("access_token");
	}

	@Override
	public boolean isSignedIn() {
		return token != null;
	}

	@Override
	public TokenInfo getTokenInfo() {
		return token;
	}

	@Override
	public String getCardNumber() {
		return token == null ? null : token.getPrintedCardNumber();
	}

	// ---- saved cards (local) ----

	@Override
	public void updateDefaultIdentity(Context context) {
		if (token != null) {
			new PxDatabase(context).saveIdentity(token.getPrintedCardNumber(), token.getUsername(), token.getRefreshToken(), true);
		}
	}

	@Override
	public void deleteIdentity(Context context) {
		if (token != null) {
			new PxDatabase(context).deleteIdentity(token.getPrintedCardNumber());
		}
		token = null;
		accountStatus = null;
	}

	@Override
	public boolean hasSavedCard(Context ctx) {
		return !getSavedCards(ctx).isEmpty();
	}

	@Override
	public boolean isCardSaved(Context ctx, String cardNumber) {
		return getSavedCards(ctx).contains(cardNumber);
	}

	@Override
	public List<String> getSavedCards(Context ctx) {
		return new PxDatabase(ctx).getCardNumbers();
	}

	@Override
	public String getDefaultCardNumber(Context ctx) {
		return new PxDatabase(ctx).getDefaultCardNumber();
	}

	@Override
	public int getDefaultCardIndex(Context ctx) {
		return getSavedCards(ctx).indexOf(getDefaultCardNumber(ctx));
	}

	// ---- check-in codes and messages (local) ----

	@Override
	public void deleteCheckinCode(Context ctx, String checkInCode) {
		new PxDatabase(ctx).deleteCheckinCode(checkInCode);
	}

	@Override
	public CheckinShortCardNumber getOneCheckinCode(Context ctx) {
		return new PxDatabase(ctx).getCheckinCode(null);
	}

	@Override
	public CheckinShortCardNumber getOneCheckinCode(Context ctx, String storeId) {
		return new PxDatabase(ctx).getCheckinCode(storeId);
	}

	@Override
	public String getShortCardNumberForLocation(Context context, String locationId) {
		CheckinShortCardNumber code = getOneCheckinCode(context, locationId);
		return code == null ? null : code.getShortCardNumber();
	}

	@Override
	public void deleteMessage(Context ctx, String messageId) {
		new PxDatabase(ctx).deleteMessage(messageId);
	}

	@Override
	public void setMessageAsRead(Context ctx, String messageCode) {
		new PxDatabase(ctx).setMessageRead(messageCode);
	}

	@Override
	public List<MessageCode> getAllMessages(Context ctx) {
		return new PxDatabase(ctx).getMessages();
	}

	@Override
	public int getUnreadMessageCount(Context context) {
		int unread = 0;
		for (MessageCode m : getAllMessages(context)) {
			unread += m.isRead() ? 0 : 1;
		}
		return unread;
	}

	/** Records the message code (unread until setMessageAsRead); the count is derived from the rows. */
	@Override
	public void updateMessages(Context context, String message, int unReadMessageCount) {
		new PxDatabase(context).addMessage(message);
	}

	// ---- account and user ----

	@Override
	public AccountInformation getAccountInformation(Context ctx) throws IOException, PxException, PxInvalidTokenException {
		return new AccountInformation(call("GET", "/guest/account", null));
	}

	@Override
	public UserInformation getUserInformation(Context ctx, String userId) throws IOException, PxException, PxInvalidTokenException {
		JSONObject o = call("GET", "/guest/user", null);
		UserFields u = new UserFields();
		u.setUsername(o.isNull("username") ? null : o.optString("username"));
		u.setEmail(o.isNull("email") ? null : o.optString("email"));
		u.setEmailVerified(o.isNull("emailVerified") ? null : o.optBoolean("emailVerified"));
		u.setFirstName(o.isNull("firstName") ? null : o.optString("firstName"));
		u.setLastName(o.isNull("lastName") ? null : o.optString("lastName"));
		return new UserInformation(u);
	}

	/** Returns the address the mail went to. */
	@Override
	public String sendVerificationEmail(Context ctx, String userEmail) throws IOException, PxException, PxInvalidTokenException {
		return call("POST", "/guest/verificationEmail", json("username", userEmail)).optString("email");
	}

	@Override
	public String register(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes) throws IOException,
			PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
		return register(ctx, userFields, accountFields, referralCodes, false);
	}

	@Override
	public String register(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes,
			boolean extraCredentials) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException,
			PxInvalidTokenException {
		return createAndRegister(ctx, userFields, accountFields, referralCodes, null, extraCredentials, false);
	}

	@Override
	public String createAndRegister(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes,
			String extraField) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
		return createAndRegister(ctx, userFields, accountFields, referralCodes, extraField, false);
	}

	@Override
	public String createAndRegister(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes,
			String extraField, boolean extraCredentials) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException,
			PxInvalidTokenException {
		return createAndRegister(ctx, userFields, accountFields, referralCodes, extraField, extraCredentials, true);
	}

	/** Registers the signed-in card to a new user, or (create) issues a new card of the template and registers it. */
	private String createAndRegister(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes,
			String extraField, boolean extraCredentials, boolean create) throws IOException, PxException, PxInvalidTokenException {
		JSONObject o = call("POST", "/guest/register", json("user", user(userFields), "account", account(accountFields),
				"referralCodes", referralCodes == null ? null : new JSONArray(referralCodes), "extraField", extraField,
				"createCard", create, "cardTemplateCode", cardTemplateCode));
		if (create || token == null) {
			JSONObject body = json("grant_type", "password", "username", userFields.getUsername(), "password", userFields.getPassword(),
					"cardTemplateCode", cardTemplateCode);
			grant(body);
			if (extraCredentials) {
				new PxDatabase(ctx).saveIdentity(token.getPrintedCardNumber(), token.getUsername(), token.getRefreshToken(), true);
			}
		}
		return o.optString("result");
	}

	@Override
	public String editAccount(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes) throws IOException,
			PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
		return call("PUT", "/guest/user", json("user", user(userFields), "account", account(accountFields))).optString("result");
	}

	@Override
	public ResetPasswordReply resetPassword(Context ctx, String username, String email, String password, String confirmPassword)
			throws IOException, PxException, PxInvalidInputsException {
		if (password == null || !password.equals(confirmPassword)) {
			throw new PxInvalidInputsException("Passwords do not match");
		}
		try {
			return new ResetPasswordReply(call("POST", "/guest/resetPassword", json("username", username, "email", email, "password", password)));
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	@Override
	public PaymentConfig getPaymentConfig(Context ctx, String capability) throws PxException {
		return new PaymentConfig(callPx("GET", query("/config/payment", "cardTemplateCode", capability), null));
	}

	@Override
	public EnrollmentConfig getEnrollmentConfig(Context ctx, String capability) throws IOException, PxException, PxInvalidTokenException {
		return new EnrollmentConfig(call("GET", query("/config/enrollment", "cardTemplateCode", capability), null));
	}

	@Override
	public void editExternalAccounts(Context ctx, String uid, String issuerAccessToken, List<ExternalAccount> externalAccounts)
			throws PxException, PxInsufficientTokenScopeException, IOException, PxInvalidTokenException {
		JSONArray a = new JSONArray();
		for (ExternalAccount e : externalAccounts) {
			a.put(json("accessToken", e.getAccessToken(), "appIdentifier", e.getAppIdentifier(), "integration", e.getIntegration(),
					"integrationDetail", e.getIntegrationDetail()));
		}
		call("POST", "/guest/externalAccounts", json("issuerAccessToken", issuerAccessToken, "externalAccounts", a));
	}

	// ---- check-in, checks and rewards ----

	@Override
	public CheckinReply storeCheckIn(Context ctx, Store location) throws IOException, PxException, PxAlreadyCheckedInException,
			PxInvalidTokenException {
		CheckinReply reply = new CheckinReply(call("POST", "/guest/checkins", json("storeCode", location.getCode())));
		new PxDatabase(ctx).saveCheckinCode(reply.getShortCardNumber(), getCardNumber(), location.getCode());
		return reply;
	}

	@Override
	public CheckinReply checkIn(Context ctx, Store location) throws IOException, PxException, PxAlreadyCheckedInException,
			PxInvalidTokenException {
		return storeCheckIn(ctx, location);
	}

	@Override
	public Check getClosedCheckDetails(Context ctx, String transactionid) throws IOException, PxException {
		try {
			return new Check(call("GET", query("/checks/" + transactionid, "closed", "true"), null));
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	@Override
	public Check getOpenCheckDetails(Context ctx, String userid, String checkid) throws IOException, PxException {
		try {
			return new Check(call("GET", query("/checks/" + checkid, "username", userid), null));
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	@Override
	public CheckWithRewards getOpenCheckWithAvailableRewards(Context context, String checkId, String storeId) throws IOException, PxException {
		try {
			return new CheckWithRewards(call("GET", query("/checks/" + checkId + "/rewards", "storeCode", storeId), null));
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	@Override
	public JSONObject applyRewardsToCheck(Context ctx, String userId, String checkId, int numberOfTimes, double toUseAmount)
			throws IOException, PxException {
		try {
			return call("POST", "/checks/" + checkId + "/rewards", json("numberOfTimes", numberOfTimes, "amount", toUseAmount));
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	@Override
	public JSONObject payCheck(Context ctx, String username, String checkId, String storecode, PaymentMethod paymentId, Double paidAmount,
			Double tipAmount) throws PxException, PxInvalidInputsException {
		return callPx("POST", "/checks/" + checkId + "/pay", json("storeCode", storecode, "paymentMethod", payment(paymentId),
				"paidAmount", paidAmount, "tipAmount", tipAmount));
	}

	@Override
	public JSONObject requestEmailReceipt(Context ctx, String userId, String checkId, String email) throws IOException, PxException,
			PxInvalidTokenException {
		return call("POST", "/checks/" + checkId + "/emailReceipt", json("email", email));
	}

	@Override
	public JSONObject getCompletedOrders(Context ctx) throws IOException, PxException {
		try {
			return call("GET", "/guest/completedOrders", null);
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	// ---- payment methods and stored value ----

	@Override
	public JSONObject addPaymentDetails(Context ctx, String userId, String cardId, String nameOnCard, PaymentMethod cardType,
			PaymentBillingAddress billingAddress, Boolean jsonEnabled, Boolean paymentProfileEnabled, String expirationDate)
			throws PxException, PxInvalidInputsException {
		JSONObject address = billingAddress == null ? null : json("addressLine1", billingAddress.getAddressLine1(), "addressLine2",
				billingAddress.getAddressLine2(), "city", billingAddress.getCity(), "state", billingAddress.getState(), "zipcode",
				billingAddress.getZipcode());
		return callPx("POST", "/paymentMethods", json("cardNumber", cardId, "cardholderName", nameOnCard, "paymentMethod",
				payment(cardType), "address", address, "isAutoRechargeDefault", paymentProfileEnabled, "expirationDate", expirationDate));
	}

	@Override
	public List<SavedCreditCardResponsePaymentMethod> getSavedCardDetails(Context ctx) throws IOException, PxException,
			PxInvalidTokenException {
		List<SavedCreditCardResponsePaymentMethod> list = new ArrayList<SavedCreditCardResponsePaymentMethod>();
		JSONArray a = call("GET", "/paymentMethods", null).optJSONArray("paymentMethods");
		for (int i = 0; a != null && i < a.length(); i++) {
			list.add(new SavedCreditCardResponsePaymentMethod(a.optJSONObject(i)));
		}
		return list;
	}

	@Override
	public SavedCreditCardResponsePaymentMethod getsavecarddetails(Context ctx) throws IOException, PxException, PxInvalidTokenException {
		List<SavedCreditCardResponsePaymentMethod> list = getSavedCardDetails(ctx);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public JSONObject deleteSavedCreditCard(Context ctx, String userId, String cardNumber) throws PxException {
		return callPx("DELETE", "/paymentMethods/" + cardNumber, null);
	}

	@Override
	public JSONObject autoRechargeDisable(Context ctx, Boolean enabled) throws PxException {
		return callPx("DELETE", "/storedValue/autoRecharge", null);
	}

	@Override
	public JSONObject autoRechargeEnabled(Context ctx, Double autoRechargeThreshold, Double autoRechargeAmount,
			PaymentMethod selectedPaymentMethod, Address billingAddress) throws PxException {
		return callPx("PUT", "/storedValue/autoRecharge", json("threshold", autoRechargeThreshold, "amount", autoRechargeAmount,
				"paymentMethod", payment(selectedPaymentMethod)));
	}

	@Override
	public JSONObject recharge(Context ctx, Double amount, PaymentMethod selectedPaymentMethod, PaymentBillingAddress address) throws PxException,
			PxInvalidInputsException {
		return savedrecharge(ctx, amount, selectedPaymentMethod);
	}

	@Override
	public JSONObject savedrecharge(Context ctx, Double amount, PaymentMethod selectedPaymentMethod) throws PxException,
			PxInvalidInputsException {
		return callPx("POST", "/storedValue/recharge", json("amount", amount, "paymentMethod", payment(selectedPaymentMethod)));
	}

	@Override
	public String rechargeHistory(Context ctx, String userId, String startTimeStamp, String endTimeStamp) throws PxException {
		return callPx("GET", query("/storedValue/history", "start", startTimeStamp, "end", endTimeStamp), null).toString();
	}

	// ---- stores and regions ----

	@Override
	public List<Store> nearbyLocations(Context ctx, double latitude, double longitude, Double distanceInMiles, Integer numStores,
			String storeGroupId) throws IOException, PxException {
		return storesAt(query("/stores", "latitude", latitude, "longitude", longitude, "distance", distanceInMiles, "count", numStores,
				"storeGroupId", storeGroupId));
	}

	@Override
	public List<Store> nearbyLocationsForPostalCode(Context ctx, String postalCode, Double distanceInMiles, Integer numStores,
			String storeGroupId) throws IOException, PxException {
		return storesAt(query("/stores", "postalCode", postalCode, "distance", distanceInMiles, "count", numStores, "storeGroupId", storeGroupId));
	}

	@Override
	public List<Store> locationsForStateProvince(Context ctx, Integer iso31660, String searchText, String storeGroupId) throws IOException,
			PxException {
		return storesAt(query("/stores", "region", iso31660, "search", searchText, "storeGroupId", storeGroupId));
	}

	@Override
	public List<Store> locationsForStateProvinceList(Context ctx, double latitude, double longitude, Integer iso31660,
			String countryIso3166, String storeGroupId) throws IOException, PxException {
		return storesAt(query("/stores", "latitude", latitude, "longitude", longitude, "region", iso31660, "country", countryIso3166,
				"storeGroupId", storeGroupId));
	}

	@Override
	public List<Store> getStoresByStoreGroup(Context ctx, String data) throws PxException {
		return stores(callPx("GET", query("/stores", "storeGroupId", data), null));
	}

	@Override
	public List<Store> getFavStores(Context ctx, String data) throws PxException {
		return stores(callPx("GET", "/guest/favoriteStores", null));
	}

	@Override
	public Store getFavoriteStore(Context ctx, double lat, double lon, String capability) throws IOException, PxException {
		List<Store> list = storesAt(query("/guest/favoriteStores", "latitude", lat, "longitude", lon, "capability", capability));
		return list.isEmpty() ? null : list.get(0);
	}

	private List<Store> storesAt(String path) throws IOException, PxException {
		try {
			return stores(call("GET", path, null));
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage());
		}
	}

	@Override
	public RegionDefinitions getRegionDefinitions(Context ctx) throws IOException, PxException, PxInvalidTokenException {
		return new RegionDefinitions(call("GET", "/regions", null));
	}

	@Override
	public String regionEvent(Context ctx, String username, Coordinates coordinates, String region, Region regionType, String event)
			throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		return call("POST", "/regions/events", json("latitude", coordinates == null ? null : coordinates.getLatitude(), "longitude",
				coordinates == null ? null : coordinates.getLongitude(), "region", region, "regionType",
				regionType == null ? null : regionType.name(), "event", event)).optString("result");
	}

	// ---- messages, surveys, referrals ----

	@Override
	public JSONObject getMyMessages(Context ctx, String username) throws PxException {
		JSONObject o = callPx("GET", "/guest/messages", null);
		JSONArray a = o.optJSONArray("messages");
		PxDatabase db = new PxDatabase(ctx);
		for (int i = 0; a != null && i < a.length(); i++) {
			db.addMessage(a.optJSONObject(i).optString("code"));
		}
		return o;
	}

	@Override
	public JSONObject deleteMessage(Context ctx, String username, long messageId) throws PxException {
		JSONObject o = callPx("DELETE", "/guest/messages/" + messageId, null);
		deleteMessage(ctx, String.valueOf(messageId));
		return o;
	}

	@Override
	public SurveyDetails getSurveyDetails(Context ctx, String id) throws IOException, PxException, PxInvalidTokenException,
			PxInsufficientTokenScopeException, JSONException {
		return new SurveyDetails(call("GET", "/surveys/" + id, null));
	}

	@Override
	public JSONObject submitSurvey(Context ctx, String username, List<SurveyAnswers> answers) throws PxException, Exception {
		JSONArray a = new JSONArray();
		for (SurveyAnswers s : answers) {
			a.put(json("questionCode", s.getQuestionCode(), "answer", s.getAnswer()));
		}
		return call("POST", "/surveys/answers", json("answers", a));
	}

	@Override
	public JSONObject addreferral(Context ctx, String username, List<String> codes, String programId, String channel) throws PxException,
			PxInvalidInputsException {
		return callPx("POST", "/referral", json("codes", new JSONArray(codes), "programId", programId, "channel", channel));
	}

	@Override
	public JSONObject referral(Context ctx) throws PxException, PxInvalidInputsException {
		return callPx("GET", "/referral", null);
	}
}
