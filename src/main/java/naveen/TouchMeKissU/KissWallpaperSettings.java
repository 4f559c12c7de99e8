/*
 * A preference screen for the wallpaper, stored in the "cube2settings" file. onPreferenceClick
 * acts on the clicked key: two keys open selection screens and one opens MainActivity. Another
 * opens the live wallpaper picker and starts loading an interstitial ad, and the last two open a
 * store search or a share chooser. The activity listens for preference changes between onCreate
 * and onDestroy but takes no action on them.
 */
package naveen.TouchMeKissU;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class KissWallpaperSettings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
	InterstitialAd interstitialAd = null;
	String helpText = "";
	String shareText = "";
	String rateText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before addPreferencesFromResource so the preferences read and write the
		// "cube2settings" file.
		getPreferenceManager().setSharedPreferencesName("cube2settings");
		addPreferencesFromResource(R.xml.cube2_settings);
		// Registered here and unregistered in onDestroy, so the listener never outlives the
		// activity.
		getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		findPreference("bgImagePref").setOnPreferenceClickListener(this);
		findPreference("bgImagePref1").setOnPreferenceClickListener(
				this);
		findPreference("bgImagePref2").setOnPreferenceClickListener(this);
		findPreference("bgImagePref3").setOnPreferenceClickListener(this);
		findPreference("bgImagePrefS").setOnPreferenceClickListener(
				this);
		findPreference("bgImagePrefB").setOnPreferenceClickListener(
				this);

		// The ad is created once here but only loaded when the wallpaper picker item is clicked.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new SettingsAdListener(this, this)
		);
	}

	@Override
	protected void onDestroy() {
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The "S" and "B" checks are separate ifs ahead of the main chain. For those keys the
		// screen is started, then the chain reaches the final else and returns false.
		if (preference.getKey().equals("bgImagePrefS")) {
			startActivity(new Intent().setClass(KissWallpaperSettings.this,
					laxmiselect.class));
		}
		if (preference.getKey().equals("bgImagePrefB")) {
			startActivity(new Intent().setClass(KissWallpaperSettings.this,
					Select.class));
		}
		if (preference.getKey().equals("bgImagePref")) {
			startActivity(new Intent().setClass(KissWallpaperSettings.this,
					MainActivity.class));
		}
		else if (preference.getKey().equals("bgImagePref1")) {
			// Starts loading the interstitial; the listener set in onCreate receives its load
			// events.
			interstitialAd.loadAd(new AdRequest.Builder().build());
			Intent original = new Intent();
			try {
				// On Jelly Bean and later, this opens the system preview for this wallpaper
				// directly. The component is built from Select's package name and KissWallpaper's
				// class name.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					original.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					original.putExtra(
							WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							new ComponentName(Select.class.getPackage()
									.getName(), KissWallpaper.class
									.getCanonicalName()));
					startActivityForResult(original, 0);
					original.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

				} else {
					// Older versions get the generic chooser and a toast; a missing chooser is
					// ignored.
					try {
						original.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
						startActivity(original);
						Toast.makeText(getApplicationContext(),
								"Set Touch Me Kiss U Live Wall Pappers",
								Toast.LENGTH_SHORT).show();
					} catch (ActivityNotFoundException ex) {
					}
				}
			} catch (Exception e) {
				// without this wallpaper's preview, the generic chooser, or a word that there is none
				original.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				// If the chooser is missing too, a toast tells the user.
				try {
					startActivity(original);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getApplicationContext(), "No live wallpaper picker found", Toast.LENGTH_SHORT).show();
				}
			}
		}else if (preference.getKey().equals("bgImagePref2")) {
			// Opens a Play Store developer search in a browser or store app.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri
					.parse("https://play.google.com/store/search?q=Sample+Developer"));
			startActivity(i);
		} else if (preference.getKey().equals("bgImagePref3")) {
			// Offers the listing link through a chooser of apps that accept text/html.
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/html");
			i.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q=Sample+Developer");
			i.putExtra(Intent.EXTRA_SUBJECT, "Touch Me Love You & More apps by Sample Developer");
			i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/search?q=Sample+Developer.");
			startActivity(Intent.createChooser(i, "Send Email"));
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Runs for every change to "cube2settings" but takes no action.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
	}
}
