/*
 * Ad listener that keeps BannerAdListener's behaviour and, when an ad loads, also shows
 * KissWallpaperSettings' interstitial if that one is already loaded.
 */
package naveen.TouchMeKissU;

import android.content.Context;

final class SettingsAdListener extends BannerAdListener {
	final KissWallpaperSettings settings;
	SettingsAdListener(KissWallpaperSettings kissSettings,
			Context context) {
		super(context);
		this.settings = kissSettings;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if (this.settings.interstitialAd.isLoaded())
			this.settings.interstitialAd.show();
	}
}
