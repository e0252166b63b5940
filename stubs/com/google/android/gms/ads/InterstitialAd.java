package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads interstitial, which no registry here serves. It reaches no
 * network and shows no ad: a load answers later on the main thread, loaded when the device reports
 * a network connection and failed with a network error when not; showing a loaded ad reports it
 * closed at once.
 */
public class InterstitialAd {

	private static final int ERROR_CODE_NETWORK_ERROR = 2;

	private final Context mContext;
	private AdListener mListener = new AdListener() {
	};
	private boolean mLoaded;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	/**
	 * This stub ignores the ID, whereas the real ad uses it to choose which ads to load.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			NetworkInfo network = ((ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			mLoaded = network != null && network.isConnected();
			if (mLoaded) {
				mListener.onAdLoaded();
			} else {
				mListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
			}
		});
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (mLoaded) {
			mLoaded = false;
			mListener.onAdClosed();
		}
	}
}
