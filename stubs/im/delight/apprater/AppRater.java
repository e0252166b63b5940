package im.delight.apprater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Replacement for the rating library's AppRater, which no registry here serves, written from its
 * caller: counts the app's launches and, once LAUNCHES_UNTIL_PROMPT is reached, asks for a rating.
 */
public class AppRater {

	private static final int LAUNCHES_UNTIL_PROMPT = 3;
	private static final String KEY_LAUNCHES = "launches";
	private static final String KEY_NEVER = "never";

	private final Context mContext;
	private final SharedPreferences mPrefs;

	public AppRater(Context context) {
		mContext = context;
		mPrefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}

	public void show() {
		if (mPrefs.getBoolean(KEY_NEVER, false)) {
			return;
		}
		int launches = mPrefs.getInt(KEY_LAUNCHES, 0) + 1;
		mPrefs.edit().putInt(KEY_LAUNCHES, launches).apply();
		if (launches < LAUNCHES_UNTIL_PROMPT) {
			return;
		}
		new AlertDialog.Builder(mContext)
				.setTitle("Rate this app")
				.setMessage("If you enjoy this app, please take a moment to rate it.")
				.setPositiveButton("Rate", (dialog, which) -> {
					mPrefs.edit().putBoolean(KEY_NEVER, true).apply();
					try {
						mContext.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + mContext.getPackageName())));
					} catch (Exception e) { /* no store app */ }
				})
				.setNeutralButton("Later", (dialog, which) -> mPrefs.edit().putInt(KEY_LAUNCHES, 0).apply())
				.setNegativeButton("No thanks", (dialog, which) -> mPrefs.edit().putBoolean(KEY_NEVER, true).apply())
				.show();
	}
}
