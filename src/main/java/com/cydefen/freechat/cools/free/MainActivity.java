/*
 * Lists the Data_List entries between a fixed header and footer, and opens LandingActivity for the
 * tapped entry. One interstitial ad object is created and loaded in onCreate. When LandingActivity
 * returns, onActivityResult may show the ad, and displayInterstitial schedules a fresh load three
 * seconds later. Back opens ShowMoreApp's exit dialog, which calls back into exitApp or
 * showInterstitialAd here.
 */
package com.cydefen.freechat.cools.free;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import im.delight.apprater.AppRater;
import im.delight.apprater.ShowMoreApp;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends ActionBarActivity {

	private ListView listView1;
	private ItemDataAdapter adapter;
	
	private InterstitialAd interstitial;
	private Random mRand;
	

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
		
		setContentView(R.layout.activity_main);
		
		new AppRater(this).show();
		
		mRand = new Random();
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AppConstant.DATA_INADS_ID);
		interstitial.loadAd(new AdRequest.Builder().build());
		
		// The adapter wraps the same array whose indices the click handler computes below.
		adapter = new ItemDataAdapter(this, R.layout.item_list_custom1, AppConstant.Data_List);

		listView1 = findViewById(R.id.listviewMy);
		
		View header = getLayoutInflater().inflate(R.layout.item_header, null);
		View footer = getLayoutInflater().inflate(R.layout.item_footer, null);
		// Header and footer go in before setAdapter and are marked non-selectable, so only data
		// rows reach the click listener, but the header still shifts every row position by one.
		listView1.addHeaderView(header, null, false);
		listView1.addFooterView(footer, null, false);

		listView1.setAdapter(adapter);

		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				
				// Example: with one header, tapping the first data row gives position 1, check 0
				// (Data_List[0]) and positionT 1, sent as the string "1".
				int check = position - listView1.getHeaderViewsCount();
				int positionT = check + 1;
				
				Intent intent = new Intent(MainActivity.this,
						LandingActivity.class);
				intent.putExtra("positionT", positionT+"");
				intent.putExtra("titleExtra", adapter.getItem(check).getTitle());
				intent.putExtra("nameAuth", adapter.getItem(check).getAuth());
				intent.putExtra("linkNameExtra", adapter.getItem(check).getLink());
				// positionT doubles as the request code; onActivityResult ignores it and reacts to
				// every return.
				startActivityForResult(intent, positionT);
			}
		});

	}
	
	/**
	 * Shows the current ad only if it has finished loading, and separately starts a one-shot timer
	 * that reloads it after the delay. The show happens first, so a closed ad is replaced three
	 * seconds later.
	 */
	public void displayInterstitial() {
	    // delay in seconds before the next ad is requested
	    int seconds = 3;
	  
	    // reload the ad on the UI thread after the delay
	    final Timer timer = new Timer();
	    timer.schedule(new TimerTask() {
	        @Override
	        public void run() {
	            // Cancelling inside the task ends the timer's background thread after this single
	            // run.
	            timer.cancel();
	            // The timer runs on its own thread, so the load is posted to the UI thread.
	            runOnUiThread(new Runnable() {
	                public void run() {
	                	
	                	interstitial.loadAd(new AdRequest.Builder().build());
	                	
	                }
	            });
	        }
	    }, seconds*1000L);

	    if (interstitial != null && interstitial.isLoaded()) {
	        interstitial.show();
	    }
		
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        int max = 5;
        // nextInt(5) yields 0 to 4; the even values 0, 2 and 4 are three of five, so roughly 60%
        // of returns try to show the ad.
        int randNumber = mRand.nextInt(max);
        if ( randNumber%2==0 ) {
        	displayInterstitial();
        }
        
        
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void exitApp() {
		this.finish();
	}
	
	public void showInterstitialAd(){
		displayInterstitial();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back never finishes this activity directly; leaving goes through
		// the dialog's exitApp.
		new ShowMoreApp().showDialog(MainActivity.this);
	}
	
}
