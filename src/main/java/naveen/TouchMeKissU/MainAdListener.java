/*
 * Ad listener that keeps BannerAdListener's behaviour and, once an ad loads, shows MainActivity1's
 * interstitial if that one has already finished loading.
 */
package naveen.TouchMeKissU;

import android.content.Context;

final class MainAdListener extends BannerAdListener {
	
	final MainActivity1 activity;
	
	MainAdListener(MainActivity1 mainActivity,
			Context context) {
		super(context);
		activity = mainActivity;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if (activity.interstitialAd.isLoaded())
			activity.interstitialAd.show();
	}
}
