/*
 * Sends analytics through one ThinkingAnalyticsSDK instance kept in a static field, so init must
 * run before any other method, the static setSuperProperties included. Ad and level events take
 * one path: sendEvent parses the JSON, takes eventName out and tracks the remaining keys as
 * properties. setVersionCode must come first, since setSuperProperties copies the version current
 * at that moment into every later event.
 */
package com.zentalio.heyfarm.mi;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/**
 * 数数(ThinkingAnalytics)事件: events come as JSON whose eventName names the event, and the other
 * keys are its properties.
 */
public class TAEventActivity {
	//数数项目的APP ID和接收端地址
	private static final String TA_APP_ID = "heyfarm_mi";
	private static final String TA_SERVER_URL = "http://localhost:8991";
	private static ThinkingAnalyticsSDK mInstance;
	private static String mVersionCode = "";

	public static void setVersionCode(String versionCode) {
		mVersionCode = versionCode;
	}

	public void init(Context context) {
		mInstance = ThinkingAnalyticsSDK.sharedInstance(context, TA_APP_ID, TA_SERVER_URL);
	}

	public void setUserId(String userId) {
		mInstance.login(userId);
	}

	/**
	 * 公共属性: 每个事件都带上版本号
	 */
	public static void setSuperProperties() {
		try {
			mInstance.setSuperProperties(new JSONObject().put("version_code", mVersionCode));
		} catch (JSONException e) {
			Log.e("数数", "公共属性", e);
		}
	}

	/**
	 * The next track of this name carries the time since this call as its duration.
	 */
	public void adEventTime(String eventName) {
		mInstance.timeEvent(eventName);
	}

	public void sendAdEvent(String json) {
		sendEvent(json);
	}

	public void sendLevelEvent(String json) {
		sendEvent(json);
	}

	private void sendEvent(String json) {
		try {
			JSONObject properties = new JSONObject(json);
			// remove both reads the name and keeps it out of the properties; when eventName is
			// absent it gives null, and that null is passed on as the name.
			String eventName = (String) properties.remove("eventName");
			mInstance.track(eventName, properties);
		} catch (JSONException e) {
			Log.e("数数", "事件格式错误: " + json, e);
		}
	}
}
