package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 */
public class MMAdConfig {
	public boolean supportDeeplink;
	public int imageWidth;
	public int imageHeight;
	public int viewWidth;
	public int viewHeight;
	public int adCount = 1;
	public int rewardCount;
	public String rewardName;
	public String userId;
	private ViewGroup mBannerContainer;
	private Activity mActivity;

	public void setBannerContainer(ViewGroup container) {
		mBannerContainer = container;
	}

	public ViewGroup getBannerContainer() {
		return mBannerContainer;
	}

	public void setBannerActivity(Activity activity) {
		mActivity = activity;
	}

	public void setInsertActivity(Activity activity) {
		mActivity = activity;
	}

	public void setRewardVideoActivity(Activity activity) {
		mActivity = activity;
	}
}
