package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreAndCardRulesTest {
	@After
	public void tearDown() {
		com.google.firebase.FirebaseApp.clearInstancesForTest();
	}

	@Test
	public void genericStoreReadsCurbsideCardsTipsAndMinimums() throws Exception {
		OrderAheadStore store = StoreParser.parseStore("other", new JSONObject("{\"accepts\":[4,\"visa\"],\"tip_types\":[],"
				+ "\"takeout_min\":15,\"curbside\":{\"en\":true,\"label_text\":\" Bay \",\"show_call_button\":\"no\"}}"));
		JsonObject fields = new Gson().toJsonTree(store).getAsJsonObject();
		assertEquals("[\"4\",\"visa\"]", fields.get("accepts").toString());
		assertEquals("[]", fields.get("cards").toString());
		assertFalse(fields.get("supportsTip").getAsBoolean());
		assertEquals(15, fields.get("takeoutMin").getAsInt());
		assertEquals(0, fields.get("deliveryMin").getAsInt());
		CurbsideCheckIn curbside = store.getCurbside();
		assertEquals("Bay", curbside.getLabel());
		assertTrue(curbside.isAvailable());
		assertFalse(new Gson().toJsonTree(curbside).getAsJsonObject().get("showCallButton").getAsBoolean());
		assertFalse(new Gson().toJsonTree(curbside).getAsJsonObject().has("checkInEnabled"));

		assertNull(StoreParser.parseStore("other", new JSONObject("{}")).getCurbside());
	}

	@Test
	public void frequencyCapKeepsKeyThenDistinctValuesAndAnEmptyEntryForNonArrays() throws Exception {
		GridConfig cap = FrequencyCapParser.parse(new JSONObject(
				"{\"cs_cats\":{\"a\":[\"x\",\"a\",\"x\",\"y\"],\"b\":\"z\"},\"cs_freq\":3}"));
		assertEquals(Arrays.asList(Arrays.asList("a", "x", "y"), Collections.<String>emptyList()), cap.getCells());
		assertEquals(Integer.valueOf(3), cap.getColumns());
		assertEquals(Integer.valueOf(0), cap.getRows());
	}

	@Test
	public void p97IdentityIsOneRowPerCardAndASecondSaveReplacesItsTokens() {
		CardDataStore store = new CardDataStore(RuntimeEnvironment.getApplication());
		store.saveP97Identity("a1", "60", "r1", null, "card-1");
		assertEquals("a1", store.getP97AccessToken("card-1"));
		store.saveP97Identity("a2", "90", "r2", null, "card-1");
		assertEquals("a2", store.getP97AccessToken("card-1"));
		assertEquals("r2", store.getP97RefreshToken("card-1"));
		assertNull(store.getP97AccessToken("card-1' OR '1'='1"));
	}

	@Test
	public void savedCheckinPutsEachValueInTheColumnInsertCheckinGivesIt() {
		CardDataStore store = new CardDataStore(RuntimeEnvironment.getApplication());
		java.util.Date closes = new java.util.Date(System.currentTimeMillis() + 3600000);
		store.insertCheckin("card-1", "loc-1", "first", "second", closes, true);
		store.saveCheckin("card-1", "loc-2", "first", "second", closes, true);
		store.saveCheckin("card-1", "loc-1", "first", "second", closes, true);
		for (String location : new String[]{"loc-1", "loc-2"}) {
			StoredCheckin saved = store.findCheckin("card-1", location);
			assertEquals("first", saved.shortCardNumber);
			assertEquals("second", saved.storeName);
		}
	}

	@Test
	public void jsonHelperTypesOnlyListedNamesAndLeavesOthersAsMaps() {
		StoreListResponse listed = P97GsonHelper.fromJson("{\"success\":true}", StoreListResponse.class);
		assertTrue(listed.isSuccess());
		Object other = P97GsonHelper.fromJson("{\"cs_min\":1}", GridConfig.class);
		assertTrue(other instanceof Map);
	}

	@Test
	public void p97StationsComeNearestFirstForThePointTheFuelJobSends() throws Exception {
		com.jalvivio.stub.LoyaltyServer server = new com.jalvivio.stub.LoyaltyServer();
		server.start(8089);
		try {
			android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
			List<KeyValuePair> params = new ArrayList<>();
			params.add(new KeyValuePair("latitude", "40.7484"));
			params.add(new KeyValuePair("longitude", "-73.9857"));
			final StoreListResponse[] answer = new StoreListResponse[1];
			final com.android.volley.VolleyError[] failure = new com.android.volley.VolleyError[1];
			new StoreListApi().getStoreList(activity, activity.getString(R.string.merchant_id), activity.getString(R.string.merchant_key),
					params, response -> answer[0] = response, error -> failure[0] = error);
			for (long end = System.currentTimeMillis() + 10000; answer[0] == null && failure[0] == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
				org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
			}
			assertNull(failure[0]);
			List<StoreDataItem> stations = answer[0].getResponse().getData();
			assertEquals(3, stations.size());
			assertEquals("1003", stations.get(0).getStoreId());
		} finally {
			server.stop();
		}
	}

	@Test
	public void p97CallsMissingARequiredValueTellTheErrorListenerAtOnce() {
		android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
		final List<String> failures = new ArrayList<>();
		new StoreListApi().getStoreList(activity, null, "key", new ArrayList<KeyValuePair>(), response -> failures.add("sent"), error -> failures.add(error.getMessage()));
		new StoreListApi().getStoreList(activity, "tenant", null, new ArrayList<KeyValuePair>(), response -> failures.add("sent"), error -> failures.add(error.getMessage()));
		new WalletPreferencesFetcher().fetch(activity, null, "key", "Bearer a", response -> failures.add("sent"), error -> failures.add(error.getMessage()));
		new VerificationStatusApi().getVerificationStatus(activity, null, "key", "Bearer a", response -> failures.add("sent"), error -> failures.add(error.getMessage()));
		new TransactionStatusApi(activity.getApplication()).getTransactionStatus(activity, null, "tenant", "key", "Bearer a", response -> failures.add("sent"), error -> failures.add(error.getMessage()));
		new AuthRefreshRequest().refresh(activity, new TokenRefreshRequest(), null, "key", "", response -> failures.add("sent"), error -> failures.add(error.getMessage()));
		failures.add(new AuthLoginRepository(activity.getApplication()).login(activity, null).getValue().getError().getMessage());
		assertEquals(Arrays.asList("Missing the required parameter 'xAcmeTenantid' when calling getStoreList",
				"Missing the required parameter 'xAcmeApikey' when calling getStoreList",
				"Missing the required parameter 'xP97Tenantid'",
				"Missing the required parameter 'xAcmeTenantid' when calling payOutsideStoreV5",
				"Missing the required parameter 'transactionId' when calling transactionsGetTransactionStatus",
				"Missing the required parameter 'xP97Tenantid' when calling p97AuthRefresh",
				"Missing the required parameter 'request' when calling p97AuthLogin"), failures);
	}

	@Test
	public void mmStoreWithoutDistributionTypesOrOrderGuidesStillParsesItsChannels() throws Exception {
		OrderAheadStore store = StoreParser.parseStore(OrderAheadProvider.ProviderType.MM + "", new JSONObject(
				"{\"id\":\"s1\",\"serviceChannels\":[{\"serviceChannelId\":\"pickup\"},"
				+ "{\"serviceChannelId\":\"catering\",\"distributionTypes\":[{\"distributionTypeId\":\"d1\"}]}]}"));
		List<Outline> channels = store.getOutlines();
		assertEquals(2, channels.size());
		assertTrue(channels.get(0).getItems().isEmpty());
		assertEquals("d1", channels.get(1).getItems().get(0).getCode());
		assertTrue(channels.get(1).getItems().get(0).getOptions().isEmpty());
	}

	@Test
	public void holidayRowWithoutTimesShowsItsNameNotTheAllDayLabelOfItsLastBind() {
		Gson gson = new Gson();
		List<HolidayHoursEntry> entries = Arrays.asList(
				gson.fromJson("{\"name\":\"Boxing Day\",\"date\":\"2026-12-26\",\"startMinutes\":0,\"endMinutes\":1439}", HolidayHoursEntry.class),
				gson.fromJson("{\"name\":\"Christmas Day\",\"date\":\"2026-12-25\",\"startMinutes\":0,\"endMinutes\":0}", HolidayHoursEntry.class));
		android.content.Context context = RuntimeEnvironment.getApplication();
		TimetableAdapter adapter = new TimetableAdapter(entries, context, 1920, 1080);
		TimetableAdapter.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(context), 0);
		for (int position = 0; position < entries.size(); position++) {
			try {
				adapter.bind(holder, position);
			} catch (Throwable stopped) {
				// The row's styling helpers are hidden lookups; the texts are set before them.
				assertTrue(stopped instanceof ClassNotFoundException);
			}
		}
		assertEquals("Christmas Day", ((android.widget.TextView) holder.itemView.findViewById(R.id.title_text)).getText().toString());
	}

	@Test
	public void favouriteStoreLookupThatFindsNoStoreStillHidesItsProgressAndOpensTheBasket() throws Exception {
		com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity activity =
				Robolectric.buildActivity(com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity.class).get();
		java.lang.reflect.Constructor<?> made = Class.forName(activity.getClass().getName() + "$StoreTask")
				.getDeclaredConstructor(activity.getClass(), String.class);
		made.setAccessible(true);
		Object task = made.newInstance(activity, "ext-1");
		java.lang.reflect.Field loadTask = activity.getClass().getDeclaredField("loadTask");
		loadTask.setAccessible(true);
		loadTask.set(activity, task);
		android.app.ProgressDialog progress = new android.app.ProgressDialog(activity);
		progress.show();
		java.lang.reflect.Field progressField = activity.getClass().getDeclaredField("progressDialog");
		progressField.setAccessible(true);
		progressField.set(activity, progress);
		java.lang.reflect.Method done = task.getClass().getDeclaredMethod("onPostExecute", Object.class);
		done.setAccessible(true);
		done.invoke(task, (Object) null);
		assertNull(loadTask.get(activity));
		assertFalse(progress.isShowing());
		assertEquals(BasketNavigator.class.getName(),
				org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
