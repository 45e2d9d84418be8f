package com.jalvivio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the P97 fuel-payment API (the "v5/..." paths of app.ui's StoreListApi, FundingApi,
 * WalletPreferencesFetcher, VerificationStatusApi, TransactionStatusApi, AuthLoginRepository and
 * AuthRefreshRequest), served by LoyaltyServer under /p97/ (R.string.p97_base_url). State is in memory:
 * P97 tokens for the loyalty users, their funding sources and preferred wallet, and the pump
 * transactions. Replies use the P97 envelope {success, response|data|result, error:{key, partnerApiMessage}}.
 *
 * Tenant and API key (headers x-p97-tenantid, x-p97-apikey) must be "local", as the resources name them.
 * Stations: three seeded around 40.7128,-74.0060, returned sorted by distance from the given point.
 * Pump transactions (POST v5/transactions {storeId, pumpNumber}, the stand-in's way to start one) check
 * the pump number against the station's pumps; a polled transaction goes authorized, fueling, completed
 * as time passes.
 */
class P97Routes {
	static final String TENANT = "local", API_KEY = "local";
	static final long TOKEN_SECONDS = 3600, FUELING_MS = 2000, COMPLETED_MS = 4000;

	static class Station {
		String id, name, street, city;
		double lat, lng;
		int pumps;
	}

	static class Transaction {
		String id, storeId, user;
		int pump;
		long started;
	}

	final LoyaltyServer loyalty;
	final List<Station> stations = new ArrayList<>();
	/** P97 access token -> user, refresh token -> user. */
	final Map<String, String> access = new HashMap<>(), refresh = new HashMap<>();
	/** user -> preferred funding source id. */
	final Map<String, Long> preferred = new HashMap<>();
	final Map<String, Transaction> transactions = new LinkedHashMap<>();

	P97Routes(LoyaltyServer loyalty) {
		this.loyalty = loyalty;
		station("1001", "Brirevo Broadway", "100 Broadway", "New York", 40.7090, -74.0110, 8);
		station("1002", "Brirevo Canal", "250 Canal St", "New York", 40.7190, -74.0010, 6);
		station("1003", "Brirevo Midtown", "5 W 34th St", "New York", 40.7484, -73.9857, 4);
	}

	private void station(String id, String name, String street, String city, double lat, double lng, int pumps) {
		Station s = new Station();
		s.id = id;
		s.name = name;
		s.street = street;
		s.city = city;
		s.lat = lat;
		s.lng = lng;
		s.pumps = pumps;
		stations.add(s);
	}

	/** path: the part after /p97, e.g. "/v5/stores". */
	Object route(String method, String path, Map<String, String> q, JsonObject in, HttpExchange ex) {
		if (!TENANT.equals(ex.getRequestHeaders().getFirst("x-p97-tenantid"))
				|| !API_KEY.equals(ex.getRequestHeaders().getFirst("x-p97-apikey"))) {
			return fail("invalid_tenant", "Unknown tenant or API key");
		}
		String call = method + " " + path;
		if (call.startsWith("GET /v5/transactions/statusPoll/")) {
			return poll(user(ex), path.substring("/v5/transactions/statusPoll/".length()));
		}
		switch (call) {
		case "POST /v5/oauth/login": {
			String name = LoyaltyServer.str(in, "username");
			LoyaltyServer.User u = name == null ? null : loyalty.users.get(name);
			String password = LoyaltyServer.str(in, "password");
			if (u == null || password == null || !u.passwordHash.equals(LoyaltyServer.hash(password))) {
				return fail("invalid_credentials", "User name or password is wrong");
			}
			return tokens(name);
		}
		case "POST /v5/oauth/refresh": {
			String user = refresh.remove(String.valueOf(LoyaltyServer.str(in, "refreshToken")));
			if (user == null) {
				return fail("invalid_refresh_token", "Refresh token is unknown or already used");
			}
			return tokens(user);
		}
		case "GET /v5/stores":
			return stores(q);
		case "GET /v5/wallet/preferences": {
			Long id = preferred.get(user(ex));
			JsonObject r = new JsonObject();
			r.addProperty("found", id != null);
			r.addProperty("id", id != null ? id : 0);
			return ok("result", r);
		}
		case "POST /v5/wallet/funding": {
			String user = user(ex);
			if (!preferred.containsKey(user)) {
				preferred.put(user, 1L);
			}
			JsonObject token = new JsonObject();
			token.addProperty("type", "p97token");
			JsonArray items = new JsonArray();
			JsonObject item = new JsonObject();
			item.addProperty("id", String.valueOf(preferred.get(user)));
			item.addProperty("label", "Card on file of " + user);
			item.addProperty("value", Integer.toHexString((user + ":wallet").hashCode()));
			items.add(item);
			token.add("items", items);
			JsonArray wallets = new JsonArray();
			wallets.add(token);
			JsonObject data = new JsonObject();
			data.add("wallets", wallets);
			return ok("data", data);
		}
		case "GET /v5/userinput/verification/status": {
			LoyaltyServer.User u = loyalty.users.get(user(ex));
			String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
			JsonObject data = new JsonObject();
			data.addProperty("url", Boolean.TRUE.equals(u.emailVerified) ? host : host + "p97/verify?user=" + u.username);
			return ok("data", data);
		}
		case "POST /v5/transactions": {
			String user = user(ex);
			Station s = null;
			for (Station st : stations) {
				if (st.id.equals(LoyaltyServer.str(in, "storeId"))) {
					s = st;
				}
			}
			if (s == null) {
				return fail("store_not_found", "No such station");
			}
			JsonElement pump = in.get("pumpNumber");
			if (pump == null || pump.isJsonNull() || pump.getAsString().isEmpty()) {
				return fail("pump_required", "Enter a pump number");
			}
			int number = pump.getAsInt();
			if (number < 1 || number > s.pumps) {
				return fail("pump_not_found", "Pump " + number + " not found at " + s.name);
			}
			Transaction t = new Transaction();
			t.id = UUID.randomUUID().toString();
			t.storeId = s.id;
			t.user = user;
			t.pump = number;
			t.started = System.currentTimeMillis();
			transactions.put(t.id, t);
			return poll(user, t.id);
		}
		default:
			throw new LoyaltyServer.Refusal(404, "not_found", "No such endpoint: " + call);
		}
	}

	private JsonObject stores(Map<String, String> q) {
		double lat = Double.parseDouble(q.get("latitude")), lng = Double.parseDouble(q.get("longitude"));
		int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
		int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 20;
		List<Station> sorted = new ArrayList<>(stations);
		sorted.sort((a, b) -> Double.compare(meters(lat, lng, a.lat, a.lng), meters(lat, lng, b.lat, b.lng)));
		JsonArray data = new JsonArray();
		for (int i = offset; i < sorted.size() && i < offset + limit; i++) {
			Station s = sorted.get(i);
			JsonObject o = new JsonObject();
			o.addProperty("storeId", s.id);
			o.addProperty("storeNumber", s.id);
			o.addProperty("storeName", s.name);
			o.addProperty("tenantId", TENANT);
			o.addProperty("numberOfPumps", s.pumps);
			o.addProperty("geofenceDistanceMeters", Math.round(meters(lat, lng, s.lat, s.lng)));
			JsonObject address = new JsonObject();
			address.addProperty("streetAddress", s.street);
			address.addProperty("city", s.city);
			address.addProperty("stateCode", "NY");
			address.addProperty("countryIsoCode", "US");
			o.add("address", address);
			JsonObject geo = new JsonObject();
			geo.addProperty("latitude", s.lat);
			geo.addProperty("longitude", s.lng);
			o.add("geoLocation", geo);
			JsonObject status = new JsonObject();
			status.addProperty("allowOutsidePayment", true);
			status.addProperty("allowInsidePayment", true);
			status.addProperty("paymentsOffline", false);
			o.add("mobilePaymentStatus", status);
			JsonObject fuel = new JsonObject();
			fuel.addProperty("status", "available");
			o.add("fuelService", fuel);
			data.add(o);
		}
		JsonObject r = new JsonObject();
		r.addProperty("total", sorted.size());
		r.addProperty("offset", offset);
		r.addProperty("limit", limit);
		r.add("data", data);
		return ok("response", r);
	}

	private JsonObject poll(String user, String id) {
		Transaction t = transactions.get(id);
		if (t == null || !t.user.equals(user)) {
			return fail("transaction_not_found", "No such transaction");
		}
		long age = System.currentTimeMillis() - t.started;
		JsonObject r = new JsonObject();
		r.addProperty("transactionId", t.id);
		r.addProperty("status", age >= COMPLETED_MS ? "completed" : age >= FUELING_MS ? "fueling" : "authorized");
		return ok("response", r);
	}

	private JsonObject tokens(String user) {
		String a = loyaltyToken(), r = loyaltyToken();
		access.put(a, user);
		refresh.put(r, user);
		JsonObject o = new JsonObject();
		o.addProperty("accessToken", a);
		o.addProperty("refreshToken", r);
		o.addProperty("expiresIn", TOKEN_SECONDS);
		o.addProperty("tokenType", "Bearer");
		return ok("response", o);
	}

	private String loyaltyToken() {
		return loyalty.newToken();
	}

	/** The user of the "Authorization: Bearer <P97 access token>" header; 401 otherwise. */
	private String user(HttpExchange ex) {
		String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
		String user = access.get(auth.startsWith("Bearer ") ? auth.substring(7) : auth);
		if (user == null) {
			LoyaltyServer.Refusal r = new LoyaltyServer.Refusal(401, "unauthorized", "Authorization has been denied for this request.");
			r.body.addProperty("Message", "Authorization has been denied for this request.");
			throw r;
		}
		return user;
	}

	private static double meters(double lat1, double lng1, double lat2, double lng2) {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static JsonObject ok(String key, JsonObject payload) {
		JsonObject o = new JsonObject();
		o.addProperty("success", true);
		o.add(key, payload);
		return o;
	}

	private static JsonObject fail(String key, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("success", false);
		JsonObject e = new JsonObject();
		e.addProperty("key", key);
		e.addProperty("partnerApiMessage", message);
		e.addProperty("message", message);
		o.add("error", e);
		return o;
	}
}
