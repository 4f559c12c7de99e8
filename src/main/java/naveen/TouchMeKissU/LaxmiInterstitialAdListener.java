/*
 * Ad listener for laxmiselect's interstitial: keeps BannerAdListener's handling, and after each
 * completed load shows that activity's interstitialAd if it reports loaded.
 */
package naveen.TouchMeKissU;

import android.content.Context;

final class LaxmiInterstitialAdListener extends BannerAdListener {

	final laxmiselect activity;

	LaxmiInterstitialAdListener(laxmiselect laxmiselect, Context context) {
		super(context);
		this.activity = laxmiselect;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if (this.activity.interstitialAd.isLoaded()) {
			this.activity.interstitialAd.show();
		}
	}

}
