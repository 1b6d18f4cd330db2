/*
 * Starts AppActivity under Robolectric with log output sent to stdout, then replays the calls
 * property in order. Each ';'-separated entry is either L:json, passed to onLevelEvent, or three
 * comma-separated ints passed to onAdEvent with the answer printed; empty entries, such as the one
 * an unset property gives, are skipped. The main looper is drained after setup and after every
 * call so posted answers land before the next one.
 */
package com.zentalio.heyfarm.mi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appgo.ad.AdPluginJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start runner: Android (Robolectric) launches AppActivity, then this plays the game's part,
 * making each call of -Dcalls="i,i1,i2;L:json;..." through AdPluginJni and printing its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// A JSON text that contains ';' is cut at it, since the split comes first.
		for (String call : System.getProperty("calls", "").split(";")) {
			if (call.startsWith("L:")) {
				AdPluginJni.onLevelEvent(call.substring(2));
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println("onLevelEvent(" + call.substring(2) + ")");
			} else if (!call.isEmpty()) {
				// Example: "2,1,0" prints "onAdEvent(2,1,0) = 1" once the ad has loaded; fewer
				// than three numbers or a non-integer throws and ends the run.
				String[] args = call.split(",");
				int ret = AdPluginJni.onAdEvent(Integer.parseInt(args[0].trim()), Integer.parseInt(args[1].trim()),
						Integer.parseInt(args[2].trim()));
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println("onAdEvent(" + call + ") = " + ret);
			}
		}
	}
}
