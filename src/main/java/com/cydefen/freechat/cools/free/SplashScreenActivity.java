/*
 * Shows a banner image from the app's assets while an interstitial ad loads. MainActivity is
 * started only from the ad listener, once the ad closes or fails to load, and the splash then
 * finishes.
 */
package com.cydefen.freechat.cools.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.Timer;

public class SplashScreenActivity extends Activity {

	private Timer waitTimer;
	private static final int WAIT_TIME = 3000;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_splash);
		
		initInterstitialAd();
		
		Picasso.with(this).load("file:///android_asset/landingPage/img/banner.jpg")
				.into((ImageView) findViewById(R.id.imgBannerSp));
		
	}

	private void startMainActivity() {
		startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
		// Finishing removes the splash from the back stack, so Back in MainActivity does not
		// return here.
		finish();
	}

	private void initInterstitialAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(AppConstant.DATA_INADS_ID);
		mInterstitialAd.setAdListener(adListener);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
	

	/**
	 * The field initializer runs before onCreate, so the listener exists when initInterstitialAd
	 * attaches it.
	 */
	private AdListener adListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			// The ad is shown as soon as it loads; dismissing it fires onAdClosed, which moves on
			// to MainActivity.
			if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}
		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			startMainActivity();
		}
		@Override
		public void onAdClosed() {
			super.onAdClosed();
			startMainActivity();
		}
	};

}
