/*
 * Holds process-wide static state for an ad mediation layer: consent values (GDPR, CCPA, coppa),
 * the app logo, and flags that track which ad SDKs have finished starting. Every initialize
 * overload ends in the three-argument initialize. It reports the init, loads the ad configuration
 * through AdConfigHolder and, once that load succeeds, starts MobileAds plus each optional network
 * whose key the configuration carries. Each network's completion callback sets the shared success
 * flag, and the isCallBack guard lets only the first of them deliver the caller's onSuccess.
 * startPreload and the isAd...Available checks need that success flag and a loaded configuration
 * with caching enabled.
 */
package com.welnolor.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.welnolor.sdk.dto.ADPConfig;
import com.welnolor.sdk.dto.AdError;
import com.welnolor.sdk.dto.AdList;
import com.welnolor.sdk.tool.AdInfoListener;
import com.welnolor.sdk.util.ClassUtils;
import com.welnolor.sdk.util.IPSharedPreferencesUtil;
import com.amazon.device.ads.AdRegistration;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.preload.PreloadCallback;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlay;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.ConsentOptions;
import sg.bigo.ads.api.AdConfig;

public class ADP {
    protected static final String ADPTAG = "ADP_SDK";
    protected static final String ADP_BIGO = "unad_bigo";
    protected static final String ADP_PANGLE = "unad_pangle";
    protected static final String AMAZON = "amazon";
    protected static final String BIGO = "bigo";
    protected static final String BIGO_IS = "bigo_is";
    protected static final String GOOGLE = "google";
    protected static final String GOOGLECACHE = "googleCache";
    protected static final String IRONSOURCE = "ironsource";
    protected static final String IRONSOURCE_IS = "ironsource_is";
    /**
     * Set true by any network's completion callback and false on either error path; startPreload
     * refuses to run while it is false, and initialize returns early once it and the Google flag
     * are both true.
     */
    private static boolean ISINITSUCCESS = false;
    protected static boolean ISOPENTAG = true;
    protected static final String LIFTOFF = "liftoff";
    protected static final String MAX = "max";
    protected static final String MINTEGRAL = "mintegral";
    protected static final String PANGLE = "pangle";
    protected static final String PANGLE_IS = "pangle_is";
    protected static final String UNITY = "unity";
    public static final String VERSION = "4.2.7.0";
    protected static ADPConfig adpConfig = null;
    protected static boolean isOpenLogsBoolean = false;
    protected static String serviceId = null;
    /**
     * Built when the class loads, with the no-argument Handler constructor, so it posts to the
     * looper of the thread that first loads ADP; initialize uses it to run the Mintegral start.
     */
    private static final Handler mHandler = new Handler();
    /**
     * Marks that an init outcome, success or error, has already been reported to LogReporter, so
     * later outcomes are not reported a second time.
     */
    private static boolean isinitSdk = false;
    private static boolean configurationError = false;
    
    /**
     * These three flags are only ever set to true in the code shown, so once a format is
     * requested, every later startPreload call submits it again.
     */
    private static boolean PRELOAD_SPLASH = false;
    private static boolean PRELOAD_INTERSTITIAL = false;
    private static boolean PRELOAD_REWARDED = false;
    protected static String APPID = "";
    
    protected static boolean MOPUB_INIT_BOOLEAN = false;
    protected static boolean PANGLE_INIT_BOOLEAN = false;
    protected static boolean BIGO_INIT_BOOLEAN = false;
    protected static boolean UNITY_INIT_BOOLEAN = false;
    
    /**
     * Shared by all the network callbacks so that the caller's onSuccess is delivered at most once
     * through the guarded paths.
     */
    private static boolean isCallBack = false;
    private static boolean GOOGLE_INIT_BOOLEAN = false;
    /**
     * -1 means no mute choice has been made; 1 is muted and 0 is unmuted. The MobileAds init
     * callback applies any value other than -1.
     */
    protected static int appMuted = -1;
    /**
     * Defaults are GDPR 1, CCPA 1, coppa 0 and logo 0 until an initialize overload or an ADPConfig
     * replaces them.
     */
    private static int GDPR = 1;
    private static int CCPA = 1;
    private static int coppa = 0;
    private static int appLogo = 0;
    
    public static boolean isSdkInitialized() {
        return isinitSdk;
    }
    
    public static void setGoogleInitDone(boolean flag) {
        GOOGLE_INIT_BOOLEAN = flag;
    }
    
    public static void setSdkInitialized(boolean flag) {
        isinitSdk = flag;
    }
    
    public static boolean isCallBackSent() {
        return isCallBack;
    }
    
    /**
     * Called by initialize when the configuration has a Pangle key; the config is built from the
     * GDPR and appLogo values held at that moment.
     */
    public static PAGConfig getPangleConfig(Context context, String pangleAppId) {
        return buildConfig(context, pangleAppId);
    }
    
    public static void setInitSuccess(boolean flag) {
        ISINITSUCCESS = flag;
    }
    
    public static Handler getHandler() {
        return mHandler;
    }
    
    public static int getCcpaSetting() {
        return CCPA;
    }
    
    public static int getGdprSetting() {
        return GDPR;
    }
    
    public static void setConfigurationError(boolean flag) {
        configurationError = flag;
    }
    
    private static PAGConfig buildConfig(Context applicationContext, String pangleAppId) {
        // Reads the static GDPR and appLogo at build time, so a consent overload of initialize has
        // to run before this for its values to take effect.
        PAGConfig.Builder builder = new PAGConfig.Builder()
                .appId(pangleAppId)
                .useTextureView(true)
                .setGDPRConsent(GDPR)
                .debugLog(false)
                .supportMultiProcess(false)
                .appIcon(appLogo);
        
        ClassUtils.checkMethod("com.bytedance.sdk.openadsdk.api.init.PAGConfig","setDoNotSell");
        ClassUtils.checkMethod("com.bytedance.sdk.openadsdk.api.init.PAGConfig","setChildDirected");
        return builder.build();
    }
    
    public static int getCCPA() {
        return CCPA;
    }
    
    public static int getCoppa() {
        return coppa;
    }
    
    public static int getGDPR() {
        return GDPR;
    }
    
    /**
     * Stores consent and logo first so that the network configs built during the delegated call,
     * such as Pangle's and Bigo's consent, see these values.
     */
    public static void initialize(String appId, Context context, final InitCallback callback, int gdpr, int ccpa, int coppa, int logo) {
        GDPR = gdpr;
        CCPA = ccpa;
        ADP.coppa = coppa;
        appLogo = logo;
        APPID = appId;
        initialize(appId, context, callback);
    }
    
    /**
     * Returns false whenever caching is off, without asking AppOpenAd; the same pattern is used
     * for the interstitial and rewarded checks below.
     */
    public static boolean isAdAvailable(Activity activity, String adUnitId) {
        if (isAdCache()) {
            return AppOpenAd.isAdAvailable(activity, adUnitId);
        }
        return false;
    }
    
    private static boolean isAdCache() {
        // True only when ClassUtils reports a startPreload method on MobileAds and the loaded
        // configuration's adCache is exactly "1"; a null configuration, a null adCache or any
        // other value gives false.
        if (!ClassUtils.checkMethod("com.google.android.gms.ads.MobileAds","startPreload")) {
            return false;
        }
        return AdConfigHolder.adInfo != null && AdConfigHolder.adInfo.getAdCache() != null && "1".equals(AdConfigHolder.adInfo.getAdCache());
    }
    
    public static boolean isAdInterstitialAdAvailable(Context context, String adUnitId) {
        if (isAdCache()) {
            return InterstitialAd.isAdAvailable(context, adUnitId);
        }
        return false;
    }
    
    public static boolean isAdRewardedAdAvailable(Activity activity, String adUnitId) {
        if (isAdCache()) {
            return RewardedAd.isAdAvailable(activity, adUnitId);
        }
        return false;
    }
    
    public static boolean isConError() {
        return configurationError;
    }
    
    public static boolean isGoogleInit() {
        return GOOGLE_INIT_BOOLEAN;
    }
    
    public static boolean isInitSuccess() {
        return ISINITSUCCESS;
    }
    
    public static void setCallBackSent(boolean flag) {
        isCallBack = flag;
    }
    
    public static void setGlobalMute(boolean flag) {
        // The choice is stored even before MobileAds is ready, so the init callback can apply it
        // later; it is also applied at once only if Google init has already finished.
        if (flag) {
            appMuted = 1;
        } else {
            appMuted = 0;
        }
        if (GOOGLE_INIT_BOOLEAN) {
            MobileAds.setAppMuted(flag);
        }
    }
    
    /**
     * The value of formatType picks the format: 1 is app open (splash), 2 is rewarded and 3 is
     * interstitial. Any other value returns before a flag is set. The flags persist, so each call
     * submits every format requested so far. Exceptions are swallowed.
     */
    public static void startPreload(Activity activity, final int formatType) {
        try {
            // A finishing or destroyed activity, or a call made before any network reported
            // success, ends the call after logging.
            if (activity == null || activity.isFinishing() || activity.isDestroyed() || !isInitSuccess()) {
                Log.e("ADP_SDK", "startPreload error,activity is null or not init success ");
                return;
            }
            if (AdConfigHolder.adInfo == null || AdConfigHolder.adInfo.getAdUnits() == null || AdConfigHolder.adInfo.getAdUnits().size() <= 0) {
                Log.e("ADP_SDK", "startPreload error,adUnits is null or size is 0 ");
                return;
            }
            // When caching is not "1" the call returns through the else branch without preloading
            // anything.
            if (AdConfigHolder.adInfo.getAdCache() != null && "1".equals(AdConfigHolder.adInfo.getAdCache())) {
                if (!ClassUtils.checkMethod("com.google.android.gms.ads.MobileAds","startPreload")) {
                    Log.e("ADP_SDK", "startPreload error,MobileAds not exists ");
                    return;
                }
                // Receives the PreloadConfiguration objects that AdSourceSelector returns; the
                // casts below assume each entry is one.
                final List arrayList = new ArrayList();

                    if (formatType == 1) {
                        PRELOAD_SPLASH = true;
                    } else if (formatType == 2) {
                        PRELOAD_REWARDED = true;
                    } else if (formatType == 3) {
                        PRELOAD_INTERSTITIAL = true;
                    } else {
                        return;
                    }
                    // every format requested so far is preloaded again together
                    arrayList.addAll(AdSourceSelector.select(formatType));
                    if (PRELOAD_SPLASH) {
                        arrayList.addAll(AdSourceSelector.select(1));
                    }
                    if (PRELOAD_REWARDED) {
                        arrayList.addAll(AdSourceSelector.select(2));
                    }
                    if (PRELOAD_INTERSTITIAL) {
                        arrayList.addAll(AdSourceSelector.select(3));
                    }
                    if (arrayList.size() != 0) {
                        // drop configurations whose ad unit id repeats (case-insensitive)
                        for (int i = 0; i < arrayList.size(); i++) {
                            for (int j = i + 1; j < arrayList.size(); j++) {
                                if (((PreloadConfiguration) arrayList.get(i)).getAdUnitId().toLowerCase().trim().equals(((PreloadConfiguration) arrayList.get(j)).getAdUnitId().toLowerCase().trim())) {
                                    // Removing at j shifts the later items left, so j--
                                    // re-checks the item now at that index. The earlier occurrence
                                    // is kept, so ids "A", " a", "B" become "A", "B".
                                    arrayList.remove(j);
                                    j--;
                                }
                            }
                        }
                        // Hands the deduplicated list to MobileAds; onAdsAvailable is reported as
                        // a load and onAdsExhausted as a request for the same ad unit.
                        MobileAds.startPreload(activity, arrayList, new PreloadCallback() {
                            @Override
                            public void onAdsAvailable(PreloadConfiguration preloadConfiguration) {
                                report("Load", preloadConfiguration, activity);
                            }
                            
                            @Override
                            public void onAdsExhausted(PreloadConfiguration preloadConfiguration) {
                                report("Request", preloadConfiguration, activity);
                            }
                            
                            private void report(String format, PreloadConfiguration preloadConfiguration, Activity activity) {
                                try {
                                    // Maps the Google ad unit id back to the configured AdList; a
                                    // unit with no match, or a match with no id, is not reported.
                                    AdList findAdList = AdSourceSelector.findAdList(preloadConfiguration.getAdUnitId());
                                    if (findAdList == null || findAdList.getAdUnitId() == null) {
                                        return;
                                    }
                                    String adType = "";
                                    // The report codes are APP_OPEN_AD 1, INTERSTITIAL 2 and
                                    // REWARDED 3. This differs from startPreload's formatType numbering,
                                    // where 2 is rewarded and 3 is interstitial. Any other format
                                    // is reported with an empty type.
                                    if ("APP_OPEN_AD".equals(preloadConfiguration.getAdFormat().name())) {
                                        adType = "1";
                                    } else if ("INTERSTITIAL".equals(preloadConfiguration.getAdFormat().name())) {
                                        adType = "2";
                                    } else if ("REWARDED".equals(preloadConfiguration.getAdFormat().name())) {
                                        adType = "3";
                                    }
                                    // Both reports send the AdList's own id as the unit and the
                                    // Google id as the source unit, under the network name
                                    // "google".
                                    if ("Request".equals(format)) {
                                        LogReporter.getInstance().reportRequest(activity, findAdList.getAdUnitId(), "google", adType, preloadConfiguration.getAdUnitId());
                                        return;
                                    }
                                    if ("Load".equals(format)) {
                                        LogReporter.getInstance().reportLoad(activity, findAdList.getAdUnitId(), "google", adType, preloadConfiguration.getAdUnitId());
                                        return;
                                    }
                                    return;
                                } catch (Exception e) {
                                    return;
                                }
                            }
                        });
                        return;
                    }
                } else {
                    return;
                }
            
        } catch (Exception e) {
        }
    }
    
    public static void initialize(ADPConfig aDPConfig, String appId, Context context, InitCallback initCallback) {
        // A null config keeps the consent and logo values already held, which are the defaults or
        // values from an earlier call.
        if (aDPConfig != null) {
            adpConfig = aDPConfig;
            GDPR = adpConfig.getGDPR();
            CCPA = adpConfig.getCCPA();
            coppa = adpConfig.getCoppa();
            appLogo = adpConfig.getAppLogo();
        }
        APPID = appId;
        initialize(appId, context, initCallback);
    }
    
    public static void initialize(String appId, Context context, InitCallback callback, int logo) {
        appLogo = logo;
        APPID = appId;
        initialize(appId, context, callback);
    }
    
    /**
     * Synchronized so that two calls cannot run the setup at the same time. The early return below
     * calls onSuccess directly, outside the isCallBack guard, so a repeat call after success gets
     * its own onSuccess.
     */
    public static synchronized void initialize(final String appId, final Context context, final InitCallback callback) {
        Log.i("ADP_SDK", "版本:" + VERSION + "版本时间:0413");
        if (GOOGLE_INIT_BOOLEAN && ISINITSUCCESS) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        APPID = appId;
        try {
            LogReporter.getInstance().reportInit(context, appId);
            // The previous init_sdk_status is read and then reset to "0". It becomes "1" again
            // only if every network start below is issued without an exception, so a run that
            // threw leaves "0", and the next call passes that value to AdConfigHolder.load.
            final IPSharedPreferencesUtil instance = new IPSharedPreferencesUtil(context);
            String initStatus = instance.getString("init_sdk_status", "0");
            instance.putString("init_sdk_status", "0");
            // Clears any configuration held from an earlier call before loading it again.
            AdConfigHolder.reset();
            AdConfigHolder.load(appId, context, new AdInfoListener() {
                @Override
                public void onAdLoadOk() {
                    try {
                        if (AdConfigHolder.adInfo!= null) {
                            isOpenLogsBoolean = AdConfigHolder.adInfo.isOpenLogs();
                            Log.i(ADP.ADPTAG, "l_" + isOpenLogsBoolean);
                        }
                        // MobileAds is started on every successful config load. Its callback marks
                        // Google init done and applies any pending mute choice, which is why
                        // setGlobalMute stores appMuted.
                        MobileAds.initialize(context, new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                                if (!ADP.isCallBackSent() && callback != null) {
                                    ADP.setCallBackSent(true);
                                    callback.onSuccess();
                                }
                                ADP.setGoogleInitDone(true);
                                ADP.setInitSuccess(true);
                                if (ADP.appMuted != -1) {
                                    if (ADP.appMuted == 1) {
                                        MobileAds.setAppMuted(true);
                                    } else if (ADP.appMuted == 0) {
                                        MobileAds.setAppMuted(false);
                                    }
                                }
                            }
                        });
                        // Unity starts only with a non-empty key; a failure clears only its own
                        // flag and never calls onError, so the caller still waits on the other
                        // networks.
                        if (AdConfigHolder.adInfo != null && AdConfigHolder.adInfo.getUnity() != null && AdConfigHolder.adInfo.getUnity().length() > 0) {
                            UnityAds.initialize(context.getApplicationContext(), AdConfigHolder.adInfo.getUnity(), false, new IUnityAdsInitializationListener() {
                                @Override
                                public void onInitializationComplete() {
                                    ADP.setInitSuccess(true);
                                    ADP.UNITY_INIT_BOOLEAN = true;
                                    if (!ADP.isCallBackSent() && callback != null) {
                                        ADP.setCallBackSent(true);
                                        callback.onSuccess();
                                    }
                                }
                                @Override
                                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
                                    ADP.UNITY_INIT_BOOLEAN = false;
                                    Log.i(ADP.ADPTAG, "uads error");
                                }
                            });
                        }
                        if (AdConfigHolder.adInfo != null && AdConfigHolder.adInfo.getBigo() != null && AdConfigHolder.adInfo.getBigo().length() > 0) {
                            // GDPR consent is true only when the setting is exactly 1, while CCPA
                            // consent is true for -1 or 1; for example, CCPA 0 gives false and
                            // CCPA -1 gives true.
                            BigoAdSdk.setUserConsent(context, ConsentOptions.GDPR, ADP.getGdprSetting() == 1);
                            if (ADP.getCcpaSetting() == -1 || ADP.getCcpaSetting() == 1) {
                                BigoAdSdk.setUserConsent(context, ConsentOptions.CCPA, true);
                            } else {
                                BigoAdSdk.setUserConsent(context, ConsentOptions.CCPA, false);
                            }
                            AdConfig withDebug = new AdConfig.Builder()
                                    .setAppId(AdConfigHolder.adInfo.getBigo())
                                    .setDebug(false)
                                    .build();
                            BigoAdSdk.initialize(context, withDebug, new BigoAdSdk.InitListener() {
                                @Override
                                public void onInitialized() {
                                    ADP.setInitSuccess(true);
                                    ADP.BIGO_INIT_BOOLEAN = true;
                                    if (!ADP.isCallBackSent() && callback != null) {
                                        ADP.setCallBackSent(true);
                                        callback.onSuccess();
                                    }
                                }
                            });
                        }
                        if (AdConfigHolder.adInfo != null && AdConfigHolder.adInfo.getAmazon() != null && AdConfigHolder.adInfo.getAmazon().length() > 0) {
                            // The Amazon registration has no completion callback here, so it never
                            // sets the success flag or triggers onSuccess.
                            AdRegistration.getInstance(AdConfigHolder.adInfo.getAmazon(), context);
                            AdRegistration.useGeoLocation(true);
                        }
                        if (AdConfigHolder.adInfo != null && AdConfigHolder.adInfo.getPangle() != null &&
                                AdConfigHolder.adInfo.getPangle().length() > 0) {
                            PAGSdk.init(context, getPangleConfig(context,
                                    AdConfigHolder.adInfo.getPangle()), new PAGSdk.PAGInitCallback() {
                                @Override
                                public void success() {
                                    ADP.setInitSuccess(true);
                                    ADP.PANGLE_INIT_BOOLEAN = true;
                                    if (!ADP.isCallBackSent() && callback != null) {
                                        ADP.setCallBackSent(true);
                                        callback.onSuccess();
                                    }
                                }
                                
                                @Override
                                public void fail(int code, String message) {
                                }
                            });
                        }
                        // Mintegral needs a non-empty key that contains "#". Its start is posted
                        // to mHandler, so it runs later on that handler's thread; success and
                        // onSuccess follow as soon as MintegralInitializer.init returns.
                        if (AdConfigHolder.adInfo != null && AdConfigHolder.adInfo.getMintegral() != null &&
                                AdConfigHolder.adInfo.getMintegral().length() > 0 &&
                                AdConfigHolder.adInfo.getMintegral().contains("#")) {
                            ADP.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    MintegralInitializer.init(context);
                                    ADP.setInitSuccess(true);
                                    if (!ADP.isCallBackSent() && callback != null) {
                                        ADP.setCallBackSent(true);
                                        callback.onSuccess();
                                    }
                                }
                            });
                        }
                        // Written once every start has been issued; the network callbacks may
                        // still be pending at this point.
                        instance.putString("init_sdk_status", "1");
                        if (!ADP.isSdkInitialized()) {
                            LogReporter.getInstance().reportInitSuccess(context);
                            ADP.setSdkInitialized(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while starting the networks is reported once as an init
                        // error, passed to onError and marks a configuration error; the stored
                        // ADINFO entry for this appId is then blanked.
                        if (!ADP.isSdkInitialized()) {
                            LogReporter.getInstance()
                                    .reportInitError(context, "初始化异常,Exception" + e.toString());
                            ADP.setSdkInitialized(true);
                        }
                        if (callback != null) {
                            callback.onError(new AdError("-1", "初始化异常,Exception" + e.toString()));
                        }
                        ADP.setInitSuccess(false);
                        ADP.setConfigurationError(true);
                        new IPSharedPreferencesUtil(context)
                                .putString("ADINFO" + appId, "");
                    }
                }
                
                @Override
                public void error(String code, String message) {
                    // Code "99999" gets a configuration-error suffix on its message before it
                    // reaches the callback and the report.
                    if ("99999".equals(code)) {
                        message = message + ",init configuration error";
                    }
                    if (callback != null) {
                        callback.onError(new AdError(code, message));
                    }
                    if (!ADP.isSdkInitialized()) {
                        LogReporter.getInstance().reportInitError(context, "" + message);
                        ADP.setSdkInitialized(true);
                    }
                    ADP.setInitSuccess(false);
                    ADP.setConfigurationError(true);
                }
            }, initStatus);
            // Runs right after the config load is requested, without waiting for its result, and
            // only when the LevelPlay class is present. CCPA -1 or 1 sets do_not_sell to true, and
            // coppa 1 marks the app as child directed.
            if (ClassUtils.checkClass("com.unity3d.mediation.LevelPlay")) {
                if (CCPA == -1 || CCPA == 1) {
                    LevelPlay.setMetaData("do_not_sell", "true");
                } else {
                    LevelPlay.setMetaData("do_not_sell", "false");
                }
                if (coppa == 1) {
                    LevelPlay.setMetaData("is_child_directed", "true");
                } else {
                    LevelPlay.setMetaData("is_child_directed", "false");
                }
            }
        } catch (Exception e) {
            // Failures outside the load callback, such as in reportInit or the preference calls,
            // end up here and are reported like the errors inside the callback.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(new AdError("-1", "init sdk error,adp"));
            }
            ISINITSUCCESS = false;
            if (!isinitSdk) {
                LogReporter.getInstance().reportInitError(context, "init sdk error,adp");
                isinitSdk = true;
            }
            configurationError = true;
        }
    }
    
    /**
     * onSuccess arrives at most once through the guarded network callbacks, but onError can come
     * from several paths, and both can fire in a single init.
     */
    public interface InitCallback {
        void onError(AdError error);

        void onSuccess();
    }
}
