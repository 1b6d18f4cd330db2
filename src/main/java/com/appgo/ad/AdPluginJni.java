/*
 * Keeps a single listener in a static field that both static entry points forward to. init must
 * run before the game's first call, since either call throws a NullPointerException until then; a
 * later init replaces the listener for every following call.
 */
package com.appgo.ad;

/**
 * 游戏与Android的桥: the game's native code calls the two static entry points through JNI, and
 * each hands the call to the listener that init kept.
 */
public class AdPluginJni {
	public interface JniListener {
		int onAdEvent(int i, int i1, int i2);
		void onLevelEvent(String paraJson);
	}

	private static JniListener mListener;

	public static void init(JniListener listener) {
		mListener = listener;
	}

	public static int onAdEvent(int i, int i1, int i2) {
		return mListener.onAdEvent(i, i1, i2);
	}

	public static void onLevelEvent(String paraJson) {
		mListener.onLevelEvent(paraJson);
	}
}
