package naveen.TouchMeKissU;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * listener of the banners, and base of the screens' interstitial listeners
 */
class BannerAdListener extends AdListener {
	final Context context;

	BannerAdListener(Context context) {
		this.context = context;
	}
}
