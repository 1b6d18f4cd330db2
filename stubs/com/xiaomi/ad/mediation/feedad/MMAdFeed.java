package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * A load answers with the config's adCount ads.
 */
public class MMAdFeed extends MMAdLoader {
	public MMAdFeed(Context context, String placementId) {
		super(context, placementId);
	}

	public void load(MMAdConfig config, FeedAdListener listener) {
		answer(() -> {
			List<MMFeedAd> ads = new ArrayList<>();
			for (int n = 1; n <= config.adCount; n++) {
				ads.add(new MMFeedAd(mPlacementId, n, config));
			}
			listener.onFeedAdLoaded(ads);
		}, listener::onFeedAdLoadError);
	}

	public interface FeedAdListener {
		void onFeedAdLoaded(List<MMFeedAd> ads);
		void onFeedAdLoadError(MMAdError error);
	}
}
