package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's ActionBarActivity, which no registry here serves: the
 * platform's own action bar does its work.
 */
public class ActionBarActivity extends Activity {

	/**
	 * Returns the platform ActionBar here, whereas the support library returns its own ActionBar
	 * type.
	 */
	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
