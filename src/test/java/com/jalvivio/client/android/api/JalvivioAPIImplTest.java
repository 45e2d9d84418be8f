package com.jalvivio.client.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.stub.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JalvivioAPIImplTest {

	private final LoyaltyServer server = new LoyaltyServer();
	private final Context ctx = RuntimeEnvironment.getApplication();
	private String url;
	private JalvivioAPIImpl api;

	@Before
	public void start() throws Exception {
		url = "http://127.0.0.1:" + server.start(0) + "/";
		api = new JalvivioAPIImpl(url, "BRIREVO");
	}

	@After
	public void stop() {
		server.stop();
		com.google.firebase.FirebaseApp.clearInstancesForTest();
	}

	private static GuestAuthenticationFields fields(String card, String username, String password) {
		GuestAuthenticationFields f = new GuestAuthenticationFields();
		f.setPrintedCardNumber(card);
		f.setUsername(username);
		f.setPassword(password);
		return f;
	}

	@Test
	public void cardSignInSavesTheCardAndSignsInAgainWithIt() throws Exception {
		AccountInformation account = api.signIn(ctx, "BRIREVO", fields("6000100010003000", null, null));
		assertFalse(account.isRegistered());
		assertEquals("SUCCESS", api.returnAccountStatus().split(",")[0].split(":")[1].replace("\"", ""));
		assertEquals("6000100010003000", api.getCardNumber());
		assertNull(api.getTokenInfo().getUsername());

		JalvivioAPIImpl again = new JalvivioAPIImpl(url, "BRIREVO");
		assertTrue(again.isCardSaved(ctx, "6000100010003000"));
		assertEquals(0, again.getDefaultCardIndex(ctx));
		assertEquals("6000100010003000", again.signInWithExistingCard(ctx, "6000100010003000").getPrintedCardNumber());
	}

	@Test
	public void passwordSignInSumsTheLedger() throws Exception {
		AccountInformation account = api.signIn(ctx, "BRIREVO", fields(null, "alice", "alice-pass"));
		assertTrue(account.isRegistered());
		assertEquals(100.0, account.getBalances().get("POINTS"), 0.001);
		assertEquals(Boolean.TRUE, api.getUserInformation(ctx, "alice").getFields().getEmailVerified());
	}

	@Test
	public void wrongPasswordAndUnknownCardAreRefused() throws Exception {
		for (GuestAuthenticationFields f : new GuestAuthenticationFields[] { fields(null, "alice", "nope"), fields("123", null, null) }) {
			try {
				api.signIn(ctx, "BRIREVO", f);
				fail();
			} catch (PxException e) {
				assertFalse(e instanceof PxInsufficientAuthInfoException);
				assertFalse(api.isSignedIn());
			}
		}
	}

	@Test
	public void missingCredentialsNameTheRequiredFields() throws Exception {
		try {
			api.signIn(ctx, "BRIREVO", fields("6000100010001000", null, null));
			fail();
		} catch (PxInsufficientAuthInfoException e) {
			assertTrue(e.getAuthenticationMethods().get(0).getRequiredFields().contains("username"));
		}
		try {
			api.signIn(ctx, "BRIREVO", fields("6000100010004000", null, null));
			fail();
		} catch (PxInsufficientAuthInfoException e) {
			assertTrue(e.getAuthenticationMethods().get(0).getRequiredFields().contains("registrationCode"));
		}
	}

	@Test
	public void suspendedAccountGivesItsStatus() throws Exception {
		try {
			api.signIn(ctx, "BRIREVO", fields("6000100010005000", null, null));
			fail();
		} catch (PxException e) {
			assertEquals("SUSPENDED", api.returnAccountStatus().split(",")[1].split(":")[1].replace("\"", ""));
		}
	}

	@Test
	public void authGrantIsUsedOnce() throws Exception {
		api.signIn(ctx, "BRIREVO", fields(null, "bob", "bob-pass"));
		assertNotNull(api.requestAuthGrant(ctx, "brirevo-olo", "brirevo-olo-secret").getString("authorizationGrant"));
		assertFalse(api.oloSSOAccessToken(ctx, "brirevo-olo", "brirevo-olo-secret", "", "BRIREVO").isEmpty());
		try {
			api.oloSSOAccessToken(ctx, "brirevo-olo", "brirevo-olo-secret", "", "BRIREVO");
			fail();
		} catch (PxException e) {
			assertTrue(e.getMessage().contains("already used"));
		}
	}
}
