package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.stub.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The loyalty client's jobs against the stand-in server, started as the program starts them. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {
	private static final String ALICE_CARD = "6000100010001000";
	private final Application app = RuntimeEnvironment.getApplication();
	private LoyaltyServer server;

	@Before
	public void setUp() throws Exception {
		server = new LoyaltyServer();
		server.start(8089);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AppUtil.sPxAPI = null;
		DrawerActivity.currentPosition = -1;
	}

	@After
	public void tearDown() {
		server.stop();
		com.google.firebase.FirebaseApp.clearInstancesForTest();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/** Signs in with username and password as AddCard's sign-in task does; the card is saved on the device. */
	private void signIn(String username, String password) throws Exception {
		GuestAuthenticationFields fields = new GuestAuthenticationFields();
		fields.setUsername(username);
		fields.setPassword(password);
		AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(app);
		AppUtil.sPxAPI.signIn(app, "BRIREVO", fields);
	}

	private Home home() {
		return Robolectric.buildActivity(Home.class).setup().get();
	}

	/** Taps drawer row n (1 = first item; 0 is the card-number header). */
	private static void tapDrawerRow(DrawerActivity a, int n) {
		ListView list = a.findViewById(R.id.list_slidermenu);
		list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
		idle();
	}

	@Test
	public void j1SignInWithSavedCard() throws Exception {
		signIn("alice", "alice-pass");
		AppUtil.sPxAPI = null;
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		SignIn signIn = Robolectric.buildActivity(SignIn.class, launch).setup().get();

		type(signIn, R.id.printedCardNumber, " ");
		click(signIn, R.id.signin_do_next);
		assertEquals("Card number is required", toast());
		type(signIn, R.id.printedCardNumber, "6000100010009999");
		click(signIn, R.id.signin_do_next);
		assertEquals("Unable to get card", toast());

		type(signIn, R.id.printedCardNumber, ALICE_CARD);
		click(signIn, R.id.signin_do_next);
		Intent home = next(signIn);
		assertEquals(Home.class.getName(), home.getComponent().getClassName());
		Home screen = Robolectric.buildActivity(Home.class, home).setup().get();
		assertEquals(ALICE_CARD, ((TextView) screen.findViewById(R.id.card_number_txt)).getText().toString());
	}

	@Test
	public void signInRecreatedDuringSsoStillSignsIn() throws Exception {
		signIn("alice", "alice-pass");
		Bundle saved = new Bundle();
		saved.putString("task", "SSOLoginTask");
		saved.putSerializable("fields", new GuestAuthenticationFields());
		saved.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		SignIn signIn = Robolectric.buildActivity(SignIn.class).setup(saved).get();
		idle();
		type(signIn, R.id.printedCardNumber, ALICE_CARD);
		click(signIn, R.id.signin_do_next);
		assertEquals(Home.class.getName(), next(signIn).getComponent().getClassName());
	}

	@Test
	public void j2AddCardOrLogIn() throws Exception {
		AddCard add = Robolectric.buildActivity(AddCard.class).setup().get();
		click(add, R.id.signin_btn);
		assertEquals(add.getString(R.string.valid_edit_text_required), toast());
		String[][] refusals = { { "6000100010005000", "Your account has been suspended" },
				{ "6000100010006000", "Your account has been terminated" },
				{ ALICE_CARD, add.getString(R.string.already_registered_card) },
				{ "6000100010004000", add.getString(R.string.more_auth_fields_required) } };
		for (String[] refusal : refusals) {
			type(add, R.id.printedCardNumber, refusal[0]);
			click(add, R.id.signin_btn);
			assertEquals(refusal[0], refusal[1], toast());
		}
		// The card asks for its registration code, which is now shown on the form.
		assertEquals(View.VISIBLE, add.findViewById(R.id.registrationCode).getVisibility());
		type(add, R.id.registrationCode, "4321");
		click(add, R.id.signin_btn);
		assertEquals(Enroll.class.getName(), next(add).getComponent().getClassName());

		// Signed in, the form also takes a username and password.
		signIn("alice", "alice-pass");
		add = Robolectric.buildActivity(AddCard.class).setup().get();
		click(add, R.id.signin_btn);
		assertEquals(add.getString(R.string.more_auth_fields_required), toast());
		type(add, R.id.username, "alice");
		type(add, R.id.password, "wrong");
		click(add, R.id.signin_btn);
		assertEquals("Invalid username or password", toast());
		type(add, R.id.password, "alice-pass");
		click(add, R.id.signin_btn);
		assertEquals(Home.class.getName(), next(add).getComponent().getClassName());
	}

	@Test
	public void j3WelcomeGoesHome() throws Exception {
		signIn("alice", "alice-pass");
		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		assertEquals(ALICE_CARD, ((TextView) welcome.findViewById(R.id.printedCardNumber)).getText().toString());
		click(welcome, R.id.welcome_button_next);
		assertEquals(Home.class.getName(), next(welcome).getComponent().getClassName());
	}

	@Test
	public void j4DrawerItemsOpenTheirScreens() throws Exception {
		signIn("alice", "alice-pass");
		Home home = home();
		Class<?>[] screens = { null, Home.class, ReferFriend.class, EditAccount.class, null, LocationSettings.class, MultiSSO.class,
				null, SignIn.class };
		for (int row = 1; row < screens.length; row++) {
			if (screens[row] != null) {
				tapDrawerRow(home, row);
				assertEquals(screens[row].getName(), next(home).getComponent().getClassName());
			}
		}
		tapDrawerRow(home, 7);
		Intent privacy = next(home);
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("true", AppUtil.getStringToPrefs(app, "addcard"));
	}

	@Test
	public void j5RechargeGate() throws Exception {
		signIn("alice", "alice-pass");
		Home home = home();
		tapDrawerRow(home, 4);
		assertEquals(RechargeActivity.class.getName(), next(home).getComponent().getClassName());

		signIn("carol", "carol-pass");
		home = home();
		tapDrawerRow(home, 4);
		Intent edit = next(home);
		assertEquals(EditAccount.class.getName(), edit.getComponent().getClassName());
		assertEquals("nf", edit.getStringExtra("ENF"));

		signIn("bob", "bob-pass");
		home = home();
		tapDrawerRow(home, 4);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(home.getString(R.string.recharge_unverified_email_cannot_continue), toast());
		tapDrawerRow(home, 4);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Verification e-mail sent to bob@example.com", toast());
		assertNull(next(home));
	}

	@Test
	public void rechargeTappedAgainAfterUserInfoFails() throws Exception {
		signIn("alice", "alice-pass");
		Home home = home();
		server.stop();
		tapDrawerRow(home, 4);
		assertNull(next(home));
		server.start(8089);
		tapDrawerRow(home, 4);
		assertEquals(RechargeActivity.class.getName(), next(home).getComponent().getClassName());
	}

	@Test
	public void j6MultiSsoHub() throws Exception {
		signIn("alice", "alice-pass");
		MultiSSO hub = Robolectric.buildActivity(MultiSSO.class).setup().get();
		click(hub, R.id.catering);
		assertEquals("Button URL is Missing", toast());
		click(hub, R.id.button_layout);
		Intent browser = next(hub);
		assertEquals(MultiSSOBrowser.class.getName(), browser.getComponent().getClassName());
		assertEquals("1", browser.getStringExtra("multi_sso"));
		MultiSSOBrowser page = Robolectric.buildActivity(MultiSSOBrowser.class, browser).setup().get();
		idle();
		String url = shadowOf((WebView) page.webView).getLastLoadedUrl();
		assertTrue(url, url.contains("card=" + ALICE_CARD) && !url.contains("$OAUTH") && !url.endsWith("token=&card=" + ALICE_CARD));

		MultiSSO misconfigured = Robolectric.buildActivity(CateringUrlWithoutArguments.class).setup().get();
		click(misconfigured, R.id.catering);
		assertEquals("Button is enabled for SSO configuration but Arguments are missing in URL", toast());
		assertNull(next(misconfigured));
	}

	/** MultiSSO whose catering URL names neither $OAUTH nor $PCN. */
	public static class CateringUrlWithoutArguments extends MultiSSO {
		private Resources resources;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			setTheme(R.style.JalvivioTheme);
			super.onCreate(savedInstanceState);
		}

		@Override
		public Resources getResources() {
			final Resources base = super.getResources();
			if (resources == null) {
				resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
					@Override
					public String getString(int id) {
						return id == base.getIdentifier("multi_sso_browser_url_2", "string", getPackageName())
								? "http://127.0.0.1:8089/catering" : super.getString(id);
					}
				};
			}
			return resources;
		}
	}
}
