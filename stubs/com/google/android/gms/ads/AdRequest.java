// Stand-in for the ads SDK's AdRequest (the SDK is not served here; no ad service is rebuilt).
package com.google.android.gms.ads;

public final class AdRequest {
	/** The "no fill" error code: there is no ad server behind this stand-in. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
