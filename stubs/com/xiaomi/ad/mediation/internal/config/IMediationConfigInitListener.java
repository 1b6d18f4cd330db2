package com.xiaomi.ad.mediation.internal.config;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 */
public interface IMediationConfigInitListener {
	void onSuccess();
	void onFailed(int code);
}
