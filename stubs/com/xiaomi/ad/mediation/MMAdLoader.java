package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 * What its loaders share: each answers a load on the main thread, as the service does, with a
 * load error for an empty placement id and with its ads for any other one.
 */
public abstract class MMAdLoader {
	protected final Context mContext;
	protected final String mPlacementId;

	protected MMAdLoader(Context context, String placementId) {
		mContext = context;
		mPlacementId = placementId;
	}

	public void onCreate() {
	}

	protected void answer(Runnable loaded, Consumer<MMAdError> failed) {
		post(() -> {
			if (mPlacementId == null || mPlacementId.isEmpty()) {
				failed.accept(new MMAdError(-300, "placement id is empty"));
			} else {
				loaded.run();
			}
		});
	}

	public static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
