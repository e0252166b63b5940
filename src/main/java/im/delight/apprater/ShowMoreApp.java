/*
 * Builds and shows an exit dialog with three buttons. "More Apps" opens a market search for the
 * developer name, "Yes" finishes the host activity, and "No" asks it to show an interstitial. The
 * context passed in must be a MainActivity, because the Yes and No handlers cast it. The positive
 * and negative slots swap Yes and No depending on SDK level, while each label keeps its own
 * action.
 */
package im.delight.apprater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.cydefen.freechat.cools.free.MainActivity;
import com.cydefen.freechat.cools.free.R;

public class ShowMoreApp {
	
	private final static String TEXT_MESSAGE = "Do you really want to exit the App?";
	private final static String DEFAULT_TEXT_YES = "Yes";
	private final static String DEFAULT_TEXT_NO = "No";
	private final static String DEFAULT_TEXT_MORE_APPS = "More Apps";
	
	private Context mContext;
	private final static String DEFAULT_TARGET_URI = "market://search?q=pub:%s";

	public AlertDialog showDialog(Context context) {
		// The click handlers run after this method returns, so they read this stored context; a
		// later call replaces it.
		mContext = context;
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(context);
		exitDialog.setTitle(mContext.getString(R.string.app_name));
			
		exitDialog.setMessage(TEXT_MESSAGE);
		exitDialog.setIcon(R.drawable.ic_launcher);
		exitDialog.setNeutralButton(DEFAULT_TEXT_MORE_APPS,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// If no app handles the market scheme, startActivity throws; the catch
							// swallows this and the dialog still closes.
							Intent targetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(DEFAULT_TARGET_URI, mContext.getString(R.string.dev_name))));
							mContext.startActivity(targetIntent);
						}
						catch (Exception e) { /* ignore */ }
						closeDialog(dialog);
					}
				});
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			exitDialog.setPositiveButton(DEFAULT_TEXT_YES,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							closeDialog(dialog);
							
								// A context other than MainActivity makes this cast throw
								// ClassCastException when the button is pressed.
								MainActivity activity = (MainActivity) mContext;
								activity.exitApp();
				
						}
					});
			exitDialog.setNegativeButton(DEFAULT_TEXT_NO,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							closeDialog(dialog);
							
								MainActivity activity = (MainActivity) mContext;
								activity.showInterstitialAd();
							
							
						}
					});
		} else {
			// From Ice Cream Sandwich on, "No" sits in the positive slot and "Yes" in the negative
			// one, the reverse of the branch above.
			exitDialog.setPositiveButton(DEFAULT_TEXT_NO,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							closeDialog(dialog);
							
							MainActivity activity = (MainActivity) mContext;
							activity.showInterstitialAd();
						}
					});
			exitDialog.setNegativeButton(DEFAULT_TEXT_YES,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							closeDialog(dialog);
							
							MainActivity activity = (MainActivity) mContext;
							activity.exitApp();
	
						}
					});
		}
		
		// show() creates the dialog from the builder, displays it and returns it to the caller.
		return exitDialog.show();
	}
	
	
	private void closeDialog(DialogInterface dialog) {
		if(dialog!=null)dialog.dismiss();
	}
}
