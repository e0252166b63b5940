/*
 * Boots the app as the launcher would and follows its chain of started activities to the one left
 * in front, for the tests to reuse. start() builds each activity under Robolectric, runs the main
 * looper's posted work, and moves on until no further activity is started. launch() prints the
 * visible texts of that activity and of any showing dialog, and awaitImage polls until Picasso's
 * result lands.
 */
package com.cydefen.freechat.cools.free;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as Android would: the manifest's launcher activity, then each
 * activity that the app starts in turn. `mvn test -Dtest=AppLauncher` prints what is in front;
 * the tests start the app through start().
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		Activity front = start();
		System.out.println("In front: " + front.getClass().getSimpleName());
		print(front.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog:");
			print(dialog.getWindow().getDecorView());
		}
	}

	/**
	 * Returns null only if the package has no launcher intent; each pass takes its next intent
	 * from the activity just built.
	 */
	static Activity start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity front = null;
		while (intent != null) {
			Class<?> type = Class.forName(intent.getComponent().getClassName());
			front = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
			// Runs work already posted to the main looper, so a start made from a posted task is
			// recorded before the next check.
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(front).getNextStartedActivity();
		}
		return front;
	}

	/** Runs the main looper until Picasso has put an image into the view. */
	static void awaitImage(ImageView view) throws InterruptedException {
		// At most 250 rounds: 20 ms of real sleep lets Picasso's background thread work, and 200
		// ms of looper time delivers its result, so about 5 s of wall clock and 50 s of looper
		// time before the assertion fails.
		for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		}
		assertNotNull(view.getDrawable());
	}

	private static void print(View view) {
		// Rows are built from the adapter, so every item is printed, not only the children
		// currently laid out.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) {
				print(list.getAdapter().getView(i, null, list));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println("  " + ((TextView) view).getText());
		}
	}
}
