/*
 * Mutable static settings read by the ad code: the placement ids, the RqGame server address and
 * the native close-button shrink, plus the mapping from a game scene number to a scene name.
 */
package com.zentalio.heyfarm.mi;

/**
 * 广告参数: the ids below are placeholders, to be replaced by the ones the Xiaomi channel gives.
 */
public class AdParameter {
	public static String APPID = "mi_app_id";
	public static String bannerId = "mi_banner_id";
	public static String interVideoId = "mi_inter_video_id";
	public static String rewardId = "mi_reward_id";
	public static String nativeId = "mi_native_id";
	//RqGame 服务器地址
	public static String RqGameUrl = "http://localhost:8080/rqgame";
	//原生广告关闭按钮缩小的dp
	public static int nativeCloseShrink = 0;

	/**
	 * 游戏场景编号对应的广告场景名
	 */
	static String SceneType(int type) {
		// For example, 3 gives "scene3"; no range is checked, so 0 or a negative number is named
		// the same way.
		return "scene" + type;
	}
}
