package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 */
public class MMAdBanner extends MMAdLoader {
	public MMAdBanner(Context context, String placementId) {
		super(context, placementId);
	}

	/**
	 * Unlike the real service, load requests nothing and builds one banner locally.
	 */
	public void load(MMAdConfig config, BannerAdListener listener) {
		answer(() -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(mContext, mPlacementId, config))),
				listener::onBannerAdLoadError);
	}

	public interface BannerAdListener {
		void onBannerAdLoadError(MMAdError error);
		void onBannerAdLoaded(List<MMBannerAd> ads);
	}
}
