package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * Showing plays the ad to its end at once: shown, video complete, closed.
 */
public class MMFullScreenInterstitialAd {
	private FullScreenInterstitialAdInteractionListener mListener;

	public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
		mListener = listener;
	}

	public void showAd(Activity activity) {
		mListener.onAdShown(this);
		mListener.onAdVideoComplete(this);
		mListener.onAdClosed(this);
	}

	public void onDestroy() {
		mListener = null;
	}

	public interface FullScreenInterstitialAdInteractionListener {
		void onAdShown(MMFullScreenInterstitialAd ad);
		void onAdClicked(MMFullScreenInterstitialAd ad);
		void onAdClosed(MMFullScreenInterstitialAd ad);
		void onAdVideoComplete(MMFullScreenInterstitialAd ad);
		void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
		void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
	}
}
