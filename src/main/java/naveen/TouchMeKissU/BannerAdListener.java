package naveen.TouchMeKissU;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * listener of the banners, and base of the screens' interstitial listeners
 */
class BannerAdListener extends AdListener {
	BannerAdListener(Context context) {
	}
}
