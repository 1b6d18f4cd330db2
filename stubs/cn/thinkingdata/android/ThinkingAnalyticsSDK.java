package cn.thinkingdata.android;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the ThinkingAnalytics (数数) Android SDK, which no registry here serves, and for
 * its receiver, which can't be had. It builds each event as the SDK does on the app's side (name,
 * properties, super properties, account id, time, and the duration of a timed event) and writes
 * it to the log under "ThinkingAnalytics" instead of sending it to serverUrl.
 */
public class ThinkingAnalyticsSDK {
	public static final String TAG = "ThinkingAnalytics";
	private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new HashMap<>();
	private final String mAppId;
	private final String mServerUrl;
	private final Map<String, Long> mTimedEvents = new HashMap<>();
	private final JSONObject mSuperProperties = new JSONObject();
	private String mAccountId;

	private ThinkingAnalyticsSDK(String appId, String serverUrl) {
		mAppId = appId;
		mServerUrl = serverUrl;
	}

	public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
		ThinkingAnalyticsSDK instance = INSTANCES.get(appId);
		if (instance == null) {
			instance = new ThinkingAnalyticsSDK(appId, serverUrl);
			INSTANCES.put(appId, instance);
		}
		return instance;
	}

	public void login(String accountId) {
		mAccountId = accountId;
	}

	public void setSuperProperties(JSONObject properties) {
		try {
			merge(mSuperProperties, properties);
		} catch (JSONException e) {
			Log.e(TAG, "super properties", e);
		}
	}

	public void timeEvent(String eventName) {
		mTimedEvents.put(eventName, SystemClock.elapsedRealtime());
	}

	public void track(String eventName, JSONObject properties) {
		try {
			JSONObject all = merge(merge(new JSONObject(), mSuperProperties), properties);
			Long start = mTimedEvents.remove(eventName);
			if (start != null) {
				all.put("#duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
			}
			// Unlike the SDK, the event gets no #distinct_id and none of the preset properties
			// such as #os or #device_id, so only the fields set here reach the log.
			JSONObject event = new JSONObject()
					.put("#type", "track")
					.put("#event_name", eventName)
					.put("#time", System.currentTimeMillis())
					.put("#account_id", mAccountId)
					.put("#app_id", mAppId)
					.put("properties", all);
			Log.i(TAG, event + " -> " + mServerUrl);
		} catch (JSONException e) {
			Log.e(TAG, "track " + eventName, e);
		}
	}

	private static JSONObject merge(JSONObject into, JSONObject from) throws JSONException {
		for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
			String key = keys.next();
			into.put(key, from.get(key));
		}
		return into;
	}
}
