package com.xiaomi.ad.mediation.feedad;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 */
public class MMAdImage {
	private final String mUrl;

	MMAdImage(String url) {
		mUrl = url;
	}

	public String getUrl() {
		return mUrl;
	}
}
