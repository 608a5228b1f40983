// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads.doubleclick;

/**
 * An ad request; this stand-in carries no targeting.
 */
public final class PublisherAdRequest {

	private PublisherAdRequest() {
	}

	/**
	 * The real Builder also offers methods such as addTestDevice; this one offers only build.
	 */
	public static final class Builder {

		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}

	}

}
