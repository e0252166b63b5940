/*
 * Drives the app end to end under Robolectric: the splash with and without a network, the article
 * list and a landing page, the interstitial on returning from articles, the exit dialog's buttons
 * and the rating prompt's launch count. Activities come from AppLauncher.start(), and dialogs are
 * read from ShadowAlertDialog's latest one. Native graphics mode lets decoded bitmaps be compared
 * pixel by pixel.
 */
package com.cydefen.freechat.cools.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	@Test
	public void splashWithNetworkShowsTheAdThenOpensMain() throws Exception {
		assertSplashShowsBannerAndOpensMain();
	}

	@Test
	public void splashWithoutNetworkOpensMain() throws Exception {
		// With no active network the interstitial load reports a network failure, so this checks
		// that the splash still opens MainActivity when no ad is ready.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertSplashShowsBannerAndOpensMain();
	}

	private void assertSplashShowsBannerAndOpensMain() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity splash = Robolectric.buildActivity(SplashScreenActivity.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
		// Runs work posted during onCreate, including the ad load's answer, before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		AppLauncher.awaitImage((ImageView) splash.findViewById(R.id.imgBannerSp));
	}

	@Test
	public void listsTheTenArticlesInOrder() throws Exception {
		Activity main = AppLauncher.start();
		assertEquals("Free Chat", main.getActionBar().getTitle());
		ListView list = main.findViewById(R.id.listviewMy);
		// Twelve rows for ten articles: the checked rows are positions 1 to 10, so one more row
		// sits at each end.
		assertEquals(12, list.getCount());
		for (int i = 0; i < 10; i++) {
			View row = list.getAdapter().getView(i + 1, null, list);
			assertEquals(AppConstant.Data_List[i].getTitle(), text(row, R.id.txtTitle));
			assertEquals("Jordan Vale", text(row, R.id.txtAuth));
		}
		// Child 1 is the first article's row; its icon arrives from Picasso only after polling.
		AppLauncher.awaitImage((ImageView) list.getChildAt(1).findViewById(R.id.imgIcon));
	}

	@Test
	public void tappingAnArticleOpensItsLandingPage() throws Exception {
		IntentForResult started = tapArticle(AppLauncher.start(), 3);
		assertEquals(3, started.requestCode);
		Activity landing = Robolectric.buildActivity(LandingActivity.class, started.intent).setup().get();
		View page = landing.getWindow().getDecorView();
		assertEquals("Should You Tango?", text(page, R.id.txtTitle));
		assertEquals("Jordan Vale", text(page, R.id.txtAuth));
		TextView link = landing.findViewById(R.id.txtLink);
		// getUrls returns the link spans the layout makes from the text, so this checks that the
		// link is tappable, not only shown.
		assertEquals("http://beebom.com/2015/01/best-antivirus-android-apps", link.getUrls()[0].getURL());
		ImageView image = landing.findViewById(R.id.imgLanding);
		AppLauncher.awaitImage(image);
		// Position 3 must select ftfld3.jpg, so a wrong positionT extra fails this pixel
		// comparison.
		assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(
				BitmapFactory.decodeStream(landing.getAssets().open("landingPage/img/ftfld3.jpg"))));
		landing.onBackPressed();
		assertTrue(landing.isFinishing());
	}

	@Test
	public void returningFromArticlesShowsTheInterstitialSometimes() throws Exception {
		Activity main = AppLauncher.start();
		InterstitialAd interstitial = interstitial(main);
		// Taps and returns until the ad has been used; the cap of 30 stops the loop if it never
		// is.
		for (int i = 0; i < 30 && interstitial.isLoaded(); i++) {
			shadowOf(main).receiveResult(tapArticle(main, 1).intent, Activity.RESULT_CANCELED, null);
		}
		assertFalse(interstitial.isLoaded());
		// Real time passes because the reload waits on a Timer thread, not on the looper clock;
		// idle then delivers the load answer posted to the main looper.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitial.isLoaded());
		// Threads named Timer- belong to java.util.Timer; each must end within 1 s, so a timer
		// left running fails the test.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-")) {
				thread.join(1000);
				assertFalse(thread.isAlive());
			}
		}
	}

	@Test
	public void backOpensTheExitDialogWhoseButtonsAct() throws Exception {
		Activity main = AppLauncher.start();
		AlertDialog dialog = pressBack(main);
		assertEquals("Do you really want to exit the App?", text(dialog.getWindow().getDecorView(), android.R.id.message));
		click(dialog, AlertDialog.BUTTON_NEUTRAL);
		// The neutral button opens a store search and closes the dialog.
		assertEquals("market://search?q=pub:Cydefen", shadowOf(main).getNextStartedActivity().getDataString());
		assertFalse(dialog.isShowing());

		click(pressBack(main), AlertDialog.BUTTON_POSITIVE);
		// The positive button uses up the loaded interstitial and keeps the activity open.
		assertFalse(interstitial(main).isLoaded());
		assertFalse(main.isFinishing());

		click(pressBack(main), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void ratingPromptComesOnTheThirdLaunchAndRateOpensTheStore() throws Exception {
		AppLauncher.start();
		// The first two launches are counted without a prompt; the third shows it.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		AppLauncher.start();
		Activity main = AppLauncher.start();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		click(prompt, AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.cydefen.freechat.cools.free",
				shadowOf(main).getNextStartedActivity().getDataString());
		AppLauncher.start();
		// The same latest dialog after a fourth launch shows that no new prompt was built once
		// Rate had stored the never flag.
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratingPromptNeverComesAgainAfterNoThanks() throws Exception {
		for (int i = 0; i < 3; i++) {
			AppLauncher.start();
		}
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		click(prompt, AlertDialog.BUTTON_NEGATIVE);
		AppLauncher.start();
		AppLauncher.start();
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	private static IntentForResult tapArticle(Activity main, int position) {
		ListView list = main.findViewById(R.id.listviewMy);
		list.performItemClick(list.getChildAt(position), position, position);
		return shadowOf(main).getNextStartedActivityForResult();
	}

	private static AlertDialog pressBack(Activity main) {
		main.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Lets the button's handler and the dismissal finish before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static InterstitialAd interstitial(Activity main) throws Exception {
		// Reads MainActivity's private field by reflection; renaming it breaks these tests at run
		// time with NoSuchFieldException.
		Field field = MainActivity.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(main);
	}
}
