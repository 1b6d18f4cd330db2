/*
 * Runs the game's engine activity and connects it to the ad mediation SDK, the game-center login
 * and exit SDK, the RqGame SDK and TAEvent analytics. onCreate initialises the SDKs. Once the ad
 * SDK reports success, initAd loads a banner, an interstitial, a full-screen video, a rewarded
 * video and a native feed ad, and starts timers that reload any that are missing. The native side
 * drives everything through onAdEvent, which shows ads by priority and answers readiness and
 * reward queries from the int flags that the load and show callbacks keep. Ad events reach TAEvent
 * only after a pid has been stored, and iback_native together with the pause time decides whether
 * returning to the app shows a native ad.
 */
package com.zentalio.heyfarm.mi;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.androidquery.AQuery;
import com.appgo.ad.AdPluginJni;
import com.bumptech.glide.Glide;
import com.rqsdk.rqgame.RqGame;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity implements AdPluginJni.JniListener {
	/**
	 * Static and created in the root onCreate; setPid, timeEvent, sendAdEvent and onLevelEvent
	 * call it, so it must exist before a pid arrives.
	 */
	public static TAEventActivity TAEvent;
	/**
	 * athis and mInstance both point to the current root activity; the static methods and SDK
	 * callbacks go through them, and they are not set for an instance whose onCreate returns
	 * early.
	 */
	private static AppActivity athis;
	private static Cocos2dxActivity mInstance;

	/**
	 * Empty until setPid stores the first pid; the event methods compare it with the "" literal by
	 * reference, which holds until setPid replaces it.
	 */
	public String get_pid = "";
	/**
	 * Numeric pid cached by getPidNo; 0 means no callback has stored one yet.
	 */
	public int Ipid = 0;
	/**
	 * Ad type labels written into the ad_type field of every analytics event.
	 */
	private String ad_inter = "interstitial";
	private String ad_fVideo = "inter_video";
	private String ad_native = "native";
	private String ad_reward = "rewarded_video";
	/**
	 * Scene label of the current ad request, set from AdParameter.SceneType or a fixed name and
	 * sent as ad_situation; it is static, so all instances share it.
	 */
	public static String sceneAd = "";
	//banner
	private MMAdBanner mAdBanner = null;
	/**
	 * The banner taken from the last successful load, or null before any load and after
	 * showBanner(false).
	 */
	private MMBannerAd mBannerAd = null;
	private FrameLayout mBannerContainer = null;
	/**
	 * True while a loaded banner waits to be shown; showBanner clears it, and delayLoadBanner
	 * loads again whenever it is false.
	 */
	private boolean bannerStatus = false;
	/**
	 * onResume sets it to 1 before calling showNative, and showNative sets it to 0 when it builds
	 * the overlay; closeNative shows the banner only at 0.
	 */
	private int ishow_banner = 0;
	/**
	 * Becomes 1 when a banner reports shown and is never reset, so showBanner(true) shows at most
	 * one banner per activity.
	 */
	private int iishowbanner = 0;

	//InterstitialAd
	private MutableLiveData<MMFullScreenInterstitialAd> mInterstitialAd = new MutableLiveData<>();
	/**
	 * Load errors land in these error fields, with MMAdError(-100) when a load callback delivered
	 * a null ad.
	 */
	private MutableLiveData<MMAdError> mInterstitialAdError = new MutableLiveData<>();
	private MMAdFullScreenInterstitial mAdInterstitial = null;
	/**
	 * Each ready flag is 1 while an ad is held for showing and 0 otherwise; onAdEvent reads the
	 * flags to pick which ad to show and to answer readiness queries.
	 */
	private int iready_inter = 0;
	//FullVideo
	private MutableLiveData<MMFullScreenInterstitialAd> mVDInterstitialAd = new MutableLiveData<>();
	private MutableLiveData<MMAdError> mVDInterstitialAdError = new MutableLiveData<>();
	private MMAdFullScreenInterstitial mfullvideo = null;
	private int iready_fullvideo = 0;

	//Reward
	private MutableLiveData<MMRewardVideoAd> mReward = new MutableLiveData<>();
	private MutableLiveData<MMAdError> mRewardError = new MutableLiveData<>();
	private MMAdRewardVideo mAdRewardVideo = null;
	private int iready_reward = 0;
	/**
	 * Outcome of the last rewarded video: 0 for none or cleared, 1 for rewarded, -1 for ended
	 * without reward; the native side polls it with onAdEvent(2, 2) and clears it with
	 * onAdEvent(2, 3).
	 */
	private int reward_result = 0;
	/**
	 * Records which page case 999 asked for: 2 when i1 is 0 and 1 when i1 is 1. GetWhichUrl
	 * returns it.
	 */
	private static int jumpUrl = 0;
	//native
	private MutableLiveData<MMFeedAd> mNativeAdData = new MutableLiveData<>();
	private MutableLiveData<MMAdError> mNativeAdError = new MutableLiveData<>();
	/**
	 * Full-screen overlay that holds the native ad view while it is shown; null otherwise.
	 */
	private FrameLayout mNativeContainer = null;
	private MMAdFeed mAdNative = null;
	private int iready_native = 0;
	/**
	 * True from the moment showNative adds the overlay until its close button or closeNative
	 * removes it; while true, showNative builds no second overlay.
	 */
	private boolean isShowNative = false;
	/**
	 * iback_native starts at 0. onPause sets it to 2. Ad clicks, closes, skips and a successful
	 * login set it to 1. onResume shows a native ad only when it is still 2, so coming back from
	 * an ad page or SDK screen does not trigger one.
	 */
	private int iback_native = 0;
	/**
	 * Wraps the inflated native layout so text and sizes can be set by view id.
	 */
	private AQuery mAQuery;
	//the reload timers that onDestroy cancels
	private List<Timer> mTimers = new ArrayList<>();

	/**
	 * When the activity is not the root of its task, onCreate stops right after the engine setup,
	 * so none of the SDK, ad or analytics initialisation runs for that instance. Otherwise the
	 * order matters: mInstance is set before initSdk and GetPlatformVersion, which both use it,
	 * and TAEvent exists before updatePid, whose callback passes the pid on to it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setEnableVirtualButton(false);
		super.onCreate(savedInstanceState);
		//获取是不是从桌面启动进入的
		if (!isTaskRoot()) {
			return;
		}

		athis = this;
		mInstance = this;
		AdPluginJni.init(this);
		//RqGame SDK初始化
		RqGame.instance.init(this, AdParameter.RqGameUrl, RqGame.Source.other, 1, true, true);
		MiCommplatform.getInstance().onUserAgreed(this);
		alertUserAgreement();
		//初始化
		initSdk();
		//数数SDK初始化
		TAEventActivity.setVersionCode(GetPlatformVersion());
		TAEvent = new TAEventActivity();
		TAEvent.init(this);

		updatePid();
	}
	/**
	 * Ads load only after the mediation SDK reports success. On failure the code is only logged,
	 * so this activity loads no ads and starts no reload timers.
	 */
	public void initSdk(){
		//MiMo SDK初始化
		MiMoNewSdk.init(this, AdParameter.APPID,
				getString(R.string.app_name), new MIMOAdSdkConfig.Builder()
						.setDebug(false)
						.setStaging(false)
						.build(), new IMediationConfigInitListener() {
					@Override
					public void onSuccess() {
						//初始化广告
						Log.e("ad init s","");
						initAd();
					}
					@Override
					public void onFailed(int code) {
						Log.e("ad init f",""+code);
					}
				});
	}
	/**
	 * Runs from the SDK success callback, so the first loads are posted to the UI thread. They
	 * pass from 0, which loadReward and loadNative read as "already on the UI thread".
	 */
	public void initAd(){
		//加载广告
		mInstance.runOnUiThread(new Runnable() {
			public void run() {
				//load banner
				loadBanner(0);
				//load Interstitial
				loadInterstitial();
				//load FullVideo
				loadFullVideo();
				//load Reward
				loadReward(0);
				//load native
				loadNative(0);
			}
		});
		// Each delay method starts its own repeating Timer thread, which runs until onDestroy
		// cancels it. initAd must therefore run only once per activity.
		delayLoadBanner();
		delayLoadReward();
		delayLoadNative();
	}
	/**
	 * 获取pid, 存放到 get_pid
	 */
	public void updatePid() {
		// Asks RqGame for the pid. The first answer is stored whatever it is, even "-1"; only an
		// answer that arrives after a pid was stored triggers a new request, and only when that
		// answer is "-1".
		Log.e("updatePid--","4");
		RqGame.instance.getPid(new RqGame.Event() {
			@Override
			public void cb(String pid) {
				Log.e("qwr123",pid);
				if(athis.getPid() == ""){
					Log.e("79888",pid);
					athis.setPid(pid);
				} else if (pid.equals("-1")) {
					athis.updatePid();
				}
			}
		});
		Log.e("updatePid--","5");
	}
	/**
	 * Stores the pid, which unlocks the analytics calls guarded by getPid, then hands it to
	 * TAEvent as the user id before setting the super properties.
	 */
	public void setPid(String pid) {
		get_pid = pid;
		//数数
		TAEvent.setUserId(get_pid);
		Log.e("获取pid",get_pid+"----"+pid);
		TAEventActivity.setSuperProperties();
	}
	public String getPid() {
		return get_pid;
	}
	////////////////////////////////////////////////////////////////////////////////////////
	private void login(int lv){
		//登录
		Log.e("login 1-",""+lv);
		// The level comes from onAdEvent(21000, 1, level). Result codes other than 0, -102 and -12
		// are ignored.
		MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
				switch (code) {
					case 0:
						String uid = miAccountInfo.getUid();
						iback_native = 1;
						Log.e("登陆成功",uid);
						// After a successful login, a native ad is shown only when the passed
						// level is 7 or more. Setting iback_native to 1 first keeps onResume from
						// showing a second one after the login screen closes.
						if(lv >= 7){
							showNative();
						}
						break;
					case -102:
						Log.e("登陆失败","");
						break;
					case -12:
						Log.e("取消登陆","");
						break;
				}
			}
		});
	}
	/**
	 * Shows the SDK exit dialog. The process is killed only when the callback returns 10001; any
	 * other code leaves the game running.
	 */
	private void GameExit(){
		//退出游戏
		MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {
			@Override
			public void onExit(int code) {
				if(code == 10001){
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
		});
	}
	/**
	 * The agreement answer is kept in the private preferences file userAgreementResult. When it is
	 * already true, permissions are requested and consent is passed to the SDK without a dialog.
	 * Otherwise a dialog asks: accepting does the same and saves true with apply, which writes in
	 * the background, while refusing kills the process.
	 */
	private void alertUserAgreement() {
		SharedPreferences sp = getSharedPreferences("userAgreementResult",MODE_PRIVATE);
		boolean userAgreementResult = sp.getBoolean("userAgreementResult",false);
		if(userAgreementResult){
			MiCommplatform.getInstance().requestPermission(this);
			MiCommplatform.getInstance().onUserAgreed(this);
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("重要提示");
		builder.setMessage("请同意用户协议");
		builder.setPositiveButton("同意", (dialog, which) -> {
			MiCommplatform.getInstance().requestPermission(this);
			MiCommplatform.getInstance().onUserAgreed(this);

			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("userAgreementResult",true);
			editor.apply();
			dialog.dismiss();
		});
		builder.setNegativeButton("拒绝", (dialog, which) -> {
			dialog.dismiss();
			android.os.Process.killProcess(android.os.Process.myPid());
		});
		builder.create().show();
	}
	/**
	 * 获取平台的版本号
	 */
	public static String GetPlatformVersion() {
		// Returns the versionCode as text, or "" when the lookup throws, including when mInstance
		// is still null.
		String ver = "";
		try {
			// 要取包名
			String pkgName = mInstance.getPackageName();
			ver = String.valueOf(mInstance.getPackageManager().getPackageInfo(pkgName, 0).versionCode);
		} catch (Exception e) {
		}
		return ver;
	}
	/**
	 * 获取平台的版本号
	 */
	public static int GetPlatformVersionNo() {
		// Same lookup as GetPlatformVersion but returned as an int, 0 on failure; onAdEvent(20000,
		// 1) returns this value.
		int ver = 0;
		try {
			// 要取包名
			String pkgName = mInstance.getPackageName();
			ver = mInstance.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
		} catch (Exception e) {
		}
		Log.e("Vesion:",ver+"");
		return ver;
	}
	/**
	 * Returns "" when mInstance is null or the call throws.
	 */
	public static String getPackName(){
		String pkgName = "";
		try {
			// 要取包名
			pkgName = mInstance.getPackageName();

		} catch (Exception e) {
		}

		return pkgName;
	}
	/**
	 * Entry point for the native side: i picks the feature, i1 the action, and i2 an argument such
	 * as a scene index or a level. The return value is 0 except for the query actions, which
	 * return a ready flag, the reward outcome, the pid or the version code. Show requests are
	 * posted to the UI thread, and a request does nothing when no fitting ad is ready.
	 */
	@Override
	public int onAdEvent(int i, int i1, int i2) {
		Log.e("onAdEvent",i+"--"+i1+"--"+i2+"||||");
		int ret = 0;
		switch(i){
			case 1://显示周边广告
				if(i1 == 0){
					showBanner(true);
				}
				break;
			case 2://激励视频
				if(i1 == 0){//播放
					sceneAd = AdParameter.SceneType(i2);
					mInstance.runOnUiThread(new Runnable() {
						public void run() {
							showReward();
						}
					});
				}else if(i1 == 1){//广告准备情况
					ret = iready_reward;
				}else if(i1 == 2){//广告是否播放完成
					ret = reward_result;
				}else if(i1 == 3){//清空标记
					reward_result = 0;
				}
				break;
			case 3://插屏广告
				if(i1 == 0){
					sceneAd = AdParameter.SceneType(i2);
					// An interstitial request prefers a ready native ad and falls back to the
					// interstitial.
					if(iready_native == 1){
						mInstance.runOnUiThread(new Runnable() {
							public void run() {
								showNative();
							}
						});
					}else if(iready_inter==1){
						mInstance.runOnUiThread(new Runnable() {
							public void run() {
								showInterstitial();
							}
						});
					}
				}
				break;
			case 4://视频全屏广告
				if(i1 == 0){
					sceneAd = AdParameter.SceneType(i2);
					// Priority here is native first, then full-screen video, then interstitial.
					if(iready_native == 1){
						mInstance.runOnUiThread(new Runnable() {
							public void run() {
								showNative();
							}
						});
					}else if(iready_fullvideo==1){
						mInstance.runOnUiThread(new Runnable() {
							public void run() {
								showFullvideo();
							}
						});
					}else if(iready_inter == 1) {
						mInstance.runOnUiThread(new Runnable() {
							public void run() {
								showInterstitial();
							}
						});
					}
				}
				break;
			case 5://原生广告
				if(i1 == 0){
					sceneAd = AdParameter.SceneType(i2);
					if(iready_native == 1){
						// inative_type keeps the request type for the close handler, which starts
						// the cooldown. Types 0 and 10 each allow a native ad only 30 seconds
						// after their last recorded close. For example, after a close at 1000 s, a
						// request at 1020 s shows nothing and one at 1030 s shows. When the
						// cooldown blocks, no other ad is shown instead.
						inative_type = i2;
						long v1 =System.currentTimeMillis()/1000;
						if(inative_type == 0){
							Log.e("nativeTime1--","v1:"+v1+"v2:"+nativeTime1);
							if((v1-nativeTime1)>=30){
								mInstance.runOnUiThread(new Runnable() {
									public void run() {
										showNative();
									}
								});
							}
						}else if(inative_type == 10){
							Log.e("nativeTime2--","v1:"+v1+"v2:"+nativeTime2);
							if((v1-nativeTime2)>=30){
								mInstance.runOnUiThread(new Runnable() {
									public void run() {
										showNative();
									}
								});
							}
						}else{//其他
							mInstance.runOnUiThread(new Runnable() {
								public void run() {
									showNative();
								}
							});
						}
					}else if(iready_fullvideo == 1){
						mInstance.runOnUiThread(new Runnable() {
							public void run() {
								showFullvideo();
							}
						});
					}else if(iready_inter == 1) {
						mInstance.runOnUiThread(new Runnable() {
							public void run() {
								showInterstitial();
							}
						});
					}
				}else if(i1 == 1){
					ret = iready_native;
				}
				break;
			case 10://退出游戏
				GameExit();
				break;
			case 999:
				if(i1 == 0){
					// jumpUrl is set before WebViewActivity starts, so GetWhichUrl already returns
					// the new value when that activity starts.
					jumpUrl = 2;
					Intent intent_Mofang=new Intent(athis,WebViewActivity.class);
					mInstance.startActivity(intent_Mofang);
				}else if(i1 == 1){
					jumpUrl = 1;
					Intent intent_privacyPolicy=new Intent(athis,WebViewActivity.class);
					mInstance.startActivity(intent_privacyPolicy);
				}
				break;
			case 2000://上报关卡
				Log.e("上报关卡",""+i2);
				RqGame.instance.sendEvent(RqGame.SendEventName.target, "1");
				RqGame.instance.sendEvent(RqGame.SendEventName.maxlevel, String.valueOf(i2));
				break;
			case 10000://场景ID
				// Unlike the show cases, this case takes the scene index from i1.
				sceneAd = AdParameter.SceneType(i1);
				break;
			case 20000://获取区分
				if(i1 == 0) {//pid
					// Can return 0 while no pid callback has stored a value; see getPidNo.
					ret = getPidNo();
				}else if(i1 == 1){//获取版本号
					ret = GetPlatformVersionNo();
				}
				break;
			case 21000:
				if(i1 == 0) {//游戏退出
					mInstance.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(mInstance, "再按一次将会退出", Toast.LENGTH_LONG).show();
						}
					});
				}else if(i1 == 1){//登录
					Log.e("login ",""+i2);
					// The scene label is fixed to loginLayer, so a native ad shown after login is
					// reported with that label.
					sceneAd = "loginLayer";
					login(i2);
				}
				break;
		}
		return ret;
	}
	public static int GetWhichUrl()
	{
		return jumpUrl;
	}
	public String getSceneAd(){
		return sceneAd;
	}
	/**
	 * The type of the last native request made through case 5, and the second of the last recorded
	 * close for types 0 and 10. All three are static and shared across instances.
	 */
	private static int inative_type = -1;
	private static long nativeTime1 = 0;
	private static long nativeTime2 = 0;
	/**
	 * 获取pid
	 */
	public int getPidNo() {
		// Returns Ipid as it stands when the request is made, so a call made before any callback
		// has stored a pid returns 0. Only the first callback writes Ipid, and Integer.parseInt
		// throws NumberFormatException for a pid that is not a number.
		RqGame.instance.getPid(new RqGame.Event() {
			@Override
			public void cb(String pid) {
				Log.e("123",pid);
				if(Ipid == 0){
					Ipid = Integer.parseInt(pid);
					Log.e("1234",pid+"---"+Ipid);
				}
			}
		});
		return Ipid;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Seconds since the epoch at the last onPause; 0 before any pause.
	 */
	private static long mPauseTimer = 0;
	/**
	 * A native ad is shown on return only when the app was away for more than 10 seconds, onPause
	 * set iback_native to 2 and no ad or login set it back, and a native ad is loaded. The first
	 * resume after launch passes the time test because mPauseTimer is 0, but iback_native is still
	 * 0 at that point.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		long tm = System.currentTimeMillis()/1000;
		//检测停留的时间
		if((tm-mPauseTimer)>10){
			if(iback_native == 2){
				sceneAd = "androidGoBack";
				if(iready_native!=0){
					ishow_banner=1;
					showNative();
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Every pause sets it to 2; ad and login callbacks that open their own screens set it back
		// to 1, so the following resume shows no ad.
		iback_native = 2;
		mPauseTimer = System.currentTimeMillis()/1000;
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the repeating reload timers so their threads no longer call the load methods. The
		// one-shot retry timers started by delayInter and loadFullVideo are not in mTimers.
		for (Timer timer : mTimers)
			timer.cancel();

		// Releases the ads still held in these fields; interstitial, video, reward and native ads
		// that were cleared after showing or closing are no longer in them.
		if (mBannerAd != null) {
			mBannerAd.destroy();
		}
		if (mInterstitialAd.getValue() != null) {
			mInterstitialAd.getValue().onDestroy();
		}
		if (mVDInterstitialAd.getValue() != null) {
			mVDInterstitialAd.getValue().onDestroy();
		}
		if (mReward.getValue() != null) {
			mReward.getValue().destroy();
		}
		if (mNativeAdData.getValue() != null) {
			mNativeAdData.getValue().destroy();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	//加载banner
	public void loadBanner(final int from) {
		// mAdBanner is created only once. While a loaded banner waits, the method returns early;
		// otherwise each call adds a new bottom container to the content view and loads a banner
		// into it. The delayLoadBanner timer calls it off the UI thread, and adding the container
		// is posted to the UI thread.
		Log.e("banner --",""+mAdBanner);
		if(mAdBanner == null) {
			mAdBanner = new MMAdBanner(this, AdParameter.bannerId);
			mAdBanner.onCreate();
		}
		if(bannerStatus)
			return;
		Log.e("banner -2-",""+mBannerAd);
		// The banner sits at the bottom centre.
		final FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layout.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		mBannerContainer = new FrameLayout(this);
		mInstance.runOnUiThread(new Runnable() {
			public void run() {
				mBannerContainer.removeAllViews();
				mInstance.addContentView(mBannerContainer, layout);
			}
		});
		// Fixed image and view sizes requested from the SDK for the banner.
		MMAdConfig mmAdConfig = new MMAdConfig();
		mmAdConfig.supportDeeplink = true;
		mmAdConfig.imageWidth = 640;
		mmAdConfig.imageHeight = 320;
		mmAdConfig.viewWidth = 600;//根据自己的需求写
		mmAdConfig.viewHeight = 90;//根据自己的需求写
		mmAdConfig.setBannerContainer(mBannerContainer);
		mmAdConfig.setBannerActivity(mInstance);
		mAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
			@Override
			public void onBannerAdLoadError(MMAdError error) {
				Log.e("banner erroe", "code:" + error.errorCode + "msg:" + error.errorMessage);
			}
			@Override
			public void onBannerAdLoaded(List<MMBannerAd> ads) {
				Log.e("banner load", "s");
				// Only the first banner in the list is kept.
				mBannerAd = ads.get(0);
				bannerStatus = true;
			}
		});
	}

	//显示banner
	public void showBanner(boolean show) {
		// show true displays the waiting banner, but only if no banner has been shown before in
		// this activity. Clearing bannerStatus first lets the 50-second timer load the next
		// banner. show false removes the container and loads a new banner at once.
		Log.e("show Banner","");
		if (show) {
			Log.e("show Banner 1",athis.mBannerAd+"--"+athis.bannerStatus);
			if (mBannerAd != null && bannerStatus) {
				if(iishowbanner != 0)
					return;
				bannerStatus = false;
				Log.e("banner --1-","");
				mInstance.runOnUiThread(new Runnable() {
					public void run() {
						mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
							@Override
							public void onAdDismissed() {
							}

							@Override
							public void onAdShow() {
								Log.e("banner show","");
								iishowbanner = 1;
							}

							@Override
							public void onAdClicked() {
								iback_native = 1;
							}

							@Override
							public void onAdRenderFail(int i, String s) {
								Log.e("banner fail","" + i);
							}
						});
					}
				});
			}
		} else {
			mInstance.runOnUiThread(new Runnable() {
				public void run() {
					if (mBannerContainer != null) {
						mBannerContainer.removeAllViews();
						mBannerContainer.setVisibility(View.GONE);
						mBannerContainer = null;
						mBannerAd = null;
						loadBanner(0);
					}
				}
			});

		}
	}

	//run load banner
	public void delayLoadBanner() {
		// The first check runs after 1 second and then every 50 seconds, and it loads only while
		// no banner is waiting. The timer goes into mTimers so onDestroy can cancel it.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				if(!bannerStatus){
					//没有加载成功就重新加载
					Log.e("延迟执行", "reward");
					loadBanner(1);
				}
			}
		};
		Timer timer = new Timer();
		mTimers.add(timer);
		timer.schedule(task, 1000, 50000);
	}

	//加载InterstitialAd
	public void loadInterstitial() {
		// Clears the ready flag before loading, so onAdEvent does not pick the interstitial until
		// this load succeeds. A load error retries once after 18 seconds through delayInter; a
		// null ad is recorded as error -100 without a retry.
		iready_inter = 0;
		if(mAdInterstitial==null) {
			mAdInterstitial = new MMAdFullScreenInterstitial(this, AdParameter.interVideoId);
			mAdInterstitial.onCreate();
		}
		MMAdConfig mmAdConfig = new MMAdConfig();
		mmAdConfig.supportDeeplink=true;
		mmAdConfig.imageHeight=1920;
		mmAdConfig.imageWidth=1080;
		mmAdConfig.viewWidth=450;//根据自己的需求写
		mmAdConfig.viewHeight=600;//根据自己的需求写
		mmAdConfig.setInsertActivity(mInstance);
		mAdInterstitial.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
			@Override
			public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
				if (mmFullScreenInterstitialAd != null) {
					Log.e("interMI load","ok");
					iready_inter = 1;
					mInterstitialAd.setValue(mmFullScreenInterstitialAd);
				} else {
					mInterstitialAdError.setValue(new MMAdError(-100));
				}
			}

			@Override
			public void onFullScreenInterstitialAdLoadError(MMAdError error) {
				mInterstitialAdError.setValue(error);
				sendAdEvent("ad_load_failed", ad_inter, getSceneAd());
				delayInter(18000);
			}
		});
	}

	//显示InterstitialAd
	public void showInterstitial() {
		// Does nothing when no interstitial is held. onAdShown empties the LiveData so the same ad
		// cannot be shown twice, while iready_inter stays 1 until onAdClosed clears it and loads
		// the next ad. Play time starts with timeEvent on show, and the event of the same name is
		// sent on close.
		if (mInterstitialAd.getValue() != null) {
			mInterstitialAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
				@Override
				public void onAdShown(MMFullScreenInterstitialAd ad) {
					Log.e("interMI show","ok");
					mInterstitialAd.setValue(null);
					RqGame.instance.sendEvent(RqGame.SendEventName.inter,null);
					sendAdEvent("ad_show", ad_inter, getSceneAd());
					timeEvent("ad_video_play_time");
				}

				@Override
				public void onAdClicked(MMFullScreenInterstitialAd ad) {
					iback_native = 1;
					sendAdEvent("ad_click", ad_inter, getSceneAd());
				}

				@Override
				public void onAdClosed(MMFullScreenInterstitialAd ad) {
					iready_inter = 0;
					iback_native = 1;
					sendAdEvent("ad_video_play_time", ad_inter, getSceneAd());
					sendAdEvent("ad_show_successed", ad_inter, getSceneAd());
					loadInterstitial();
				}

				@Override
				public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

				}

				@Override
				public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

				}

				@Override
				public void onAdRenderFail(MMFullScreenInterstitialAd ad, int i, String s) {
					Log.e("interMI fail","code:"+i+"msg:"+s);
				}
			});
			mInterstitialAd.getValue().showAd(mInstance);
		}
	}
	/**
	 * One-shot timer: after delay milliseconds it reloads, but only if no interstitial became
	 * ready in the meantime. It is not added to mTimers.
	 */
	public void delayInter(int delay){
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				if(iready_inter==0){
					//没有加载成功就重新加载
					Log.e("延迟执行", "reward");
					loadInterstitial();
				}
			}
		};
		Timer timer = new Timer();
		timer.schedule(task, delay);
	}
	//加载FullVideo
	public void loadFullVideo() {
		// Same flow as loadInterstitial, with its own SDK object and a full-screen view size; the
		// ready flag is cleared once the object exists.
		if(mfullvideo == null) {
			mfullvideo = new MMAdFullScreenInterstitial(this, AdParameter.interVideoId);
			mfullvideo.onCreate();
		}
		iready_fullvideo = 0;
		MMAdConfig mmAdConfig = new MMAdConfig();
		mmAdConfig.supportDeeplink=true;
		mmAdConfig.imageHeight=1920;
		mmAdConfig.imageWidth=1080;
		mmAdConfig.viewWidth=1080;//根据自己的需求写
		mmAdConfig.viewHeight=1920;//根据自己的需求写
		mmAdConfig.setInsertActivity(mInstance);
		mfullvideo.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
			@Override
			public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
				if (mmFullScreenInterstitialAd != null) {
					iready_fullvideo = 1;
					mVDInterstitialAd.setValue(mmFullScreenInterstitialAd);
				} else {
					mVDInterstitialAdError.setValue(new MMAdError(-100));
				}
			}

			@Override
			public void onFullScreenInterstitialAdLoadError(MMAdError error) {
				mVDInterstitialAdError.setValue(error);
				sendAdEvent("ad_load_failed", ad_fVideo, getSceneAd());
				// Like the interstitial, one retry 18 seconds after a load error.
				new Timer().schedule(new TimerTask() {
					@Override
					public void run() {
						loadFullVideo();
					}
				}, 18000);
			}
		});
	}

	//显示FullVideo
	public void showFullvideo() {
		// Same callbacks as showInterstitial, for the video slot; when no video is held, it starts
		// a load instead of showing.
		if (mVDInterstitialAd.getValue() != null) {
			mVDInterstitialAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
				@Override
				public void onAdShown(MMFullScreenInterstitialAd ad) {
					Log.e("fullvideo show","ok");
					mVDInterstitialAd.setValue(null);
					RqGame.instance.sendEvent(RqGame.SendEventName.intervedio,null);
					sendAdEvent("ad_show", ad_fVideo, getSceneAd());
					timeEvent("ad_video_play_time");
				}

				@Override
				public void onAdClicked(MMFullScreenInterstitialAd ad) {
					iback_native = 1;
					sendAdEvent("ad_click", ad_fVideo, getSceneAd());
				}

				@Override
				public void onAdClosed(MMFullScreenInterstitialAd ad) {
					iready_fullvideo = 0;
					iback_native = 1;
					sendAdEvent("ad_video_play_time", ad_fVideo, getSceneAd());
					sendAdEvent("ad_show_successed", ad_fVideo, getSceneAd());
					loadFullVideo();
				}

				@Override
				public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

				}

				@Override
				public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

				}

				@Override
				public void onAdRenderFail(MMFullScreenInterstitialAd ad, int i, String s) {
					Log.e("fVideo fail","code:"+i+"msg:"+s);
				}
			});
			mVDInterstitialAd.getValue().showAd(mInstance);
		}else{
			loadFullVideo();
		}
	}

	//加载Reward
	public void loadReward(final int from) {
		// Returns at once while a reward ad is ready. from 0 loads directly, as initAd does on the
		// UI thread; any other value, as the timer and the retries pass, posts the load to the UI
		// thread. A load error or a null ad calls loadReward(1) right away, and each further error
		// repeats this.
		if (iready_reward==1)
			return;
		if (mAdRewardVideo == null) {
			mAdRewardVideo = new MMAdRewardVideo(this, AdParameter.rewardId);
			mAdRewardVideo.onCreate();
		}
		iready_reward = 0;
		final MMAdConfig mmAdConfig = new MMAdConfig();
		mmAdConfig.supportDeeplink = true;
		mmAdConfig.imageHeight = 1920;
		mmAdConfig.imageWidth = 1080;
		mmAdConfig.viewWidth = 1080;//根据自己的需求写
		mmAdConfig.viewHeight = 1920;//根据自己的需求写
		// Reward count, reward name and user id are fixed values passed with every load.
		mmAdConfig.rewardCount = 5;
		mmAdConfig.rewardName = "金币";
		mmAdConfig.userId = "test1234";
		mmAdConfig.setRewardVideoActivity(mInstance);
		if (from == 0) {
			mAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
						@Override
						public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
							if (ad != null) {
								Log.e("reward load","ok");
								mReward.setValue(ad);
								iready_reward = 1;
							} else {
								mRewardError.setValue(new MMAdError(-100));
								loadReward(1);
							}
						}

						@Override
						public void onRewardVideoAdLoadError(MMAdError error) {
							Log.e("reward error","code:"+error.errorCode+"msg:"+error.errorMessage);
							mRewardError.setValue(error);
							sendAdEvent("ad_load_failed", ad_reward, getSceneAd());
							loadReward(1);
						}
					});
		}else{
			mInstance.runOnUiThread(new Runnable() {
				public void run() {
					mAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
						@Override
						public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
							if (ad != null) {
								Log.e("reward load","ok");
								mReward.setValue(ad);
								iready_reward = 1;
							} else {
								mRewardError.setValue(new MMAdError(-100));
								loadReward(1);
							}
						}

						@Override
						public void onRewardVideoAdLoadError(MMAdError error) {
							Log.e("reward error","code:"+error.errorCode+"msg:"+error.errorMessage);
							mRewardError.setValue(error);
							sendAdEvent("ad_load_failed", ad_reward, getSceneAd());
							loadReward(1);
						}
					});
				}
			});
		}
	}

	//显示Reward
	public void showReward() {
		// Does nothing when no reward ad is held. reward_result becomes 1 only in onAdReward;
		// completion without a reward, an error, or closing without a reward sets -1, and
		// completion or close never overwrite a 1. For example, a reward followed by close leaves
		// 1, while a skip followed by close leaves -1. Unless the native side clears it with
		// onAdEvent(2, 3), an old 1 is still reported.
		if (mReward.getValue() != null)
		{
			mReward.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
						@Override
						public void onAdShown(MMRewardVideoAd ad) {
							iback_native = 1;
							sendAdEvent("ad_show", ad_reward, getSceneAd());
							timeEvent("ad_video_play_time");
						}

						@Override
						public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
							reward_result = 1;
							RqGame.instance.sendEvent(RqGame.SendEventName.rewardvediofinish, null);
							sendAdEvent("ad_show_successed", ad_reward, getSceneAd());
						}

						@Override
						public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
							if (reward_result!=1)
								reward_result = -1;
						}

						@Override
						public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
							iback_native = 1;
						}

						@Override
						public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
							reward_result = -1;
							RqGame.instance.sendEvent(RqGame.SendEventName.rewardvediounfinish, null);
							sendAdEvent("ad_show_failed", ad_reward, getSceneAd());
						}

						@Override
						public void onAdClosed(MMRewardVideoAd ad) {
							if (reward_result!=1)
								reward_result = -1;
							iback_native = 1;
							// The used ad is dropped, so the 17 s timer loads the next one.
							iready_reward = 0;
							mReward.setValue(null);
							sendAdEvent("ad_video_play_time", ad_reward, getSceneAd());
						}

						@Override
						public void onAdClicked(MMRewardVideoAd ad) {
							iback_native = 1;
							sendAdEvent("ad_click", ad_reward, getSceneAd());
						}
					});
			mReward.getValue().showAd(mInstance);
		}
	}

	//run load rewardVideo
	public void delayLoadReward() {
		// The first check runs after 1 second and then every 17 seconds, loading only while no
		// reward ad is ready.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				if(iready_reward==0){
					//没有加载成功就重新加载
					Log.e("延迟执行", "reward");
					loadReward(1);
				}
			}
		};
		Timer timer = new Timer();
		mTimers.add(timer);
		timer.schedule(task, 1000, 17000);
	}

	//加载native
	public void loadNative(int from) {
		// Returns at once while a native ad is ready or still held, so only one native ad is kept
		// at a time. from works as it does in loadReward. Neither an error nor an empty list
		// retries here; the 17-second delayLoadNative timer loads again while iready_native is 0.
		if (iready_native==1)
			return;
		if (mAdNative == null) {
			mAdNative = new MMAdFeed(this, AdParameter.nativeId);
			mAdNative.onCreate();
		}
		iready_native = 0;
		final MMAdConfig mmAdConfig = new MMAdConfig();
		// Requests one ad with a 240 by 240 image.
		mmAdConfig.imageWidth=240;
		mmAdConfig.imageHeight=240;
		mmAdConfig.adCount=1;
		if (mNativeAdData.getValue() == null) {
			if(from == 0) {
				mAdNative.load(mmAdConfig, new MMAdFeed.FeedAdListener() {
					@Override
					public void onFeedAdLoaded(List<MMFeedAd> ads) {
						if (ads != null && ads.size() != 0) {
							Log.e("native load","ok");
							iready_native = 1;
							mNativeAdData.setValue(ads.get(0));
						} else {
							Log.e("native load","null");
							mNativeAdError.setValue(new MMAdError(-100));
						}
					}

					@Override
					public void onFeedAdLoadError(MMAdError error) {
						Log.e("native error","code:"+error.errorCode+"msgL"+error.errorMessage);
						mNativeAdError.setValue(error);
						sendAdEvent("ad_load_failed", ad_native, getSceneAd());
					}
				});
			}else{
				mInstance.runOnUiThread(new Runnable() {
					public void run() {
						mAdNative.load(mmAdConfig, new MMAdFeed.FeedAdListener() {
							@Override
							public void onFeedAdLoaded(List<MMFeedAd> ads) {
								if (ads != null && ads.size() != 0) {
									Log.e("native load","ok");
									iready_native = 1;
									mNativeAdData.setValue(ads.get(0));
								} else {
									Log.e("native load","null");
									mNativeAdError.setValue(new MMAdError(-100));
								}
							}

							@Override
							public void onFeedAdLoadError(MMAdError error) {
								Log.e("native error","code:"+error.errorCode+"msgL"+error.errorMessage);
								mNativeAdError.setValue(error);
								sendAdEvent("ad_load_failed", ad_native, getSceneAd());
							}
						});
					}
				});
			}
		}
	}

	//显示native
	public void showNative() {
		// Builds the overlay only when a native ad is held and none is shown. The overlay fills
		// the screen with a half-transparent black background. setOnClickListener(null) still
		// makes it clickable, so touches stop at the overlay instead of reaching the game. The
		// whole ad container is registered as the clickable view.
		if (mNativeAdData.getValue() != null && !isShowNative){
			ishow_banner = 0;
			final FrameLayout.LayoutParams mFillLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			mFillLayout.gravity = Gravity.CENTER_VERTICAL;
			mNativeContainer = new FrameLayout(this);
			mNativeContainer.setBackgroundColor(0x7f000000);
			mNativeContainer.setOnClickListener(null);
			//添加广告content
			LayoutInflater inflater = LayoutInflater.from(this);
			View content = inflater.inflate(R.layout.mi_native_ad, null);
			mAQuery = new AQuery(content);

			//使用广告容器view绑定广告数据 adContainerView是广告容器view，viewList是可点击views
			ViewGroup adContainerView = content.findViewById(R.id.native_ad_container);

			List<View> viewList = new ArrayList<>();
			viewList.add(adContainerView);

			ArrayList<View> creativeList = new ArrayList<>();
			// The SDK's own close view gets a size of 0 by 0; closing is handled by close_iv
			// below.
			FrameLayout.LayoutParams closeParam = new FrameLayout.LayoutParams(0,0);
			mNativeAdData.getValue().registerView(this,
					adContainerView,
					adContainerView,
					viewList,
					creativeList, closeParam,new MMFeedAd.FeedAdInteractionListener() {
				@Override
				public void onAdShown(MMFeedAd ad) {
					Log.e("native show","");
					// Clearing the LiveData on show keeps the ad from being displayed again.
					// iready_native stays 1 until the overlay closes, which stops loadNative from
					// loading in the meantime.
					mNativeAdData.setValue(null);
					sendAdEvent("ad_show_successed", ad_native, getSceneAd());
				}
				@Override
				public void onAdError(MMFeedAd ad, MMAdError error) {
					Log.e("native error",error.errorCode+"----"+error.errorMessage);
				}

				@Override
				public void onAdClicked(MMFeedAd ad) {
					Log.e("native click","");
					iback_native = 1;
					sendAdEvent("ad_click", ad_native, getSceneAd());
				}
			},null);
			mAQuery.id(R.id.title_tv).text(mNativeAdData.getValue().getTitle() != null ? mNativeAdData.getValue().getTitle() : "");
			ImageView img_iv = content.findViewById(R.id.img_iv);
			// An ad without images leaves img_iv empty.
			if (!mNativeAdData.getValue().getImageList().isEmpty())
				Glide.with(mInstance).load(mNativeAdData.getValue().getImageList().get(0).getUrl()).into(img_iv);
			mNativeContainer.removeAllViews();
			mNativeContainer.addView(content);
			mInstance.addContentView(mNativeContainer, mFillLayout);
			// The overlay is up, so its close button works even if the ad never reports shown.
			isShowNative = true;

			// The close button side is 22 minus AdParameter.nativeCloseShrink, capped at 22: a
			// shrink of 10 gives 12, and a negative shrink gives 22.
			int maxCloseSize = 22;
			int closeSize = maxCloseSize-AdParameter.nativeCloseShrink;
			if(closeSize >= maxCloseSize)
				closeSize = maxCloseSize;
			Log.e("native 按钮大小",""+closeSize);
			mAQuery.id(R.id.close_iv).width(closeSize);
			mAQuery.id(R.id.close_iv).height(closeSize);
			View closeView = content.findViewById(R.id.close_iv);
			if (closeView != null) {
				// Closing records the close time for types 0 and 10, which starts their 30-second
				// cooldown in onAdEvent; the time is updated only once 30 seconds have passed
				// since the last record. It then resets the flags, drops the overlay and the ad,
				// and starts the next load.
				closeView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						if (mNativeContainer != null && isShowNative) {
							long v1 =System.currentTimeMillis()/1000;
							if(inative_type==0){
								if((v1-nativeTime1)>=30){
									nativeTime1 = v1;
									Log.e("nativeTime1",""+nativeTime1);
								}
							}else if(inative_type == 10){
								if((v1-nativeTime2)>=30){
									nativeTime2 = v1;
									Log.e("nativeTime2",""+nativeTime2);
								}
							}
							iback_native = 1;
							iready_native = 0;
							isShowNative = false;
							mNativeContainer.removeAllViews();
							mNativeContainer.setVisibility(View.GONE);
							mNativeContainer = null;
							mNativeAdData.setValue(null);
							loadNative(1);
						}
					}
				});
			}
			mAQuery.id(R.id.click_bn).text(mNativeAdData.getValue().getCTAText() != null ? mNativeAdData.getValue().getCTAText() : "点击查看");
		}
	}
	/**
	 * Same teardown as the close button, except that it records no close time and also shows the
	 * waiting banner when ishow_banner is 0.
	 */
	private void closeNative(){
		if (mNativeContainer != null && isShowNative) {
			if(ishow_banner==0)
				showBanner(true);
			iback_native = 1;
			iready_native = 0;
			isShowNative = false;
			mNativeContainer.removeAllViews();
			mNativeContainer.setVisibility(View.GONE);
			mNativeContainer = null;
			mNativeAdData.setValue(null);
			loadNative(1);
		}
	}

	//run load NativeAd
	public void delayLoadNative() {
		// The first check runs after 1 second and then every 17 seconds, loading only while no
		// native ad is ready.
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				if(iready_native==0){
					//没有加载成功就重新加载
					Log.e("延迟执行", "native");
					loadNative(1);
				}
			}
		};
		Timer timer = new Timer();
		mTimers.add(timer);
		timer.schedule(task, 1000, 17000);

	}
	/**
	 * 数数事件时长
	 */
	public void timeEvent(String state){
		//数数 timeEvent
		if(getPid()!=""){
			// Timing starts only once a pid is known; a call made before that is dropped.
			TAEvent.adEventTime(state);
		}
	}
	/**
	 * 发送事件到数数
	 */
	public void sendAdEvent(String eventName , String adCode, String situation){
		// Builds the JSON by plain concatenation without escaping, so the values must not contain
		// quotes or backslashes. Events sent before the pid arrives are dropped, not queued.
		String str = "{\"eventName\":\"" + eventName + "\",\"ad_type\":\"" + adCode + "\",\"ad_situation\":\""+ situation + "\"}";
		if(getPid()!=""){
			//数数 sendAdEvent
			TAEvent.sendAdEvent(str);
		}
	}
	/**
	 * Forwards level JSON from the native side to TAEvent once a pid is known; earlier calls are
	 * dropped.
	 */
	@Override
	public void onLevelEvent(String paraJson) {
		Log.e("onLevelEvent: ", paraJson);
		if(athis.getPid()!=""){
			TAEvent.sendLevelEvent(paraJson);
		}
	}
}
