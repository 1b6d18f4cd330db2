package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * Its ads open no screen of their own, so the activity that the setters name is not needed.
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

	public void setBannerContainer(ViewGroup container) {
		mBannerContainer = container;
	}

	public ViewGroup getBannerContainer() {
		return mBannerContainer;
	}

	public void setBannerActivity(Activity activity) {
	}

	public void setInsertActivity(Activity activity) {
	}

	public void setRewardVideoActivity(Activity activity) {
	}
}
