package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 */
public class MMAdFullScreenInterstitial extends MMAdLoader {
	public MMAdFullScreenInterstitial(Context context, String placementId) {
		super(context, placementId);
	}

	/**
	 * Unlike the real service, load requests nothing and ignores its config.
	 */
	public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
		answer(() -> listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd()),
				listener::onFullScreenInterstitialAdLoadError);
	}

	public interface FullScreenInterstitialAdListener {
		void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
		void onFullScreenInterstitialAdLoadError(MMAdError error);
	}
}
