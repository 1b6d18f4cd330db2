/*
 * Shows one bundled asset page in a full-screen WebView, chosen once at creation from
 * AppActivity.GetWhichUrl(): 1 loads the privacy policy, and any other value, 0 included, loads
 * the mofang page.
 */
package com.zentalio.heyfarm.mi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 网页: AppActivity.GetWhichUrl() tells which page to show, 1 the privacy policy, 2 the Mofang
 * page. Back closes it and returns to the game.
 */
public class WebViewActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		String page = AppActivity.GetWhichUrl() == 1 ? "privacy_policy.html" : "mofang.html";
		webView.loadUrl("file:///android_asset/" + page);
	}
}
