package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 */
public class MMAdRewardVideo extends MMAdLoader {
	public MMAdRewardVideo(Context context, String placementId) {
		super(context, placementId);
	}

	/**
	 * Unlike the real service, load requests nothing and ignores its config.
	 */
	public void load(MMAdConfig config, RewardVideoAdListener listener) {
		answer(() -> listener.onRewardVideoAdLoaded(new MMRewardVideoAd()),
				listener::onRewardVideoAdLoadError);
	}

	public interface RewardVideoAdListener {
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);
		void onRewardVideoAdLoadError(MMAdError error);
	}
}
