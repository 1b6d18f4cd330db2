package com.xiaomi.ad.mediation;

/**
 * Stand-in for the Xiaomi ad service (MiMo mediation SDK), which is not rebuilt here.
 */
public class MMAdError {
	public int errorCode;
	public String errorMessage;

	public MMAdError(int errorCode) {
		this(errorCode, "");
	}

	public MMAdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
