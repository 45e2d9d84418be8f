package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
	@After
	public void tearDown() {
		com.google.firebase.FirebaseApp.clearInstancesForTest();
	}

	@Test
	public void dashboardReachedByItsActionPassesTheShellChecksAndStopsAtTheHiddenLookup() {
		Context app = RuntimeEnvironment.getApplication();
		Intent home = new Intent(app.getPackageName() + ".HomeActivity");
		ComponentName target = home.resolveActivity(app.getPackageManager());
		assertEquals(com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class.getName(), target.getClassName());
		try {
			Robolectric.buildActivity(com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class, home.setComponent(target)).setup();
			fail("BaseActivity.onCreate ends at its hidden lookup");
		} catch (Exception e) {
			Throwable stop = e;
			while (!(stop instanceof ClassNotFoundException) && stop.getCause() != null) stop = stop.getCause();
			assertEquals("hidden class 5,35,0", stop.getMessage());
		}
	}

	@Test
	public void integrityCheckTellsARepackagedAppApart() {
		Context app = RuntimeEnvironment.getApplication();
		CacheEntry own = AppConfigStore.loadEntry(app, 41, 32, new ConfigKey(7));
		assertEquals(own.getStatus(), own.getVersion());

		Context repackaged = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "com.example.repackaged";
			}
		};
		CacheEntry other = AppConfigStore.loadEntry(repackaged, 41, 32, new ConfigKey(7));
		assertNotEquals(other.getStatus(), other.getVersion());
	}

	@Test
	public void storeDialogUpdateButtonOpensTheStoreListing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Intent listing = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "com.example.store";
		store.activityInfo.name = "com.example.store.Listing";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(listing, store);
		PlayStoreDialog.show(activity);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnUpdate).performClick();
		assertEquals(listing.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void datePickerKeepsTheSelectedYearWhenTheYearRangeMoves() {
		WheelDatePicker picker = new WheelDatePicker(RuntimeEnvironment.getApplication());
		picker.setMinMaxYears(1990, 2030);
		assertEquals(2000, picker.getYear());
		picker.setMinMaxYears(2001, 2030);
		assertEquals(2001, picker.getYear());
	}
}
