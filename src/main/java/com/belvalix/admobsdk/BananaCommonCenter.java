/*
 * Connects several ad network SDKs to one host Activity through static state, and reports results
 * to the host through mAdmobListener and mAdmobCloseListener. init or initTestMode stores the
 * activity on the UI thread and starts BananaIDCenter; the public initAd then sets up each network
 * that has an id, builds a default AdMob interstitial plus one per position in
 * Constant.interstitialIdMap, and sets isInitAd. Show requests made before that point are recorded
 * in isAdStack and replayed afterwards. Each show method reports interstitialAdFail when it cannot
 * show, so the caller can try another network.
 */
package com.belvalix.admobsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_SHOW_TRIGGER;
import com.ironsource.mobilcore.MobileCore.LOG_TYPE;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.belvalix.admobsdk.BananaIDCenter.AdIdType;
import com.belvalix.admobsdk.other.Constant;
import com.belvalix.admobsdk.other.Constant.BannerType;
import com.belvalix.admobsdk.other.Language;
import com.belvalix.admobsdk.other.Other;
import com.belvalix.admobsdk.other.Tool;
import com.belvalix.redadmobsdk.R;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class BananaCommonCenter {
	/*
	 * 界面部分
	 */
	public static Activity activity;
	
	/*
	 * 广告条
	 */
	private static AdView adView = null;
	
	/*
	 * 全屏广告
	 */
	static InterstitialAd interstitial = null;
	/**
	 * InMobi banner, created by bannerReset_inmobi only while it is null, so it is attached to the
	 * container at most once.
	 */
	private static IMBanner adView_inmobi = null;	//使用InMobi广告条
	static IMInterstitial interstitial_inmobi = null;//inmobi
	
	/**
	 * Maps a position key to its own AdMob interstitial, filled in initAd from
	 * Constant.interstitialIdMap. A position with no entry falls back to the shared default
	 * interstitial in both showAdmob and interstitialRequest.
	 */
	public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();
	
	/*
	 * 漂漂图标
	 */
	static Handler button_video_handler = null;
	/**
	 * setIsVideoButton touches video_button only when isInitVideo is true and the button is
	 * non-null.
	 */
	static Runnable button_video_runnable = null;
	static ImageButton video_button = null;
	
	/*
	 * 在config时执行方法
	 */
	private static Handler handler = null;
	private static int handlerId = -1;				//每一个有效handler的id
	/**
	 * Index 0 is the banner, 1 the interstitial and 2 the video. A flag is set when a show call
	 * arrives before isInitAd, and showStackAd replays it after initialisation.
	 */
	private static boolean[] isAdStack = new boolean[3];	//广告条、全屏广告、视频广告是否堆栈（1、0）。true表示接受广告显示指令期间未初始化广告，待初始化后显示指令
	/**
	 * showDeployAd reads indices 0 to 2, and only index 0 leads to an action (a banner).
	 */
	public static boolean[] isAdDeploy = new boolean[5];	//广告条、全屏广告、视频广告是否布防（1、0）。true表示初始化后自动素材页拉广告
	/**
	 * The requested visibility is kept so that it can be applied when the view is created later;
	 * isInitVideo and isInitAdView record whether that view exists yet.
	 */
	public static boolean isSetVideoShow = true;//video显示
	public static boolean isInitVideo = false;
	public static boolean isSetAdViewShow = true;//广告条显示
	public static boolean isInitAdView = false;
	
	/*
	 * 公共
	 */
	static boolean isInitAd = false;	//广告是否已经初始化
	
	/**
	 * Passed as isLoad to bannerReset_* by the show methods. When it is false the banner is
	 * created without a request, and bannerLoad has to be called later to fill it.
	 */
	private static boolean mIsBanaerLoad = true;		//横幅广告创建时是否加载
	/**
	 * These three award fields are set together by the three-argument showChartBoost; the
	 * two-argument version resets the number to -1.
	 */
	private static String mAdPosition = "";
	private static int mAdAwardNum = 0;
	private static String mAdAwardUnit = "";
	public static AdmobListener mAdmobListener = null;
	public static AdmobCloseListener mAdmobCloseListener = null;
	private static LinearLayout adViewLayout = null;
	/**
	 * Gravity and margins are stored here by the offset setters and by showBananaADView(int), and
	 * applied whenever the banner container is built.
	 */
	protected static int adViewGravity = Gravity.BOTTOM;
	protected static int bananaViewTop = 0;
	protected static int bananaViewBottom = 0;
	
	//mobileCore
	public static boolean isFirstShowMobileCore = true;
	/**
	 * Picks the trigger used for later MobileCore interstitials in showMobileCore.
	 */
	public static Random random = new Random();
	
	/**
	 * Starts at -1 so that the first increment in showChartBoostForInterval gives 0, which passes
	 * the modulo test; the first call therefore shows an ad.
	 */
	public static int showChartBoostNum = -1;				//chartboost显示计数
	public static int intervalNum = 5;				//好像没用
	public static boolean isFullScreenAd = false;	//全屏广告状态
	/**
	 * Only the position of the latest interstitial request made before init is kept here. The
	 * default "0" falls back to the shared interstitial unless the map holds a "0" key.
	 */
	public static String mAdStackPosition = "0";
	//admob频次控制
	private static long mLastMinute = 0;
	
	static AlertDialog dialog = null;
	
	public static int videoButtonGravity = Gravity.RIGHT;
	private static LinearLayout layoutVideo = null;
	
	/**
	 * Runs on the UI thread from initAd after isInitAd is true, so the replayed calls show ads
	 * instead of being stacked again.
	 */
	static void showStackAd() {
		if(isAdStack[0])//请求横幅广告
		{
			showBananaADView();
		}
			
		if(isAdStack[1])//请求全屏广告
			showAdmob(mAdStackPosition, false);
		
		if(isAdStack[2])//请求视频广告
		{
		}
	}
	
	/**
	 * Posted with a 1 ms delay from initAd, so it runs in a later UI message than showStackAd.
	 */
	static void showDeployAd() {
		if(isAdDeploy[0])
			showBananaADView();
		
		if(isAdDeploy[1])
		{
		}
		
		if(isAdDeploy[2])
		{
		}
	}
	
	/*
	 * 初始化全屏广告
	 */
	public static void initAd() {
		// All setup runs on the UI thread and needs activity to be set already. Each network is
		// configured only when BananaIDCenter reports an id for it.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost))
				{
					
					// The delegate is set before Chartboost.onCreate so that the callbacks wired
					// below are in place from the start.
					Chartboost.startWithAppId(activity, Constant.id_chartBoostAppId,
							Constant.id_chartBoostAppSignature);
					Chartboost.setLoggingLevel(CBLogging.Level.NONE);
					Chartboost.setDelegate(chartBoostDelegate);
					Chartboost.onCreate(activity);				
				}
				
				if (BananaIDCenter
						.getIsExistForAdIdType(AdIdType.mobilecore)) {
					// Test mode from initTestMode switches MobileCore to DEBUG logging.
					LOG_TYPE type = LOG_TYPE.PRODUCTION;
					if (Constant.mIsTestMode) 
						type = LOG_TYPE.DEBUG;						// 测试模式显示调试信息
					
					MobileCore.init(activity, Constant.DEV_HASH, type,
							MobileCore.AD_UNITS.INTERSTITIAL);

				}
				
				if (BananaIDCenter
						.getIsExistForAdIdType(AdIdType.adColony)) {
					// AdColony readiness reaches the host through the availability listener below;
					// this flag is only reset here.
					BananaIDCenter.setIsRequestSucceed(AdIdType.adColony, false);
					Tool.log_v("AdColony", "初始化视频广告");
					AdColony.configure(activity,
							"version:1.0,store:google",
							Constant.id_adColonyAppId, Constant.id_adColonyZoneId);
					AdColony.addV4VCListener(new AdColonyV4VCListener() {

						@Override
						public void onAdColonyV4VCReward(final AdColonyV4VCReward reward) {
							Tool.log_v("AdColony", "视频完成回调");
							// Only successful rewards are forwarded. The amount is handed to
							// downloadFinished through a Handler created on the UI thread with a 1
							// ms delay.
							if (reward.success()) {
								final int amount = reward.amount();
								activity.runOnUiThread( new Runnable() {
									
									@Override
									public void run() {
										new Handler().postDelayed(
											new Runnable() {
											    public void run() {
											    	if (mAdmobListener != null)
											    		mAdmobListener.downloadFinished(amount);
													Tool.log_v("AdColony", "视频完成奖励:"+amount);
											    }
											},
											1L);
									}
								});

							}
						}
					});
					AdColony
							.addAdAvailabilityListener(new AdColonyAdAvailabilityListener() {

								@Override
								public void onAdColonyAdAvailabilityChange(
										final boolean available,
										String zoneId) {
									activity.runOnUiThread( new Runnable() {
										
										@Override
										public void run() {
											Tool.log_v("AdColony", "视频按钮:"+available);
											if (mAdmobListener != null)
												mAdmobListener.onAdColonyAdAvailabilityChange(available);
										}
									});

								}
							});
					// Handles a zone that is already active when configured: the host is told at
					// once that video is available, without waiting for a change callback.
					if (AdColony.statusForZone(Constant.id_adColonyZoneId).equals("active"))
					{
						Tool.log_v("AdColony", "视频按钮显示");
						if (mAdmobListener != null)
							mAdmobListener.onAdColonyAdAvailabilityChange(true);
					}
						

				} else {
					Tool.log_v("AdColony", "不初始化视频广告");
				}
				
				if (BananaIDCenter
						.getIsExistForAdIdType(AdIdType.fackbookKey)) {
				}
				
				if (BananaIDCenter
						.getIsExistForAdIdType(AdIdType.inmobi)) {	
					InMobi.initialize(activity, Constant.id_inmobiId);
					// readiness is tracked through the inmobi request flag. It is set true on
					// load, false on dismiss and before each load, and showInmobi reads it before
					// showing.
					interstitial_inmobi = new IMInterstitial(activity, Constant.id_inmobiId);
					interstitial_inmobi.setIMInterstitialListener(new IMInterstitialListener() {
						
						@Override
						public void onShowInterstitialScreen(IMInterstitial ad) {
							Tool.log_v("inmobi", "onShowInterstitialScreen");
						}
						
						@Override
						public void onLeaveApplication(IMInterstitial ad) {
							Tool.log_v("inmobi", "onLeaveApplication");
						}
						
						@Override
						public void onInterstitialLoaded(IMInterstitial ad) {
							Tool.log_v("inmobi", "onInterstitialLoaded");
							BananaIDCenter.setIsRequestSucceed(AdIdType.inmobi, true);
						}
						
						@Override
						public void onInterstitialInteraction(IMInterstitial ad, Map<String, String> params) {
							Tool.log_v("inmobi", "onInterstitialInteraction");
							// mIsClickInterstitial is shared by every network's interstitial. It
							// makes the next close call also fire interstitialAdClose.
							mIsClickInterstitial = true;
						}
						
						@Override
						public void onInterstitialFailed(IMInterstitial ad, IMErrorCode errorCode) {
							Tool.log_v("inmobi", "onInterstitialFailed,IMErrorCode:" + errorCode.toString());
						}
						
						@Override
						public void onDismissInterstitialScreen(IMInterstitial ad) {
							Tool.log_v("inmobi", "onDismissInterstitialScreen");
							BananaIDCenter.setIsRequestSucceed(AdIdType.inmobi, false);
							// A new interstitial is requested right after dismissal, so one is
							// usually cached for the next showInmobi.
							interstitial_inmobi.loadInterstitial();
							// interstitialAdClose fires only after a click and clears the flag;
							// onInterstitialAdClose fires on every close.
							if (mIsClickInterstitial) {
								mIsClickInterstitial = false;
								if(mAdmobCloseListener != null)
									mAdmobCloseListener.interstitialAdClose();					
							}

							if(mAdmobListener != null)
								mAdmobListener.onInterstitialAdClose();
						}
					});
					// The flag is cleared before the first load so that showInmobi reports failure
					// until onInterstitialLoaded sets it.
					BananaIDCenter.setIsRequestSucceed(AdIdType.inmobi, false);
					interstitial_inmobi.loadInterstitial();
					
				}
				
				if (BananaIDCenter
						.getIsExistForAdIdType(AdIdType.tapjoy)) {
					// spendTapPoints and showTapjoyOfferwall do nothing until onConnectSuccess
					// sets this flag to true.
					BananaIDCenter.setIsRequestSucceed(AdIdType.tapjoy, false);

					Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();

					// To use debug mode which will verify proper implementation
					// on ALL Tapjoy SDKs, set the debug flag to "true".
					connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
					
					Tapjoy.setDebugEnabled(false);
					Tool.log_v("tapjoy", "tapjoy:"+Constant.id_tapjoyId);
					Tapjoy.connect(activity, Constant.id_tapjoyId, connectFlags,
							new TJConnectListener() {
								public void onConnectSuccess() {
									Tool.log_v("tapjoy", "connectSuccess");
									BananaIDCenter.setIsRequestSucceed(AdIdType.tapjoy, true);
								}

								// Could not connect to Tapjoy
								public void onConnectFailure() {
									Tool.log_v("tapjoy", "connectFail");
									BananaIDCenter.setIsRequestSucceed(AdIdType.tapjoy, false);
								}
							});
				}
				

				// Default interstitial, used for position "0" and for any position missing from
				// InterstitialAdMap.
				interstitial = new InterstitialAd(activity);
				Tool.log_v("tao", "id_InterstitialId:"+Constant.id_InterstitialId);
				interstitial.setAdUnitId(Constant.id_InterstitialId);
				// Passing 0 minutes means the throttle in interstitialRequest never skips this
				// request.
				interstitialRequest("0", 0);
				interstitial.setAdListener(adListener);
				// Each position gets its own ad and its own listener. Closing it reloads that
				// position and notifies the host the same way as the default listener.
				Set<String> keys = Constant.interstitialIdMap.keySet();
				for (String index : keys) {
					InterstitialAd tempAd = new InterstitialAd(activity);
					tempAd.setAdUnitId(Constant.interstitialIdMap.get(index));
					tempAd.setAdListener(new AdListener() {
						// The loop key is copied into the listener so that each ad reloads its own
						// position on close.
						public String name = index;
						public void onAdClosed() {
							
							Tool.log_v("tao", "onAdClosed");
							Tool.log_v("tao", "请求位置:"+ name + "全屏广告");
							// interstitialRequest updates mLastMinute, which all positions share.
							// A later one-minute-throttled request for any position within the
							// same minute is then skipped.
							interstitialRequest(name, 0);
							if (mIsClickInterstitial) {
								mIsClickInterstitial = false;
								if(mAdmobCloseListener != null)
									mAdmobCloseListener.interstitialAdClose();					
							}

							if(mAdmobListener != null)
								mAdmobListener.onInterstitialAdClose();
						}
						
						public void onAdOpened() {
							Tool.log_v("tao", "onAdOpened");
						}
						
						public void onAdLeftApplication() {
							Tool.log_v("tao", "onAdLeftApplication");
							mIsClickInterstitial = true;
						}
						
						public void onAdLoaded() {
							Tool.log_v("tao", "onAdLoaded");
						}
						
						public void onAdFailedToLoad(int errorCode) {
							Tool.log_v("tao", "onAdFailedToLoad");
						}
					});
					InterstitialAdMap.put(index, tempAd);
					interstitialRequest(index, 0);
				}
				
				// Set before the replay calls below, so showBananaADView and showAdmob act at once
				// instead of setting isAdStack again.
				isInitAd = true;
				onStart_afterInitAd();
								
				BananaIDCenter.checkUserTask();
				
				//初始化完成之前缓存的广告显示
				showStackAd();
				
				//自动素材页
				new Handler().postDelayed(
						new Runnable() {
						    // Delayed by 1 ms, so deployed ads are handled after the stacked
						    // requests in the same startup.
						    public void run() {
						    	showDeployAd();
						    }
						},
						1L);
			}
		});
		
	}

	
	public static void setLogMode(boolean isLog)
	{
		Tool.isLog = isLog;
	}
	
	/**
	 * Production entry point. It only posts the private initAd to the UI thread and returns before
	 * that runs.
	 */
	public static void init(Activity _activity) {
		// 60*60 = 3600 seconds. The production start turns test mode off.
		Constant.intervalTime_chartbootInfo = 60*60;//1小时检查一次
		Constant.mIsTestMode = false;
		initAd(_activity);
	}
	
	/**
	 * Test entry point. An interval of 0 and mIsTestMode true also make the public initAd use
	 * DEBUG logging for MobileCore.
	 */
	public static void initTestMode(Activity _activity) {
		Constant.intervalTime_chartbootInfo = 0;//chartboost测试接入时，使用这句
		Constant.mIsTestMode = true;
		initAd(_activity);
	}
	
	/**
	 * Copies the activity into every helper class before Language and BananaIDCenter start, so
	 * that code reading those fields during startup finds it set.
	 */
	private static void initAd(final Activity _activity) {
		_activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Created inside the UI-thread Runnable, so this Handler is bound to the main
				// looper.
				BananaCommonCenter.button_video_handler=new Handler();
				
				BananaCommonCenter.activity=_activity;
				Other.activity = _activity;
				Tool.activity = _activity;
				BananaIDCenter.mActivity = _activity;
				// Raises the stored launch count by one; for example, a stored 3 becomes 4.
				Tool.putIntForKey(Constant.key_launchNum,1+Tool.getIntForKey(Constant.key_launchNum));
				
				Language.init(_activity);
				
				BananaIDCenter.init();
				
				FacebookSdk.sdkInitialize(activity);
			}
		});
	}
	
	public static void onStart() {
		
	}
	
	/**
	 * Called from initAd rather than from onStart, which is empty, so Chartboost and Tapjoy get
	 * their start calls once setup finishes. Tapjoy.onActivityStart runs even when no Tapjoy id
	 * exists.
	 */
	public static void onStart_afterInitAd()
	{
		Tool.log_v("temp", "onStart_Tapjoy");
		if (BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost))
			Chartboost.onStart(activity);
		
		Tapjoy.onActivityStart(activity);
	}

	/**
	 * Lifecycle forwarding does nothing until isInitAd is true, so calls made before setup reach
	 * no SDK.
	 */
	public static void onPause() {
		if(isInitAd)
		{
			if (adView != null)
				adView.pause();
			
			// AdColony.pause is called whether or not an AdColony id exists.
			AdColony.pause();
			
			if (BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost))
				Chartboost.onPause(activity);
			
			AppEventsLogger.deactivateApp(activity);
		}
		
	}

	public static void onResume() {
		if(isInitAd)
		{
			if (adView != null)
				adView.resume();
			
			AdColony.resume(activity);
			
			if (BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost))
				Chartboost.onResume(activity);
			
			AppEventsLogger.activateApp(activity);
		}
	}

	public static void onStop() {
		if(isInitAd)
		{
			if (BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost))
				Chartboost.onStop(activity);
			
			Tapjoy.onActivityStop(activity);
		}
	}

	/**
	 * An APP_EXIT MobileCore interstitial is requested only after at least one MobileCore
	 * interstitial was shown by showMobileCore.
	 */
	public static void onDestroy() {
		if(isInitAd)
		{
			if (adView != null)
				adView.destroy();
			
			if (BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost))
				Chartboost.onDestroy(activity);
			
			if(!isFirstShowMobileCore)
				showMobileCore(MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT);
		}
	}
	
	/**
	 * Returns true only when Chartboost handled the back press; it returns false before init or
	 * when no Chartboost id exists. The host should skip its own back handling when this returns
	 * true.
	 */
	public static boolean onBackPressed() {
		boolean isCbBackPressed = false;
		if (isInitAd)
		{
			if (BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost))
				isCbBackPressed = Chartboost.onBackPressed();
		}
		return isCbBackPressed;

	}
	
	
	/**
	 * Reports the purchase to Tapjoy with the currency fixed to USD and no extra parameters.
	 */
	public static void trackPurchase(String id, double dollar)
	{
		Tapjoy.trackPurchase(id, "USD", dollar, null);
		
	}
	
	/**
	 * Does nothing unless a Tapjoy id exists and connect succeeded. With a balance of 30, it
	 * spends 30, shows an award dialog for 30 and calls downloadFinished(30).
	 */
	public static void spendTapPoints()
	{
		if(BananaIDCenter.getIsExistForAdIdType(AdIdType.tapjoy)&&BananaIDCenter.getIsRequestSucceed(AdIdType.tapjoy))
			Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {

				@Override
				public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
					// The whole balance is spent down to zero and granted once the spend succeeds. The
					// dialog and the grant need a listener; the spend happens either way.
					if (balance > 0) {
						// A balance of zero or less skips the spend, so the host gets no callback.
						Tool.log_v("tapjoy", "onGetCurrencyBalanceResponse:" + currencyName + "," + balance);

						// 扣除用户账户中全部的Tap Points
						Tapjoy.spendCurrency(balance, new TJSpendCurrencyListener() {

							@Override
							public void onSpendCurrencyResponse(String currencyName, int remaining) {
								if (mAdmobListener != null) {
									cb_AwardDialog(Language.cbAwardPrefix + " " + balance + " " + Language.getAdAwardUnit("钻石"));
									mAdmobListener.downloadFinished(balance);
								}
							}

							@Override
							public void onSpendCurrencyResponseFailure(String error) {
							}
						});

					}
				}

				@Override
				public void onGetCurrencyBalanceResponseFailure(String error) {
				}
			});
	}
	
	/**
	 * Returns true only when the offerwall was requested, which needs a Tapjoy id and a successful
	 * connect; otherwise it returns false and shows nothing.
	 */
	public static boolean showTapjoyOfferwall()
	{
		boolean isTapjoyOfferwall = false;
		if (BananaIDCenter.getIsExistForAdIdType(AdIdType.tapjoy)&&BananaIDCenter.getIsRequestSucceed(AdIdType.tapjoy))
		{
			Tapjoy.showOffers();
			isTapjoyOfferwall = true;
		}
		
		return isTapjoyOfferwall;
	}

	public static void setIsBanaerLoad(boolean isBanaerLoad) {
		mIsBanaerLoad = isBanaerLoad;
	}

	protected static String getAdPosition() {
		return mAdPosition;
	}

	public static void setAdPosition(String adPosition) {
		mAdPosition = adPosition;
	}

	protected static int getAdAwardNum() {
		return mAdAwardNum;
	}

	public static void setAdAwardNum(int adAwardNum) {
		mAdAwardNum = adAwardNum;
	}

	protected static String getAdAwardUnit() {
		return mAdAwardUnit;
	}

	/**
	 * The unit is stored after Language.getAdAwardUnit converts it, not as passed in.
	 */
	public static void setAdAwardUnit(String adAwardUnit) {
		mAdAwardUnit = Language.getAdAwardUnit(adAwardUnit);
	}

	public static void setAdmobListener(AdmobListener listener) {
		mAdmobListener = listener;
	}

	public static void setAdmobCloseListener(AdmobCloseListener listener) {
		mAdmobCloseListener = listener;
	}
	
	
	/**
	 * 使用底部横幅
	 * 如果选择了“不显示广告条”的滤镜需SDK隐藏横幅广告，需使用isBananaADViewShow(false)
	 */
	public static void setBananaADViewBottomOffset(int offset, int designW, int designH) {
		// The margin is the offset scaled by Tool.getScale(designW, designH), truncated by the int
		// cast. If the scale is 1.5, an offset of 45 gives 67.5 and so a margin of 67. The top
		// margin is zeroed so that only one side applies.
		bananaViewTop = 0;
		adViewGravity = Gravity.BOTTOM;
		bananaViewBottom = (int) (offset * Tool.getScale(designW, designH));
		// If the container already exists, the new margins are applied on the UI thread. Otherwise
		// the stored values are used when showBananaADView builds it.
		if(adViewLayout != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					LinearLayout.LayoutParams  adViewLayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					adViewLayoutParams.setMargins(0, bananaViewTop, 0, bananaViewBottom);
					adViewLayout.setLayoutParams(adViewLayoutParams);
				}
			});
		}
		Tool.log_v("BananaADViewOffset", "bananaViewBottom:"+bananaViewBottom);
	}
	
	
	
	/**
	 * 使用顶部横幅
	 */
	public static void setBananaADViewTopOffset(int offset, int designW, int designH) {
		// Mirror of the bottom setter: the bottom margin is zeroed and gravity is set to TOP. The
		// log line of the bottom setter has no counterpart here.
		bananaViewBottom = 0;
		adViewGravity = Gravity.TOP;
		bananaViewTop = (int) (offset * Tool.getScale(designW, designH));
		if(adViewLayout != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					LinearLayout.LayoutParams  adViewLayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					adViewLayoutParams.setMargins(0, bananaViewTop, 0, bananaViewBottom);
					adViewLayout.setLayoutParams(adViewLayoutParams);
				}
			});
		}
	}
	
	
	/**
	 * Sends an ad request for an existing AdMob banner, which is needed when mIsBanaerLoad was
	 * false at creation. It does nothing when adView is still null.
	 */
	public static void bannerLoad(){
		if(Constant.bannerType == BannerType.am){	//添加广告
			if (adView != null){
				activity.runOnUiThread(
						new Runnable(){
							@Override
							public void run(){
								AdRequest adRequest = new AdRequest.Builder().build();
								adView.loadAd(adRequest);
						}}
				);
			}
		}
		else if(Constant.bannerType == BannerType.fb){
			if (BananaIDCenter.getIsExistForAdIdType(AdIdType.fackbookId)){	
			}
		}
	}

	/***
	 * 在parent页初始化和Pagechang时调用
	 */
	public static void bannerReset(){
		// Dispatches on Constant.bannerType on the UI thread and always passes isLoad false, so a
		// banner created here is not loaded until bannerLoad.
		activity.runOnUiThread(
				new Runnable(){
					@Override
					public void run(){
						if(Constant.bannerType == BannerType.am){
							bannerReset_admob(false);
						}
						else if(Constant.bannerType == BannerType.fb){
							bannerReset_facebook(false);
						}else if(Constant.bannerType == BannerType.inmobi){
		
							bannerReset_inmobi(false);
						}
					}
				}
		);
	
	}
	
	private static void bannerReset_admob(boolean isLoad) {
		// Creates the banner only when a container exists and no AdMob banner exists yet, so
		// repeated resets do not add a second view.
		if (adViewLayout != null && adView == null) {
			adView = new AdView(activity);
			adView.setAdUnitId(Constant.id_adMobId);
			adView.setAdSize(AdSize.BANNER);
			
			if(isLoad) {	//创建时是否加载广告
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}
			
			// Banner closes are forwarded to onBannerAdClose.
			adView.setAdListener(new AdListener() {
				public void onAdClosed() {
					if (mAdmobListener != null)
						mAdmobListener.onBannerAdClose();
				}
			});

			adViewLayout.addView(adView);
		}
	}
	private static void bannerReset_facebook(boolean isLoad) {
		if (BananaIDCenter.getIsExistForAdIdType(AdIdType.fackbookId)){	
			
		}
	}
	
	private static void bannerReset_inmobi(boolean isLoad) {
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.inmobi);
		if(isExist)
		{
			if (adViewLayout != null && adView_inmobi == null) {
				adView_inmobi = new IMBanner(
						activity,
						Constant.id_inmobiId,
						IMBanner.INMOBI_AD_UNIT_320X50);
				 
				if(isLoad){	//创建时是否加载广告
					// Any exception from loadBanner is dropped, and the banner stays attached but
					// empty.
					try {
						adView_inmobi.loadBanner();
					} catch (Exception e) {
					}
				}
				adView_inmobi.setIMBannerListener(new IMBannerListener() {
					
					@Override
					public void onShowBannerScreen(IMBanner banner) {
						Tool.log_v("inmobi_banner", "onShowBannerScreen");
					}
					
					@Override
					public void onLeaveApplication(IMBanner banner) {
						Tool.log_v("inmobi_banner", "onLeaveApplication");
					}
					
					@Override
					public void onDismissBannerScreen(IMBanner banner) {
						Tool.log_v("inmobi_banner", "onDismissBannerScreen");
						if(mAdmobListener !=null )
							mAdmobListener.onBannerAdClose();
					}
					
					@Override
					public void onBannerRequestSucceeded(IMBanner banner) {
						Tool.log_v("inmobi_banner", "onBannerRequestSucceeded");
					}
					
					@Override
					public void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode) {
						Tool.log_v("inmobi_banner", "onBannerRequestFailed");
					}
					
					@Override
					public void onBannerInteraction(IMBanner banner, Map<String, String> params) {
						Tool.log_v("inmobi_banner", "onBannerInteraction");
					}
				});
						
				// The banner is added only after its listener is set.
				adViewLayout.addView(adView_inmobi);
			}
		}
	}

	/**
	 * Dispatches on Constant.bannerType; any other type shows nothing.
	 */
	private static void showBananaADView() {
		if(Constant.bannerType == BannerType.am){
			showBananaADView_admob();
		}
		else if(Constant.bannerType == BannerType.fb){
			showBananaADView_facebook();
		}
		else if(Constant.bannerType == BannerType.inmobi){
			showBananaADView_inmobi();
		}
	}
	
	/**
	 * Builds a full-screen wrapper whose gravity places the banner at top or bottom, with the
	 * stored margins on the inner container.
	 */
	private static void showBananaADView_admob(){
		LinearLayout layout1 = new LinearLayout(activity);
		layout1.setGravity(adViewGravity);

		// The container must be assigned before bannerReset_admob, because that method creates the
		// banner only when adViewLayout is non-null.
		adViewLayout = new LinearLayout(activity);
		
		bannerReset_admob(mIsBanaerLoad);//初始化界面时是否加载横幅广告

		adViewLayout.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams adViewLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		adViewLayoutParams.setMargins(0, bananaViewTop, 0, bananaViewBottom);
		adViewLayout.setLayoutParams(adViewLayoutParams);

		layout1.addView(adViewLayout);
		// addContentView lays the wrapper over the existing content rather than replacing it.
		activity.addContentView(layout1, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		// From here on, isBananaADViewShow changes visibility at once instead of only storing the
		// flag.
		isInitAdView = true;

		// Applies a visibility that was requested before the banner existed.
		if (isSetAdViewShow)
			adView.setVisibility(View.VISIBLE);
		else
			adView.setVisibility(View.INVISIBLE);
	}
	
	private static void showBananaADView_facebook(){
		if (BananaIDCenter.getIsExistForAdIdType(AdIdType.fackbookId)){	
			
		}
	}
	
	/**
	 * Same layout as the AdMob path, but nothing is built unless an InMobi id exists.
	 */
	private static void showBananaADView_inmobi(){
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.inmobi);
		if(isExist)
		{
			LinearLayout layout1 = new LinearLayout(activity);
			layout1.setGravity(adViewGravity);
	
			adViewLayout = new LinearLayout(activity);
			
			bannerReset_inmobi(mIsBanaerLoad);//初始化界面时是否加载横幅广告
			adViewLayout.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams adViewLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			adViewLayoutParams.setMargins(0, bananaViewTop, 0, bananaViewBottom);
			adViewLayout.setLayoutParams(adViewLayoutParams);
	
			layout1.addView(adViewLayout);
			activity.addContentView(layout1, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
	
			isInitAdView = true;
	
			if (isSetAdViewShow)
				adView_inmobi.setVisibility(View.VISIBLE);
			else
				adView_inmobi.setVisibility(View.INVISIBLE);
		}
	}
	
	/***
	 * 在splash显示自动素材页前调用，如果广告SDK还没初始化做个标记，加载完后显示。
	 * 
	 * 如果选择了“不显示广告条”的滤镜需SDK隐藏横幅广告，需在影藏后使用isBananaADViewShow(false)
	 * 
	 */
	public static void showBananaADView(int gravity) {
		// Gravity is stored even when the request is stacked, so the replay in showStackAd uses
		// it.
		adViewGravity = gravity;
		
		if(!isInitAd)	//广告未初始化，堆栈定量
			isAdStack[0] = true;
		else
			showBananaADView();
		
	}
	
	/**
	 * 是否显示横幅广告
	 */
	public static void isBananaADViewShow(boolean isShow) {
		
		if(Constant.bannerType == BannerType.am){
			isBananaADViewShow_admob(isShow);
		}
		else if(Constant.bannerType == BannerType.fb){
			isBananaADViewShow_facebook(isShow);
		}
		else if(Constant.bannerType == BannerType.inmobi){
			isBananaADViewShow_inmobi(isShow);
		}
	}
	
	private static void isBananaADViewShow_inmobi(boolean isShow){
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.inmobi);
		if(isExist)
		{
			// The flag is stored only when an InMobi id exists. If the banner is not built yet,
			// the value is applied in showBananaADView_inmobi.
			isSetAdViewShow = isShow;
		
			if (isInitAdView == false)
				return;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (isSetAdViewShow)
						adView_inmobi.setVisibility(View.VISIBLE);
					else
						adView_inmobi.setVisibility(View.INVISIBLE);
				}
			});
		}
	}
	
	private static void isBananaADViewShow_facebook(boolean isShow){
		if (BananaIDCenter.getIsExistForAdIdType(AdIdType.fackbookId)){	
			
		}
	}
	
	private static void isBananaADViewShow_admob(boolean isShow){
		
		// The flag is always stored; before the banner exists, only the stored value changes.
		isSetAdViewShow = isShow;

		if (isInitAdView == false)
			return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isSetAdViewShow)
					adView.setVisibility(View.VISIBLE);
				else
					adView.setVisibility(View.INVISIBLE);
			}
		});
	}

/*----------------------------------全屏广告---------------------------------*/
	private static void playVunglePub() {
	}
	
	/**
	 * The first shown interstitial uses APP_START. After that, random.nextInt(3) returns 0, 1 or
	 * 2, so about one show in three uses LOSE and the rest use WIN.
	 */
	public static void showMobileCore(String position, boolean isHasAd) {
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.mobilecore);
		if(isExist&&MobileCore.isInterstitialReady())
		{
			if(isFirstShowMobileCore)
			{
				isFirstShowMobileCore = false;
				MobileCore.showInterstitial(activity, AD_UNIT_SHOW_TRIGGER.APP_START, null);
			}
			else
			{
				int num = random.nextInt(3);
				if(num==0)
					MobileCore.showInterstitial(activity, AD_UNIT_SHOW_TRIGGER.GAME_LEVEL_END_LOSE, null);
				else
					MobileCore.showInterstitial(activity, AD_UNIT_SHOW_TRIGGER.GAME_LEVEL_END_WIN, null);
			}
		}
		else
		{
			// Readiness is checked first, so a missing id is logged only when an ad is cached. The
			// failure callback fires in either case.
			if(!MobileCore.isInterstitialReady())
				Tool.log_v("mobileCore", "MobileCore没有缓存广告");
			else if(!isExist)
				Tool.log_v("mobileCore", "MobileCore没有id初始化");
			
			if(mAdmobCloseListener != null)
				mAdmobCloseListener.interstitialAdFail("mobileCore", position, isHasAd);
		}
		
	}
	
	/**
	 * Used by onDestroy with APP_EXIT. Unlike the public variant, it does not check
	 * isInterstitialReady and reports nothing to the host.
	 */
	private static void showMobileCore(AD_UNIT_SHOW_TRIGGER type) {
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.mobilecore);
		if(isExist)
		{
			Tool.log_v("mobileCore", "showMobileCore");
			MobileCore.showInterstitial(activity, type, null);

		}
	}
	
	/**
	 * Without an InMobi id, failure is reported on the calling thread; otherwise the check and the
	 * callback run on the UI thread.
	 */
	public static void showInmobi(String position,boolean isHasAd)
	{
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.inmobi);
		if(isExist)
		{			
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() 
				{
					Tool.log_v("inmobi", "showInmobi");
					if(BananaIDCenter.getIsRequestSucceed(AdIdType.inmobi))
					{
						interstitial_inmobi.show();
						if(mAdmobCloseListener != null){
							mAdmobCloseListener.interstitialAdShow(position);
						}
					}
					else
					{
						// A new load starts whenever a show finds nothing cached, and
						// onInterstitialLoaded sets the flag for a later call.
						interstitial_inmobi.loadInterstitial();
						if(mAdmobCloseListener != null){
							mAdmobCloseListener.interstitialAdFail("inmobi", position, isHasAd);
						}
					}
				}
			});
		}
		else
		{
			if(mAdmobCloseListener != null){
				mAdmobCloseListener.interstitialAdFail("inmobi", position, isHasAd);
			}
		}
	}
	
	/**
	 * An interval of 0 is treated as 1. With interval 3 the counter goes 0, 1, 2, 3…, and ads show
	 * at 0, 3 and 6. Before init only isAdStack[1] is set, which replays through showAdmob with
	 * mAdStackPosition.
	 */
	private static void showChartBoostForInterval(int _intervalNum,final float time) {
		int intervalNum = _intervalNum;
		if(intervalNum == 0)
			intervalNum = 1;
		showChartBoostNum++;
		if( showChartBoostNum >= 0&&(showChartBoostNum%intervalNum==0)){
			if(!isInitAd)
				isAdStack[1] = true;
			else
			{
				Tool.log_v("tao", "全屏1");
				// The wait runs on a new thread so the caller is not blocked; displayInterstitial
				// then posts the show back to the UI thread.
				new Thread(new Runnable(){

					@Override
					public void run() {
						try
						{
							// time is in seconds, so 1.5 sleeps 1500 ms.
							Thread.sleep((long)(1000*time));
						}catch(Exception e)
						{
							e.printStackTrace();
						}
						
						Tool.log_v("tao", "播放admob");
						displayInterstitial();
					}
				}).start();
			}
		}
	}
	
	/**
	 * Both branches report failure, so a caller chaining networks moves on to the next one.
	 */
	public static void showFacebook(String position, boolean isHasAd)
	{
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.fackbookKey);
		if(!isExist)
		{
			if(mAdmobCloseListener != null){
				mAdmobCloseListener.interstitialAdFail("facebook", position, isHasAd);
			}
		}
		else
		{
			if(mAdmobCloseListener != null){
				mAdmobCloseListener.interstitialAdFail("facebook", position, isHasAd);
			}
		}
	}
	
	/**
	 * Before init, only the latest position is remembered. After init, the position's own ad is
	 * used if present, else the default interstitial.
	 */
	public static void showAdmob(final String position, final boolean isHasAd)
	{
		if(!isInitAd)
		{
			isAdStack[1] = true;
			mAdStackPosition = position;
		}
		else
		{
			Log.v("tao", "ad.isLoaded()");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					
					InterstitialAd ad = InterstitialAdMap.get(position);
					if (ad == null)
					{
						ad = interstitial;
					}
					
					if (ad.isLoaded()) {
						ad.show();
						boolean isSpecial = BananaIDCenter.isSpecialInterstitial();
						if(isSpecial)
						{
							// specialInterstitialType picks the enter animation: 5 or more uses
							// in5, 4 uses in4, 3 uses in3, 2 uses in2, and anything lower uses
							// in1; for example, 3 gives in3.
							int inType = R.anim.in1;
							if(Constant.specialInterstitialType>=5)
							{
								inType = R.anim.in5;
								Tool.log_v("tao", "showAdmob_Special_5");
							}
							else if(Constant.specialInterstitialType>=4)
							{
								inType = R.anim.in4;
								Tool.log_v("tao", "showAdmob_Special_4");
							}
							else if(Constant.specialInterstitialType>=3)
							{
								inType = R.anim.in3;
								Tool.log_v("tao", "showAdmob_Special_3");
							}
							else if(Constant.specialInterstitialType>=2)
							{
								inType = R.anim.in2;
								Tool.log_v("tao", "showAdmob_Special_2");
							}
							else
							{
								inType = R.anim.in1;
								Tool.log_v("tao", "showAdmob_Special_1");
							}
							
							// overridePendingTransition is called right after show so that the
							// chosen animation applies to the interstitial's entrance.
							activity.overridePendingTransition(
									inType, R.anim.out);
						}
						else
						{
							Tool.log_v("tao", "showAdmob_Sormal");
							activity.overridePendingTransition(
									android.R.anim.fade_in, android.R.anim.fade_out);
						}
						if (mAdmobCloseListener != null){
							mAdmobCloseListener.interstitialAdShow(position);
						}
							
					} else {
						// Throttled to one request per minute through interstitialRequest, so
						// repeated failed shows do not send a request each time.
						interstitialRequest(position, 1);
						if (mAdmobCloseListener != null){
							mAdmobCloseListener.interstitialAdFail("admob", position, isHasAd);
						}
					}
				}
			});
		}
	}
	
	/**
	 * Stores the award number, unit and position before the dialog task runs. Returns true only
	 * when the "Leaderboard" interstitial is already cached; otherwise it starts caching it and
	 * passes false to the dialog task.
	 */
	public static boolean showChartBoost(String adPosition, int adAwardNum, String adAwardUnit) {
		boolean isCbShow = false;
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost);
		if (isExist) {
			setAdAwardNum(adAwardNum);
			setAdAwardUnit(adAwardUnit);
			setAdPosition(adPosition);

			if (Chartboost.hasInterstitial("Leaderboard")) {
				cb_ClickDialog(true);
				isCbShow = true;
			} else {
				Chartboost.cacheInterstitial("Leaderboard");
				cb_ClickDialog(false);
			}
		}

		return isCbShow;
	}
	
	
	/**
	 * Without a Chartboost id this only reports failure. Otherwise it resets the award number to
	 * -1, shows a cached "Leaderboard" interstitial, or starts caching one and reports failure.
	 */
	public static boolean showChartBoost(String position, boolean isHasAd) {
		boolean isCbShow = false;
		boolean isExist = BananaIDCenter.getIsExistForAdIdType(AdIdType.chartBoost);
		if (!isExist){
			if(mAdmobCloseListener != null){
				mAdmobCloseListener.interstitialAdFail("chartboost", position, isHasAd);
			}
		}
		else{
			setAdAwardNum(-1);
			if (Chartboost.hasInterstitial("Leaderboard")) {
				Chartboost.showInterstitial("Leaderboard");
				if(mAdmobCloseListener != null){
					mAdmobCloseListener.interstitialAdShow(position);
				}
				isCbShow = true;
			} else {
				Chartboost.cacheInterstitial("Leaderboard");
				if(mAdmobCloseListener != null){
					mAdmobCloseListener.interstitialAdFail("chartboost", position, isHasAd);
				}
			}
		}
		
		return isCbShow;
	}
	
	/**
	 * Set by every network's click or leave callback, and read and cleared by the next close
	 * callback. interstitialAdClose therefore fires only for a close that follows a click.
	 */
	public static boolean mIsClickInterstitial = false;
	/**
	 * Listener for the default interstitial. Closing it reloads position "0" with no throttle, so
	 * a fresh ad is requested at once.
	 */
	static AdListener adListener = new AdListener() {
		public void onAdClosed() {
			Tool.log_v("tao", "onAdClosed");
			interstitialRequest("0", 0);
			if (mIsClickInterstitial) {
				mIsClickInterstitial = false;
				if(mAdmobCloseListener != null)
					mAdmobCloseListener.interstitialAdClose();					
			}

			if(mAdmobListener != null)
				mAdmobListener.onInterstitialAdClose();
		}
		
		public void onAdOpened() {
			Tool.log_v("tao", "onAdOpened");
		}
		
		public void onAdLeftApplication() {
			Tool.log_v("tao", "onAdLeftApplication");
			mIsClickInterstitial = true;
		}
		
		public void onAdLoaded() {
			Tool.log_v("tao", "onAdLoaded");
		}
		
		public void onAdFailedToLoad(int errorCode) {
			Tool.log_v("tao", "onAdFailedToLoad");
			Tool.log_v("tao", "errorCode:"+errorCode);
		}
	};
	
	/**
	 * Returning true from the should* methods lets Chartboost request and display every location.
	 * Only the interstitial close and click callbacks feed host state.
	 */
	static ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
		@Override
		public boolean shouldRequestInterstitial(String location) {
			Log.v("tao_cb", "shouldRequestInterstitial");
			return true;
		}
		
		@Override
		public boolean shouldDisplayInterstitial(String location) {
			Log.v("tao_cb", "shouldDisplayInterstitial");
			return true;
		}
		
		@Override
		public void didCacheInterstitial(String location) {
			Log.v("tao_cb", "didCacheInterstitial");
		}
		
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			Log.v("tao_cb", "didFailToLoadInterstitial:" + error.toString());
		}
		
		@Override
		public void didDismissInterstitial(String location) {
			Log.v("tao_cb", "didDismissInterstitial");
		}
		
		@Override
		public void didCloseInterstitial(String location) {
			Log.v("tao_cb", "didCloseInterstitial");
			if (mIsClickInterstitial) {
				mIsClickInterstitial = false;
				if(mAdmobCloseListener != null)
					mAdmobCloseListener.interstitialAdClose();
			}
			
			if(mAdmobListener != null)
				mAdmobListener.onInterstitialAdClose();
		}
		
		@Override
		public void didClickInterstitial(String location) {
			Log.v("tao_cb", "didClickInterstitial");
			mIsClickInterstitial = true;
		}
		
		@Override
		public void didDisplayInterstitial(String location) {
			Log.v("tao_cb", "didDisplayInterstitial");
		}
		
		@Override
		public boolean shouldRequestMoreApps(String location) {
			return true;
		}
		
		@Override
		public boolean shouldDisplayMoreApps(String location) {
			return true;
		}
		
		@Override
		public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
		}
		
		@Override
		public void didCacheMoreApps(String location) {
		}
		
		@Override
		public void didDismissMoreApps(String location) {
		}
		
		@Override
		public void didCloseMoreApps(String location) {
		}
		
		@Override
		public void didClickMoreApps(String location) {
		}
		
		@Override
		public void didDisplayMoreApps(String location) {
		}
		
		@Override
		public void didFailToRecordClick(String uri, CBError.CBClickError error) {
		}
		
		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			return true;
		}
		
		@Override
		public void didCacheRewardedVideo(String location) {
		}
		
		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
		}
		
		@Override
		public void didDismissRewardedVideo(String location) {
		}
		
		@Override
		public void didCloseRewardedVideo(String location) {
		}
		
		@Override
		public void didClickRewardedVideo(String location) {
		}
		
		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
		}
		
		@Override
		public void didDisplayRewardedVideo(String location) {
		}
		
		@Override
		public void willDisplayVideo(String location) {
		}
	};
	
	/**
	 * Minute-based throttle. With mLastMinute 1000, a call at minute 1000 with minutes 1 gives 0 <
	 * 1 and is skipped, and one at minute 1001 proceeds. With minutes 0 the check never skips. If
	 * the clock moved back so that the current minute is below mLastMinute, the request proceeds.
	 */
	static void interstitialRequest(String position, int minutes) {
		Tool.log_v("BananaCommonCenter", "admob请求位置:"+position);
		Date now = new Date();
		long curMinute = now.getTime()/ 60000L;
		
    	if((curMinute - mLastMinute < minutes) &&(curMinute >= mLastMinute)) {	//将系统时间重设到今天之前频次控制不起作用
		
    		Tool.log_v("BananaCommonCenter", "时间未到");
    		return;
    	}
		// Updated on every request that is not skipped, whatever the position, so all positions
		// share one throttle window.
		mLastMinute = curMinute;
		
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd ad = InterstitialAdMap.get(position);
		if(ad == null)
		{
			Tool.log_v("BananaCommonCenter", "admob使用默认:"+position);
			interstitial.loadAd(adRequest);
		}
		else
		{
			ad.loadAd(adRequest);
			Tool.log_v("BananaCommonCenter", "admob请求位置完成:"+position);
		}
	}

	/**
	 * Shows only the default interstitial and does not notify the close listener of a show or a
	 * failure. If nothing is loaded, a throttled request for position "0" is sent.
	 */
	private static void displayInterstitial() {
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitial.isLoaded()) {
					Tool.log_v("tao", "全屏2");
					interstitial.show();
					activity.overridePendingTransition(
							android.R.anim.fade_in, android.R.anim.fade_out);
				} else {
					interstitialRequest("0", 1);
				}
			}
		});
	}
	
	/**
	 * Both dialogs run on the UI thread through activity.runOnUiThread, so callers on any thread
	 * may use them.
	 */
	private static void cb_ClickDialog(boolean isShow) {
		activity.runOnUiThread(new ClickDialogTask(isShow));
	}
	
	protected static void cb_AwardDialog(String _message) {
		activity.runOnUiThread(new AwardDialogTask(_message));		
	}
	
/*-----------------vungle漂漂广告---------------------*/
	public static View BananaVideoIconView()
	{
		// Returns null until video_button has been assigned.
		return video_button;
	}
	

	/**
	 * The flag is stored on the UI thread even when the button is not ready; it is applied only
	 * when isInitVideo is true and the button exists.
	 */
	public static void setIsVideoButton(final boolean isShow)
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				isSetVideoShow = isShow;
				if (isInitVideo == true&&video_button != null) {
					if (BananaCommonCenter.isSetVideoShow)
					{
						Tool.log_v("tao", "video_button显示");
						video_button.setVisibility(View.VISIBLE);
					}
					else
					{
						Tool.log_v("tao", "video_button隐藏");
						video_button.setVisibility(View.INVISIBLE);
					}
				}
				
			}
		});
	}
	
	/**
	 * Does nothing without an AdColony id. The listener here only logs; the reward reaches the
	 * host through the V4VC listener registered in initAd, which passes the amount to
	 * downloadFinished.
	 */
	public static void playAdColonyAwardVideoAd() {
		if (BananaIDCenter.getIsExistForAdIdType(AdIdType.adColony)) {
			activity.runOnUiThread(new Runnable() {
		
				@Override
				public void run() {
					// withConfirmationDialog and withResultsDialog make the AdColony SDK show its
					// own dialog before and after the video.
					AdColonyV4VCAd ad = new AdColonyV4VCAd()
							.withConfirmationDialog().withResultsDialog()
							.withListener(new AdColonyAdListener() {

								@Override
								public void onAdColonyAdStarted(AdColonyAd adColonyAd) {
									Tool.log_v("adColony", "视频开始");
								}

								@Override
								public void onAdColonyAdAttemptFinished(
										AdColonyAd adColonyAd) {
									Tool.log_v("adColony", "视频结束");
								}
							});
					ad.show();
					Tool.log_v("adColony", "显示视频");
				}
			});

		}
	}
	
	
}
