/*
 * Background selection screen that shows a banner ad and binds the thirteen buttons in layout bg
 * to SelectBack listeners 1 to 13. onCreate sets up, in order, no title bar, the content view, the
 * banner, then the buttons. Back starts KissWallpaperSettings and finishes this activity.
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

public class laxmiselectbg extends Activity {
	AdView bannerAd;
	String text1 = "";
	String text2 = "";
	String text3 = "";

	/**
	 * Starts a new settings screen rather than only popping this one, as the default back would.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent().setClass(this, KissWallpaperSettings.class));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bg);
		bannerAd = new AdView(this);
		// the banner is added to rootViewGroup at full width and wrap-content height, then loaded
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));
		((LinearLayout)findViewById(R.id.rootViewGroup)).addView(bannerAd,
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT));
		bannerAd.loadAd(new AdRequest.Builder().build());
		// Each id must be a Button in layout bg, since the results are cast and used without null
		// checks.
		Button btn1 = (Button) findViewById(R.id.record_start_stop);
		Button btn2 = (Button) findViewById(R.id.record_start_stop1);
		Button btn3 = (Button) findViewById(R.id.record_start_stop2);
		Button btn4 = (Button) findViewById(R.id.record_start_stop3);
		Button btn5 = (Button) findViewById(R.id.record_start_stop4);
		Button btn6 = (Button) findViewById(R.id.record_start_stop5);
		Button btn7 = (Button) findViewById(R.id.record_start_stop6);
		Button btn8 = (Button) findViewById(R.id.record_start_stop7);
		Button btn9 = (Button) findViewById(R.id.record_start_stop8);

		Button btn10 = (Button) findViewById(R.id.record_start_stop9);
		Button btn11 = (Button) findViewById(R.id.record_start_stop10);
		Button btn12 = (Button) findViewById(R.id.record_start_stop11);
		// Button btnN holds the record_start_stop id with suffix N-1 (plain record_start_stop for
		// btn1) and gets SelectBackNListener; for example, btn4 is record_start_stop3 with
		// SelectBack4Listener.
		btn1.setOnClickListener(new SelectBack1Listener(this));
		btn2.setOnClickListener(new SelectBack2Listener(this));
		btn4.setOnClickListener(new SelectBack4Listener(this));
		btn5.setOnClickListener(new SelectBack5Listener(this));
		btn6.setOnClickListener(new SelectBack6Listener(this));
		btn7.setOnClickListener(new SelectBack7Listener(this));
		btn8.setOnClickListener(new SelectBack8Listener(this));
		btn9.setOnClickListener(new SelectBack9Listener(this));
		btn3.setOnClickListener(new SelectBack3Listener(this));
		btn10.setOnClickListener(new SelectBack10Listener(this));
		btn11.setOnClickListener(new SelectBack11Listener(this));
		btn12.setOnClickListener(new SelectBack12Listener(this));
		// The last button is looked up and bound after the others; each binding is independent, so
		// this order has no effect.
		Button btn13 = (Button) findViewById(R.id.record_start_stop12);
		btn13.setOnClickListener(new SelectBack13Listener(this));
	}
}
