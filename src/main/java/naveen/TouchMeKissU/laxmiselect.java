/*
 * Selection screen that shows a banner ad, loads an interstitial, and binds each lips choice
 * button in layout selectlaxmi2 to its own click listener. onCreate does all setup in order: no
 * title bar, content view, banner creation and load, interstitial load, then button wiring. Back
 * starts KissWallpaperSettings and finishes this activity.
 */
package naveen.TouchMeKissU;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class laxmiselect extends Activity {
	AdView bannerAd;
	/**
	 * Null until onCreate builds it and starts loading it.
	 */
	InterstitialAd interstitialAd = null;
	String text1 = "";
	String text2 = "";
	String text3 = "";

	/**
	 * Starts KissWallpaperSettings and finishes this screen, so back opens a new settings screen
	 * rather than just popping this one off the stack.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent().setClass(this, KissWallpaperSettings.class));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.selectlaxmi2);
		// the banner is added to rootViewGroup at full width and wrap-content height, then loaded
		bannerAd = new AdView(this);
		// The banner uses the ad_unit_idb string resource and the interstitial uses ad_unit_id.
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));
		((LinearLayout)findViewById(R.id.rootViewGroup)).addView(bannerAd,
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT));
		bannerAd.loadAd(new AdRequest.Builder().build());
		// The interstitial starts loading as soon as the screen is created; its listener is built
		// with this activity passed twice.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new LaxmiInterstitialAdListener(this, this));
		// Each lookup is cast to Button, so the layout must give every one of these ids a Button,
		// or the cast or a later setOnClickListener call fails.
		Button btn1 = (Button) findViewById(R.id.record_start_stop);
		Button btn2 = (Button) findViewById(R.id.record_start_stop2);
		Button btn3 = (Button) findViewById(R.id.record_start_stop3);
		Button btn4 = (Button) findViewById(R.id.record_start_stop4);
		Button btn5 = (Button) findViewById(R.id.record_start_stop5);
		Button btn6 = (Button) findViewById(R.id.record_start_stop6);
		Button btn7 = (Button) findViewById(R.id.record_start_stop7);
		Button btn8 = (Button) findViewById(R.id.record_start_stop8);
		Button btn9 = (Button) findViewById(R.id.record_start_stop9);

		// From here the variable numbers and id suffixes differ: btn10 is record_start_stop1 and
		// btn11 is record_start_stop10.
		Button btn10 = (Button) findViewById(R.id.record_start_stop1);
		Button btn11 = (Button) findViewById(R.id.record_start_stop10);
		Button btn12 = (Button) findViewById(R.id.record_start_stop11);
		Button btn13 = (Button) findViewById(R.id.record_start_stop12);
		Button btn14 = (Button) findViewById(R.id.record_start_stop13);
		Button btn15 = (Button) findViewById(R.id.record_start_stop14);
		Button btn16 = (Button) findViewById(R.id.record_start_stop15);
		Button btn17 = (Button) findViewById(R.id.record_start_stop16);
		Button btn18 = (Button) findViewById(R.id.record_start_stop17);
		Button btn19 = (Button) findViewById(R.id.record_start_stop18);
		Button btn20 = (Button) findViewById(R.id.record_start_stop19);
		Button btn21 = (Button) findViewById(R.id.record_start_stop20);
		Button btn21_2 = (Button) findViewById(R.id.record_start_stop21);

		// btn21_2, btn21_21 and btn21_22 hold ids 21 to 23 and get listeners 22 to 24.
		Button btn21_21 = (Button) findViewById(R.id.record_start_stop22);
		Button btn21_22 = (Button) findViewById(R.id.record_start_stop23);
		findViewById(R.id.record_start_stop24);
		Button btn22 = (Button) findViewById(R.id.record_start_stop25);
		Button btn23 = (Button) findViewById(R.id.record_start_stop26);
		Button btn24 = (Button) findViewById(R.id.record_start_stop27);
		Button btn25 = (Button) findViewById(R.id.record_start_stop28);
		Button btn26 = (Button) findViewById(R.id.record_start_stop29);
		Button btn27 = (Button) findViewById(R.id.record_start_stop30);
		Button btn28 = (Button) findViewById(R.id.record_start_stop31);
		Button btn29 = (Button) findViewById(R.id.record_start_stop32);
		// Each button gets the ChooseLips or SelectLips listener numbered one past its id suffix,
		// with the plain record_start_stop counted as 0: record_start_stop1 gets
		// SelectLips2Listener, and record_start_stop25 gets ChooseLips26Listener.
		btn1.setOnClickListener(new ChooseLips1Listener(this));
		btn10.setOnClickListener(new SelectLips2Listener(this));
		btn3.setOnClickListener(new SelectLips4Listener(this));
		btn4.setOnClickListener(new SelectLips5Listener(this));
		btn5.setOnClickListener(new SelectLips6Listener(this));
		btn6.setOnClickListener(new SelectLips7Listener(this));
		btn7.setOnClickListener(new SelectLips8Listener(this));
		btn8.setOnClickListener(new SelectLips9Listener(this));
		btn2.setOnClickListener(new ChooseLips3Listener(this));
		btn9.setOnClickListener(new ChooseLips10Listener(this));
		btn11.setOnClickListener(new ChooseLips11Listener(this));
		btn12.setOnClickListener(new ChooseLips12Listener(this));
		btn14.setOnClickListener(new ChooseLips14Listener(this));
		btn15.setOnClickListener(new ChooseLips15Listener(this));
		btn16.setOnClickListener(new ChooseLips16Listener(this));
		btn17.setOnClickListener(new ChooseLips17Listener(this));
		btn18.setOnClickListener(new ChooseLips18Listener(this));
		btn19.setOnClickListener(new ChooseLips19Listener(this));
		btn13.setOnClickListener(new ChooseLips13Listener(this));
		btn20.setOnClickListener(new ChooseLips20Listener(this));
		btn21.setOnClickListener(new ChooseLips21Listener(this));
		btn21_2.setOnClickListener(new ChooseLips22Listener(this));
		btn21_21.setOnClickListener(new ChooseLips23Listener(this));
		btn21_22.setOnClickListener(new ChooseLips24Listener(this));
		btn3.setOnClickListener(new ChooseLips4Listener(this));
		btn22.setOnClickListener(new ChooseLips26Listener(this));
		// The last seven buttons, ids 26 to 32, get SelectLips listeners 27 to 33.
		btn23.setOnClickListener(new SelectLips27Listener(this));
		btn24.setOnClickListener(new SelectLips28Listener(this));
		btn25.setOnClickListener(new SelectLips29Listener(this));
		btn26.setOnClickListener(new SelectLips30Listener(this));
		btn27.setOnClickListener(new SelectLips31Listener(this));
		btn28.setOnClickListener(new SelectLips32Listener(this));
		btn29.setOnClickListener(new SelectLips33Listener(this));
	}
}
