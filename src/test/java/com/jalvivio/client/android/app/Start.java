package com.jalvivio.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what the screen shows. The
 * arguments are steps a user takes, applied in order: "id=text" types into a field, "@id" taps a
 * view, "row:N" taps drawer row N, "dialog:yes" or "dialog:no" answers the dialog, "back" presses
 * Back. A screen started
 * by a step is opened and printed in turn; the last one is saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	public static void main(String[] args) {
		System.setProperty("start.steps", String.join("\n", args));
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Application app = RuntimeEnvironment.getApplication();
		Deque<Activity> screens = new ArrayDeque<Activity>();
		Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		for (String step : System.getProperty("start.steps", "").split("\n")) {
			if (step.isEmpty()) {
				continue;
			}
			System.out.println("> " + step);
			if (step.equals("back")) {
				activity.onBackPressed();
			} else if (step.startsWith("@")) {
				activity.findViewById(id(activity, step.substring(1))).performClick();
			} else if (step.startsWith("row:")) {
				ListView list = activity.findViewById(id(activity, "list_slidermenu"));
				int row = Integer.parseInt(step.substring(4));
				list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
			} else if (step.startsWith("dialog:")) {
				((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(step.equals("dialog:yes")
						? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				String[] field = step.split("=", 2);
				((EditText) activity.findViewById(id(activity, field[0]))).setText(field[1]);
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.getLatestToast() != null) {
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
				ShadowToast.reset();
			}
			if (ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing()) {
				System.out.println("  dialog: " + shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
			}
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				screens.push(activity);
				activity = open(next);
			} else if (next != null) {
				System.out.println("  opens " + next.getAction() + " " + next.getData());
			} else if (activity.isFinishing() && !screens.isEmpty()) {
				activity = screens.pop();
				System.out.println("Screen: " + activity.getClass().getSimpleName());
				print(activity.getWindow().getDecorView());
			}
		}
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	private static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen: " + screen.getSimpleName());
		print(activity.getWindow().getDecorView());
		return activity;
	}

	private static int id(Activity activity, String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	private static void print(View view) {
		if (view.getVisibility() == View.GONE) {
			return;
		}
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view instanceof EditText) {
			System.out.println("  field: " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
		} else if (view instanceof TextView) {
			TextView text = (TextView) view;
			CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
			if (shown != null && shown.length() > 0) {
				System.out.println("  " + shown);
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
