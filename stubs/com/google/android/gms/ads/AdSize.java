// Stand-in for the ads SDK's AdSize (the SDK is not served here; no ad service is rebuilt).
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
