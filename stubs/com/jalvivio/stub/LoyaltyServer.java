package com.jalvivio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the loyalty server, not the real service: a small JDK HttpServer on 127.0.0.1 (default
 * port 8089) that JalvivioAPIImpl talks to. All state is in memory and every answer is computed from
 * the request and that state. Errors are {"errorCode", "errorMessage"} with an HTTP status.
 *
 * Run: mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.1.0:java -Dexec.mainClass=com.jalvivio.stub.LoyaltyServer [-Dexec.args=PORT]
 *
 * Seed (card template BRIREVO; recharge 5.00 to 500.00):
 *   alice / alice-pass   card 6000100010001000, e-mail verified, POINTS 120-20 = 100, STORED_VALUE 25.00
 *   bob / bob-pass       card 6000100010002000, e-mail not verified
 *   carol / carol-pass   card 6000100010007000, no e-mail
 *   card 6000100010003000  not registered (card sign-in, then enrolment)
 *   card 6000100010004000  not registered, needs registration code 4321
 *   card 6000100010005000  SUSPENDED, card 6000100010006000 TERMINATED
 *   SSO clients: brirevo-app, brirevo-olo, brirevo-ordering, brirevo-catering, each with secret "<id>-secret"
 */
public class LoyaltyServer {

	static final String TEMPLATE = "BRIREVO";
	static final long TOKEN_SECONDS = 3600, GRANT_SECONDS = 300;

	static class Card {
		String number, template, registrationCode, status = "ACTIVE", username;
	}

	static class User {
		String username, passwordHash, email, firstName, lastName;
		Boolean emailVerified;
	}

	/** What a token or grant stands for: a card, the client it was issued to (null = the app) and its scope. */
	static class Session {
		String card, client, scope;
		long expires;
	}

	static class Refusal extends RuntimeException {
		final int status;
		final JsonObject body = new JsonObject();

		Refusal(int status, String code, String message) {
			super(message);
			this.status = status;
			body.addProperty("errorCode", code);
			body.addProperty("errorMessage", message);
		}
	}

	final Map<String, Card> cards = new LinkedHashMap<>();
	final Map<String, User> users = new HashMap<>();
	final Map<String, String> clients = new HashMap<>();
	final Map<String, Session> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>(), grants = new HashMap<>();
	/** Ledger entries: card number, wallet code, signed amount. */
	final List<Object[]> ledger = new ArrayList<>();
	/** Verification mails sent: address, username. */
	final List<String[]> outbox = new ArrayList<>();
	final SecureRandom random = new SecureRandom();
	/** The P97 fuel-payment API under /p97/. */
	final P97Routes p97 = new P97Routes(this);
	long nextCard = 6000100010008000L;
	private HttpServer http;

	public LoyaltyServer() {
		user("alice", "alice-pass", "alice@example.com", true, card("6000100010001000", null));
		user("bob", "bob-pass", "bob@example.com", false, card("6000100010002000", null));
		user("carol", "carol-pass", null, null, card("6000100010007000", null));
		card("6000100010003000", null);
		card("6000100010004000", "4321");
		card("6000100010005000", null).status = "SUSPENDED";
		card("6000100010006000", null).status = "TERMINATED";
		ledger.add(new Object[] { "6000100010001000", "POINTS", new BigDecimal("120") });
		ledger.add(new Object[] { "6000100010001000", "POINTS", new BigDecimal("-20") });
		ledger.add(new Object[] { "6000100010001000", "STORED_VALUE", new BigDecimal("25.00") });
		for (String id : Arrays.asList("brirevo-app", "brirevo-olo", "brirevo-ordering", "brirevo-catering")) {
			clients.put(id, id + "-secret");
		}
	}

	private Card card(String number, String registrationCode) {
		Card c = new Card();
		c.number = number;
		c.template = TEMPLATE;
		c.registrationCode = registrationCode;
		cards.put(number, c);
		return c;
	}

	private void user(String name, String password, String email, Boolean verified, Card card) {
		User u = new User();
		u.username = name;
		u.passwordHash = hash(password);
		u.email = email;
		u.emailVerified = verified;
		users.put(name, u);
		card.username = name;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		new LoyaltyServer().start(port);
		System.out.println("Loyalty stand-in server on http://127.0.0.1:" + port + "/");
	}

	/** Starts listening on 127.0.0.1 (port 0 = any free port); returns the port. */
	public int start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::exchange);
		http.start();
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void exchange(HttpExchange ex) throws IOException {
		int status = 200;
		String type = "application/json";
		String answer;
		try {
			synchronized (this) {
				Object result = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
						body(ex.getRequestBody()), ex);
				if (result instanceof String) {
					type = "text/html";
				}
				answer = result.toString();
			}
		} catch (Refusal r) {
			status = r.status;
			answer = r.body.toString();
		} catch (RuntimeException e) {
			status = 400;
			answer = new Refusal(400, "invalid_inputs", "Bad request: " + e).body.toString();
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private Object route(String method, String path, Map<String, String> q, JsonObject in, HttpExchange ex) {
		String call = method + " " + path;
		if (path.startsWith("/p97/")) {
			return p97.route(method, path.substring(4), q, in, ex);
		}
		switch (call) {
		case "POST /oauth/token":
			return token(in, ex);
		case "POST /oauth/authorizationGrant": {
			Session s = session(ex, null);
			client(in);
			String code = newToken();
			grants.put(code, newSession(s.card, str(in, "client_id"), "account_read user_read", GRANT_SECONDS));
			JsonObject o = new JsonObject();
			o.addProperty("authorizationGrant", code);
			o.addProperty("expires_in", GRANT_SECONDS);
			return o;
		}
		case "POST /oauth/exchangeGrant": {
			client(in);
			Session g = grants.remove(String.valueOf(str(in, "authorizationGrant")));
			if (g == null || g.expires < System.currentTimeMillis() || !g.client.equals(str(in, "client_id"))) {
				throw new Refusal(400, "invalid_grant", "Authorization grant unknown, expired or already used");
			}
			return tokens(g.card, g.client, g.scope);
		}
		case "GET /guest/account":
			return account(cards.get(session(ex, "account_read").card));
		case "GET /guest/user":
			return user(cards.get(session(ex, "user_read").card));
		case "PUT /guest/user": {
			User u = users.get(cards.get(session(ex, "user_write").card).username);
			JsonObject f = in.has("user") && in.get("user").isJsonObject() ? in.getAsJsonObject("user") : new JsonObject();
			if (u == null) {
				throw new Refusal(400, "invalid_inputs", "The card is not registered");
			}
			String email = str(f, "email");
			if (email != null && !email.equals(u.email)) {
				u.email = email;
				u.emailVerified = false;
			}
			u.firstName = str(f, "firstName") != null ? str(f, "firstName") : u.firstName;
			u.lastName = str(f, "lastName") != null ? str(f, "lastName") : u.lastName;
			return result("SUCCESS");
		}
		case "POST /guest/verificationEmail": {
			User u = users.get(cards.get(session(ex, "user_read").card).username);
			if (u == null || u.email == null) {
				throw new Refusal(400, "invalid_inputs", "No e-mail address on file");
			}
			outbox.add(new String[] { u.email, u.username });
			JsonObject o = new JsonObject();
			o.addProperty("email", u.email);
			return o;
		}
		case "POST /guest/register":
			return register(in, ex);
		case "POST /storedValue/recharge": {
			Card c = cards.get(session(ex, "account_write").card);
			BigDecimal amount = in.get("amount").getAsBigDecimal();
			if (amount.compareTo(new BigDecimal("5")) < 0 || amount.compareTo(new BigDecimal("500")) > 0) {
				throw new Refusal(400, "invalid_inputs", "Recharge amount must be between 5.00 and 500.00");
			}
			ledger.add(new Object[] { c.number, "STORED_VALUE", amount });
			JsonObject o = new JsonObject();
			o.addProperty("balance", balance(c.number, "STORED_VALUE"));
			return o;
		}
		case "GET /config/payment":
		case "GET /config/enrollment": {
			if (!TEMPLATE.equals(q.get("cardTemplateCode"))) {
				throw new Refusal(404, "not_found", "Unknown card template " + q.get("cardTemplateCode"));
			}
			JsonObject o = new JsonObject();
			o.addProperty("rechargeEnabled", true);
			o.addProperty("minRechargeAmount", 5);
			o.addProperty("maxRechargeAmount", 500);
			o.add("requiredFields", array("username", "password", "email"));
			o.addProperty("passwordMinLength", 6);
			return o;
		}
		case "GET /olo/loggedin":
			return page(accessTokens.get(ex.getRequestHeaders().getFirst("X-Olo-ExternalToken")), null);
		case "GET /order":
			return page(accessTokens.get(q.get("token")), q.get("card"));
		default:
			throw new Refusal(404, "not_found", "No such endpoint: " + call);
		}
	}

	/** POST /oauth/token: grant_type password, card, refresh_token, or sso (a third-party token for a client). */
	private JsonObject token(JsonObject in, HttpExchange ex) {
		String grant = String.valueOf(str(in, "grant_type"));
		Card card;
		switch (grant) {
		case "password": {
			List<String> missing = missing(in, "username", "password");
			if (!missing.isEmpty()) {
				throw insufficient(missing);
			}
			User u = users.get(str(in, "username"));
			if (u == null || !u.passwordHash.equals(hash(str(in, "password")))) {
				throw new Refusal(400, "invalid_grant", "Invalid username or password");
			}
			card = null;
			for (Card c : cards.values()) {
				card = card == null && u.username.equals(c.username) ? c : card;
			}
			break;
		}
		case "card": {
			List<String> missing = missing(in, "printedCardNumber");
			if (!missing.isEmpty()) {
				throw insufficient(missing);
			}
			card = cards.get(str(in, "printedCardNumber"));
			String template = str(in, "cardTemplateCode");
			if (card == null || (template != null && !template.equals(card.template))) {
				throw new Refusal(400, "invalid_grant", "Unknown card");
			}
			if (card.username != null) {
				throw insufficient(Arrays.asList("username", "password"));
			}
			if (card.registrationCode != null && str(in, "registrationCode") == null) {
				throw insufficient(Arrays.asList("printedCardNumber", "registrationCode"));
			}
			if (card.registrationCode != null && !card.registrationCode.equals(str(in, "registrationCode"))) {
				throw new Refusal(400, "invalid_grant", "Wrong registration code");
			}
			break;
		}
		case "refresh_token": {
			Session s = refreshTokens.remove(String.valueOf(str(in, "refresh_token")));
			if (s == null) {
				throw new Refusal(400, "invalid_grant", "Unknown or used refresh token");
			}
			card = cards.get(s.card);
			checkStatus(card);
			return tokens(s.card, s.client, s.scope);
		}
		case "sso": {
			Session s = session(ex, null);
			client(in);
			return tokens(s.card, str(in, "client_id"), str(in, "scope") == null ? "account_read user_read" : str(in, "scope"));
		}
		default:
			throw new Refusal(400, "unsupported_grant_type", "Unsupported grant type " + grant);
		}
		checkStatus(card);
		return tokens(card.number, null, "account_read account_write user_read user_write");
	}

	private void checkStatus(Card card) {
		if (!"ACTIVE".equals(card.status)) {
			Refusal r = new Refusal(403, "invalid_status", "Account is " + card.status);
			r.body.addProperty("accountStatus", card.status);
			throw r;
		}
	}

	private JsonObject tokens(String cardNumber, String client, String scope) {
		Card card = cards.get(cardNumber);
		String access = newToken(), refresh = newToken();
		accessTokens.put(access, newSession(cardNumber, client, scope, TOKEN_SECONDS));
		refreshTokens.put(refresh, newSession(cardNumber, client, scope, 0));
		JsonObject o = new JsonObject();
		o.addProperty("result", "SUCCESS");
		o.addProperty("access_token", access);
		o.addProperty("refresh_token", refresh);
		o.addProperty("token_type", "bearer");
		o.addProperty("expires_in", TOKEN_SECONDS);
		o.addProperty("scope", scope);
		o.addProperty("username", card.username);
		o.addProperty("printedCardNumber", card.number);
		o.addProperty("isRegistered", card.username != null);
		o.addProperty("accountStatus", card.status);
		return o;
	}

	private Session newSession(String card, String client, String scope, long seconds) {
		Session s = new Session();
		s.card = card;
		s.client = client;
		s.scope = scope;
		s.expires = seconds == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + 1000 * seconds;
		return s;
	}

	/** The session of the request's Bearer token; a client token must carry the scope asked for. */
	private Session session(HttpExchange ex, String scope) {
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		Session s = auth == null || !auth.startsWith("Bearer ") ? null : accessTokens.get(auth.substring(7));
		if (s == null || s.expires < System.currentTimeMillis()) {
			throw new Refusal(401, "invalid_token", "Access token missing, unknown or expired");
		}
		if (scope != null && !Arrays.asList(s.scope.split(" ")).contains(scope)) {
			throw new Refusal(403, "insufficient_scope", "Token lacks scope " + scope);
		}
		return s;
	}

	private void client(JsonObject in) {
		String id = str(in, "client_id");
		if (id == null || !clients.containsKey(id) || !clients.get(id).equals(str(in, "client_secret"))) {
			throw new Refusal(401, "invalid_client", "Unknown client or wrong secret");
		}
	}

	private Refusal insufficient(List<String> fields) {
		Refusal r = new Refusal(400, "insufficient_auth", "More authentication fields required: " + fields);
		JsonObject method = new JsonObject();
		method.add("requiredFields", array(fields.toArray(new String[0])));
		JsonArray methods = new JsonArray();
		methods.add(method);
		r.body.add("authenticationMethods", methods);
		return r;
	}

	private JsonObject account(Card c) {
		JsonObject o = new JsonObject();
		o.addProperty("accountId", "A" + c.number.substring(c.number.length() - 8));
		o.addProperty("username", c.username);
		o.addProperty("isRegistered", c.username != null);
		o.addProperty("cardTemplateCode", c.template);
		o.addProperty("primaryCard", c.number);
		o.addProperty("accountStatus", c.status);
		JsonObject balances = new JsonObject();
		for (Object[] e : ledger) {
			if (e[0].equals(c.number)) {
				balances.addProperty((String) e[1], balance(c.number, (String) e[1]));
			}
		}
		o.add("balances", balances);
		return o;
	}

	/** Sum of the card's ledger entries in one wallet. */
	private BigDecimal balance(String card, String wallet) {
		BigDecimal sum = BigDecimal.ZERO;
		for (Object[] e : ledger) {
			if (e[0].equals(card) && e[1].equals(wallet)) {
				sum = sum.add((BigDecimal) e[2]);
			}
		}
		return sum;
	}

	private JsonObject user(Card c) {
		User u = users.get(c.username);
		JsonObject o = new JsonObject();
		if (u != null) {
			o.addProperty("username", u.username);
			o.addProperty("email", u.email);
			o.addProperty("emailVerified", u.emailVerified);
			o.addProperty("firstName", u.firstName);
			o.addProperty("lastName", u.lastName);
		}
		return o;
	}

	/** POST /guest/register: binds a new user to the signed-in card, or (createCard) to a new card of the template. */
	private JsonObject register(JsonObject in, HttpExchange ex) {
		boolean create = in.has("createCard") && in.get("createCard").getAsBoolean();
		Card card = create ? null : cards.get(session(ex, "user_write").card);
		JsonObject f = in.has("user") && in.get("user").isJsonObject() ? in.getAsJsonObject("user") : new JsonObject();
		List<String> missing = missing(f, "username", "password", "email");
		if (!missing.isEmpty()) {
			throw new Refusal(400, "invalid_inputs", "Missing fields: " + missing);
		}
		if (str(f, "password").length() < 6) {
			throw new Refusal(400, "invalid_inputs", "Password must have at least 6 characters");
		}
		if (users.containsKey(str(f, "username"))) {
			throw new Refusal(409, "duplicate", "Username already taken");
		}
		if (card != null && card.username != null) {
			throw new Refusal(409, "duplicate", "Card already registered");
		}
		if (card == null) {
			card = card(String.valueOf(nextCard), null);
			nextCard += 1000;
		}
		User u = new User();
		u.username = str(f, "username");
		u.passwordHash = hash(str(f, "password"));
		u.email = str(f, "email");
		u.emailVerified = false;
		u.firstName = str(f, "firstName");
		u.lastName = str(f, "lastName");
		users.put(u.username, u);
		card.username = u.username;
		JsonObject o = result("SUCCESS");
		o.addProperty("username", u.username);
		o.addProperty("printedCardNumber", card.number);
		return o;
	}

	/** A partner web page for a token issued to a client: the guest's name, or a refusal. */
	private String page(Session s, String card) {
		if (s == null || s.client == null || s.expires < System.currentTimeMillis() || (card != null && !card.equals(s.card))) {
			throw new Refusal(401, "invalid_token", "Token missing, unknown, expired or not for this card");
		}
		Card c = cards.get(s.card);
		String name = c.username != null ? c.username : "card " + c.number;
		return "<html><body><h1>Signed in as " + name + "</h1><p>Client " + s.client + "</p></body></html>";
	}

	private static JsonObject result(String result) {
		JsonObject o = new JsonObject();
		o.addProperty("result", result);
		return o;
	}

	private static JsonArray array(String... values) {
		JsonArray a = new JsonArray();
		for (String v : values) {
			a.add(v);
		}
		return a;
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
	}

	private static List<String> missing(JsonObject o, String... keys) {
		List<String> missing = new ArrayList<>();
		for (String k : keys) {
			if (str(o, k) == null) {
				missing.add(k);
			}
		}
		return missing;
	}

	String newToken() {
		return new BigInteger(128, random).toString(36);
	}

	static String hash(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static JsonObject body(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		in.transferTo(buf);
		String text = buf.toString(StandardCharsets.UTF_8).trim();
		return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return q;
	}
}
