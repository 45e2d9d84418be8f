package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	@After
	public void tearDown() {
		com.google.firebase.FirebaseApp.clearInstancesForTest();
	}

	@Test
	public void launcherStartsSignInWithCardFieldAndButtons() {
		AppUtil.sPxAPI = null;
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof app.ui.TrackerApplication);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SignIn.class.getName(), launch.getComponent().getClassName());

		SignIn signIn = Robolectric.buildActivity(SignIn.class, launch).setup().get();

		assertTrue(signIn.findViewById(R.id.printedCardNumber) instanceof EditText);
		Button next = signIn.findViewById(R.id.signin_do_next);
		Button addCard = signIn.findViewById(R.id.signin_add_card);
		assertEquals(signIn.getString(R.string.signin_button), next.getText().toString());
		assertEquals(View.VISIBLE, addCard.getVisibility());
		assertTrue(AppUtil.sPxAPI != null);
	}
}
