/*
 * Holds the app's constants: the interstitial and other ad or poll identifiers, and a fixed array
 * of ten ItemData records that MainActivity feeds to its list adapter.
 */
package com.cydefen.freechat.cools.free;

public class AppConstant {

	public static final String DATA_BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
	/**
	 * SplashScreenActivity and MainActivity both set this unit id on their own InterstitialAd
	 * before loading it.
	 */
	public static final String DATA_INADS_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static final String DATA_POLL_ID = "YOUR_POLL_ID";

	/**
	 * Order matters: MainActivity turns a tapped row into an index here by subtracting the header
	 * row. It then sends that index plus one as "positionT" to LandingActivity, so reordering or
	 * inserting entries changes the number each row sends. The image names ftfN and ftfldN follow
	 * the same one-based position, N running from 1 to 10. The array is shared and its elements
	 * are assignable, so it should not be written to at run time.
	 */
	public static final ItemData Data_List[] = {
			new ItemData("#4dd2315d", true, "ftf1.png",
					"How to Video Chat With Tango on Your Android or iOS Device",
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps",
					"How to Video Chat With Tango on Your Android or iOS Device",
					"ftfld1.jpg"),
			new ItemData("#4df7d808", true, "ftf2.png",
					"Setup and User Interface",
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps", 
					"Setup and User Interface", "ftfld2.jpg"),
			new ItemData("#4dd98813", true, "ftf3.png", "Should You Tango?",
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps", 
					"Should You Tango?",
					"ftfld3.jpg"),
			new ItemData(
					"#4d22b5bf",
					true,
					"ftf4.png",
					"How Users and Gamers Benefit From the New Tango", 
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps",
					"How Users and Gamers Benefit From the New Tango",
					"ftfld4.jpg"),
			new ItemData("#4d8767a6", true, "ftf5.png",
					"How it Will Benefit the Developers", 
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps",
					"How it Will Benefit the Developers", 
					"ftfld5.jpg"),
			new ItemData("#4d88c134", true, "ftf6.png",
					"Safety When Using Tango", 
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps",
					"Safety When Using Tango", 
					"ftfld6.jpg"),
			new ItemData(
					"#4dd2315d",
					true,
					"ftf7.png",
					"The Tango Sleep Pop-Up notifications", 
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps", 
					"The Tango Sleep Pop-Up notifications",
					"ftfld7.jpg"),
			new ItemData("#4df7d808", true, "ftf8.png",
					"I found even over 3G ",
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps", 
					"I found even over 3G ",
					"ftfld8.jpg"),
			new ItemData("#4dd98813", true, "ftf9.png", "Usefulness",
					"Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps",
					"Usefulness", "ftfld9.jpg"),
			new ItemData("#4d22b5bf", true, "ftf10.png",
					"Ease of Use", "Jordan Vale", "http://beebom.com/2015/01/best-antivirus-android-apps",
					"Ease of Use.", "ftfld10.jpg"),
	};

}
