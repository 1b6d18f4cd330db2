package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * A native ad: its title, button text and image come from its placement id and the config.
 */
public class MMFeedAd {
	private final String mTitle;
	private final List<MMAdImage> mImages;

	MMFeedAd(String placementId, int number, MMAdConfig config) {
		mTitle = "原生广告 " + placementId + " #" + number;
		mImages = Collections.singletonList(new MMAdImage("http://localhost/ad/" + placementId + "/"
				+ number + "_" + config.imageWidth + "x" + config.imageHeight + ".png"));
	}

	/**
	 * Clicking a view of clickViews reports a click. The ad counts as shown once the caller has
	 * finished putting it on screen, so onAdShown comes in a later turn of the main thread.
	 */
	public void registerView(Context context, ViewGroup container, View customView, List<View> clickViews,
			List<View> creativeViews, FrameLayout.LayoutParams closeParams, FeedAdInteractionListener listener,
			Object videoListener) {
		for (View view : clickViews) {
			view.setOnClickListener(v -> listener.onAdClicked(this));
		}
		MMAdLoader.post(() -> listener.onAdShown(this));
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * Always the same text in this stub, while the SDK gives each ad's own call-to-action text.
	 */
	public String getCTAText() {
		return "立即查看";
	}

	public List<MMAdImage> getImageList() {
		return mImages;
	}

	/**
	 * Releases nothing in this stub, where the SDK frees the ad's resources.
	 */
	public void destroy() {
	}

	public interface FeedAdInteractionListener {
		void onAdShown(MMFeedAd ad);
		void onAdError(MMFeedAd ad, MMAdError error);
		void onAdClicked(MMFeedAd ad);
	}
}
