package com.rqsdk.rqgame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Random;

/**
 * Stand-in for the RqGame SDK and its server, which can't be had here. It does the server's part
 * on the device: the pid is a number given once for the install and kept, answered after the
 * call has returned as a round trip would be; each event is recorded in the log under "RqGame".
 */
public class RqGame {
	public static final RqGame instance = new RqGame();

	public enum Source { other }

	public enum SendEventName { target, maxlevel, inter, intervedio, rewardvediofinish, rewardvediounfinish }

	public interface Event {
		void cb(String pid);
	}

	private SharedPreferences mPrefs;

	public void init(Context context, String url, Source source, int mode, boolean report, boolean log) {
		mPrefs = context.getSharedPreferences("rqgame", Context.MODE_PRIVATE);
		Log.i("RqGame", "init " + url + " " + source);
	}

	public void getPid(Event event) {
		String pid = mPrefs.getString("pid", null);
		if (pid == null) {
			pid = String.valueOf(100000 + new Random().nextInt(900000));
			mPrefs.edit().putString("pid", pid).apply();
		}
		String answer = pid;
		new Handler(Looper.getMainLooper()).post(() -> event.cb(answer));
	}

	public void sendEvent(SendEventName name, String value) {
		Log.i("RqGame", "event " + name + "=" + value);
	}
}
