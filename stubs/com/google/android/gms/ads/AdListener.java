// Stand-in for the ads SDK's AdListener (the SDK is not served here; no ad service is rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
