package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * Showing plays the video to its end at once: shown, rewarded, complete, closed.
 */
public class MMRewardVideoAd {
	private RewardVideoAdInteractionListener mListener;

	public void setInteractionListener(RewardVideoAdInteractionListener listener) {
		mListener = listener;
	}

	public void showAd(Activity activity) {
		mListener.onAdShown(this);
		mListener.onAdReward(this, new MMAdReward());
		mListener.onAdVideoComplete(this);
		mListener.onAdClosed(this);
	}

	public void destroy() {
		mListener = null;
	}

	public interface RewardVideoAdInteractionListener {
		void onAdShown(MMRewardVideoAd ad);
		void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
		void onAdVideoComplete(MMRewardVideoAd ad);
		void onAdVideoSkipped(MMRewardVideoAd ad);
		void onAdError(MMRewardVideoAd ad, MMAdError error);
		void onAdClosed(MMRewardVideoAd ad);
		void onAdClicked(MMRewardVideoAd ad);
	}
}
