/*
 * Click listener that opens KissWallpaperSettings and then starts a fresh load of MainActivity1's
 * interstitial ad, which is not shown here.
 */
package naveen.TouchMeKissU;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class SettingsButtonListener implements View.OnClickListener {
	final MainActivity1 activity;
	SettingsButtonListener(MainActivity1 mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent()
				.setClass(this.activity, KissWallpaperSettings.class);
		this.activity.startActivity(intent);
		this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
