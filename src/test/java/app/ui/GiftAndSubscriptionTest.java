package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftAndSubscriptionTest {
	@After
	public void tearDown() {
		com.google.firebase.FirebaseApp.clearInstancesForTest();
	}

	private static JSONObject json(String s) throws Exception {
		return new JSONObject(s.replace('\'', '"'));
	}

	@Test
	public void cartItemSurvivesAParcelRoundTrip() {
		EGiftCardProduct item = new Gson().fromJson("{'code':'EG1','label':'Birthday','price':'25','priceList':['10','25'],"
				+ "'styles':[{'code':'S1','label':'Blue'}]}", EGiftCardProduct.class);
		CardOption style = item.getStyles().get(0);
		style.setProductId("EG1");
		item.setSelectedCards(List.of(style));
		item.setDeliveryDate("2027-01-02");
		item.setRecipientEmail("r@example.com");
		item.setOtherAmount(30.0);
		item.setMessage("hi");
		item.setSequence(2);

		Parcel parcel = Parcel.obtain();
		item.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		EGiftCardProduct back = EGiftCardProduct.CREATOR.createFromParcel(parcel);
		assertEquals("EG1", back.getCode());
		assertEquals(List.of("10", "25"), back.getPriceList());
		assertEquals("S1", back.getStyles().get(0).getValue());
		assertEquals("EG1", back.getSelectedCards().get(0).getProductId());
		assertEquals("2027-01-02", back.getDeliveryDate());
		assertEquals("r@example.com", back.getRecipientEmail());
		assertEquals(30.0, back.getOtherAmount(), 0);
		assertNull(back.getAmount());
		assertNull(back.getSelectedAmountIndex());
		assertEquals("hi", back.getMessage());
		assertEquals(2, back.getSequence());
		assertEquals(parcel.dataSize(), parcel.dataPosition());
	}

	@Test
	public void subscriptionsKeepOrderAndDefaultsForMissingParts() throws Exception {
		assertNull(SubscriptionsResponseJson.parse(null));
		SubscriptionsResponse resp = SubscriptionsResponseJson.parse(json("{'result':'ok','subscriptions':["
				+ "{'subscriptionStatus':'ACTIVE','subscription':{'code':'P1','label':'Gold','numberOfPeriod':12},"
				+ "'paymentInfo':{'ccLastFour':'4242'}},{'subscriptionStatus':'CANCELLED'}]}"));
		Subscription first = resp.getSubscriptions().get(0), second = resp.getSubscriptions().get(1);
		assertEquals("ACTIVE", first.getStatus());
		assertEquals("Gold", first.getPlan().getName());
		assertEquals(12, first.getPlan().getNumberOfPeriod());
		assertEquals("4242", first.getCard().getLastFour());
		assertEquals("CANCELLED", second.getStatus());
		assertNull(second.getPlan().getCode());
		assertNull(second.getCard().getLastFour());
		assertNull(SubscriptionsResponseJson.parse(json("{'result':'none'}")).getSubscriptions());
		try {
			SubscriptionsResponseJson.parse(json("{'subscriptions':[1]}"));
			fail("a non-object entry aborts the response");
		} catch (JSONException expected) {
		}

		assertNull(AccountSubscriptionJson.parse(json("{'result':'ok'}")).getDetails().getPlan());
		AccountSubscriptionInfo info = AccountSubscriptionJson.parse(json("{'accountSubscriptionInfo':{'subscription':{'code':'P2'}}}")).getDetails();
		assertEquals("P2", info.getPlan().getCode());
		assertNull(info.getCard().getLastFour());
	}
}
