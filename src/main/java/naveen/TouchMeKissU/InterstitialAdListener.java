/*
 * Ad listener for Select's interstitial: keeps BannerAdListener's handling, and after each
 * completed load shows the ad if it reports loaded, so every reload from send or setwall ends in a
 * display.
 */
package naveen.TouchMeKissU;

import android.content.Context;

final class InterstitialAdListener extends BannerAdListener {

	final Select select;

	InterstitialAdListener(Select select, Context context) {
		super(context);
		this.select = select;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if (this.select.interstitialAd.isLoaded()) {
			this.select.interstitialAd.show();
		}
	}

}
