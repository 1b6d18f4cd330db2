package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * Its banner is a plain view, put into the container that the config names.
 */
public class MMBannerAd {
	private final ViewGroup mContainer;
	private final TextView mView;

	MMBannerAd(Context context, String placementId, MMAdConfig config) {
		mContainer = config.getBannerContainer();
		mView = new TextView(context);
		mView.setText("广告 " + placementId);
		mView.setTextColor(Color.BLACK);
		mView.setBackgroundColor(Color.rgb(255, 204, 0));
		mView.setGravity(Gravity.CENTER);
		mView.setLayoutParams(new FrameLayout.LayoutParams(config.viewWidth, config.viewHeight, Gravity.CENTER));
	}

	public void show(AdBannerActionListener listener) {
		mView.setOnClickListener(v -> listener.onAdClicked());
		mContainer.addView(mView);
		listener.onAdShow();
	}

	public void destroy() {
		mContainer.removeView(mView);
	}

	public interface AdBannerActionListener {
		void onAdDismissed();
		void onAdShow();
		void onAdClicked();
		void onAdRenderFail(int code, String message);
	}
}
