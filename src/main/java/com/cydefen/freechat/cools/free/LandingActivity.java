package com.cydefen.freechat.cools.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Shows the article that MainActivity hands on: its title, author, landing image and link.
 */
public class LandingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_landing);

		// A missing extra gives null, and the TextViews show an empty text for it.
		Intent intent = getIntent();
		((TextView) findViewById(R.id.txtTitle)).setText(intent.getStringExtra("titleExtra"));
		((TextView) findViewById(R.id.txtAuth)).setText(intent.getStringExtra("nameAuth"));
		// The layout links it, so a tap opens it in the browser.
		((TextView) findViewById(R.id.txtLink)).setText(intent.getStringExtra("linkNameExtra"));

		// The image name is built from positionT: "3" loads ftfld3.jpg, while a missing extra
		// gives ftfldnull.jpg.
		Picasso.with(this).load("file:///android_asset/landingPage/img/ftfld"
				+ intent.getStringExtra("positionT") + ".jpg")
				.into((ImageView) findViewById(R.id.imgLanding));
	}
}
