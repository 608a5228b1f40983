// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches no ad and draws
// nothing. Like the real service it answers later, on the main looper, not inside loadAd. Its two
// getters, members of the real SDK too, let the tests read what the app set.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public PublisherInterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public AdListener getAdListener() {
		return adListener;
	}

	/**
	 * The request is ignored and the load always succeeds, whereas the real SDK can report a
	 * failed load instead.
	 */
	public void loadAd(PublisherAdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Uses the loaded ad up; the stand-in shows nothing. */
	public void show() {
		loaded = false;
	}

}
