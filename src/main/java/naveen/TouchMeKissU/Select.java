/*
 * Activity that steps through ten backgrounds, shows a banner and an interstitial ad, and passes
 * the chosen background on. The shared field position, from 1 to 10, drives the view; left and
 * right wrap around at the ends. send stores it in the "pos" preferences and starts FingerPaint,
 * while setwall asks for confirmation and lets SetWallpaperClickListener save it and open the live
 * wallpaper screen. Each send or setwall reloads the interstitial, and InterstitialAdListener
 * shows it when loading ends.
 */
package naveen.TouchMeKissU;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.regex.Pattern;

public class Select extends Activity {

	AdView adView;
	LinearLayout backgroundLayout;
	/**
	 * Package-visible so InterstitialAdListener can check and show it; created in onCreate, then
	 * reloaded by send and setwall.
	 */
	InterstitialAd interstitialAd = null;
	int shapeIndex = 0;
	String deviceId = "", accountEmail = "",label="";
	protected boolean enabled = true;
	protected int delayMillis = 1000;
	/**
	 * position is the background index, 1 to 10, read by send and SetWallpaperClickListener; right
	 * sets shape to 10, and SetWallpaperClickListener reads it.
	 */
	int position, shape;
	
	/**
	 * Starts at position 1, matching the back1 background that onCreate sets.
	 */
	public Select() {
		this.position = 1;
		this.shape = 0;
	}
	
	/**
	 * Steps one background back: positions 1 to 8 show back1 to back8, and 9 and 10 show nback1
	 * and nback2. For example, 9 becomes 8 and shows back8.
	 */
	public void left(View view) {
	    	if (this.position > 1) {
	    		this.position -=1;
	    		if (this.position == 1) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back1);
	    		} else if (this.position == 2) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back2);
	    		} else if (this.position == 3) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back3);
	    		} else if (this.position == 4) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back4);
	    		} else if (this.position == 5) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back5);
	    		} else if (this.position == 6) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back6);
	    		} else if (this.position == 7) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back7);
	    		} else if (this.position == 8) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.back8);
	    		} else if (this.position == 9) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.nback1);
	    		} else if (this.position == 10) {
	    			this.backgroundLayout.setBackgroundResource(R.drawable.nback2);
	    		}
	    	}
	    	else
	    	{
	    		// At position 1 the step wraps to the last background, 10.
	    		this.position =10;
	    		this.backgroundLayout.setBackgroundResource(R.drawable.nback2);
	    	}
	    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.nyear);

		// The banner is built in code, not in the layout, and is appended to rootViewGroup at full
		// width, with the ad_unit_idb unit.
		this.adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));

		final LinearLayout parentLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
																		     RelativeLayout.LayoutParams.WRAP_CONTENT);
		parentLayout.addView(this.adView,params);
		

		AdRequest adRequest = new AdRequest.Builder()
		.build();
		adView.loadAd(adRequest);
		
        // The interstitial uses a separate unit, ad_unit_id, from the banner.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequestInterstitial);
        // From here on, every finished load, including the later reloads in send and setwall,
        // shows the ad.
        this.interstitialAd.setAdListener(new InterstitialAdListener(this, this));
        
        // yearbg is the view whose background left and right replace; it starts at back1, matching
        // position 1.
        this.backgroundLayout = (LinearLayout) this.findViewById(R.id.yearbg);
        this.backgroundLayout.setBackgroundResource(R.drawable.back1);
        
        // The last account whose name matches the email pattern wins, and the device ID comes from
        // TelephonyManager. Any exception skips the remaining steps and leaves the fields at their
        // earlier values.
        try {
            final Pattern EMAIL_ADDRESS_PATTERN = Patterns.EMAIL_ADDRESS;
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {
                if (EMAIL_ADDRESS_PATTERN.matcher(account.name).matches()) {
                    this.accountEmail = account.name;
                }
            }
            final TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            this.deviceId = tm.getDeviceId();
        } catch (Exception ex) {}

	}
	

	/**
	 * Back closes the activity; false is returned for every key, so none is reported as handled
	 * here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return false;
	}

	/**
	 * Steps one background forward with the same mapping as left. For example, 8 becomes 9 and
	 * shows nback1.
	 */
	public void right(View view) {
		if (this.position < 10) {
			this.position += 1;
			if (this.position == 1) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back1);
    		} else if (this.position == 2) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back2);
    		} else if (this.position == 3) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back3);
    		} else if (this.position == 4) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back4);
    		} else if (this.position == 5) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back5);
    		} else if (this.position == 6) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back6);
    		} else if (this.position == 7) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back7);
    		} else if (this.position == 8) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.back8);
    		} else if (this.position == 9) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.nback1);
    		} else if (this.position == 10) {
    			this.backgroundLayout.setBackgroundResource(R.drawable.nback2);
    		}
			// Set on every forward step that does not wrap; SetWallpaperClickListener reads shape.
			this.shape = 10;
		}
		else
		{
			// At position 10 the step wraps back to the first background.
			this.position =1;
			this.backgroundLayout.setBackgroundResource(R.drawable.back1);
		}
	}

	/**
	 * Reloads the interstitial, then saves position as text under "pos", so 7 becomes "7". commit
	 * is synchronous, so the value is written before FingerPaint starts.
	 */
	public void send(View view) {
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
		SharedPreferences settings = getSharedPreferences("pos",  MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("is", false);
		editor.putString("pos", Integer.toString(this.position));
		editor.commit();
		Intent yearIntent = new Intent().setClass(this,
				FingerPaint.class);
		startActivity(yearIntent);
	}

	/**
	 * Reloads the interstitial and asks before changing the wallpaper; Yes runs
	 * SetWallpaperClickListener with the current position, and No runs CancelClickListener.
	 */
	public void setwall(View view) {
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder
				.setTitle("Do you want set this as live wallpaper");
		dialogBuilder.setPositiveButton("Yes", new SetWallpaperClickListener(this));
		dialogBuilder.setNegativeButton("No", new CancelClickListener(this));
		dialogBuilder.show();
	}

	private View.OnClickListener clickListener = new ViewClickListener(this);
	
}
