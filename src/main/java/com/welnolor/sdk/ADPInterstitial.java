/*
 * Loads and shows one full-screen interstitial ad for a configured unit id, drawing on several ad
 * network SDKs in turn. loadAd checks the cached ad configuration, picks a starting source by a
 * rotating index kept in shared preferences, builds a fallback queue and hands off to the matching
 * per-network loader. Most network load failures then either move on to the next queued source
 * through reLoadAD or, when the queue is empty, report through returnError. The adType field
 * records which network last started a load and decides how isLoaded and show behave, so show acts
 * on whatever this instance last loaded. Results reach the caller through the optional
 * AdViewListener, and request, load, show and click events are logged through the BaseAdLogger
 * helpers.
 */
package com.welnolor.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnolor.sdk.dto.AdError;
import com.welnolor.sdk.dto.AdList;
import com.welnolor.sdk.dto.SourceVO;
import com.welnolor.sdk.util.IPSharedPreferencesUtil;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAdListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import java.util.ArrayList;

import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

/**
 * Video ad or interstitial ad
 */
public class ADPInterstitial extends BaseAdLogger {
    /**
     * Used for SDK calls, string resources and preferences; it is assigned only in the
     * constructor.
     */
    private Context context;
    /**
     * Config entry whose type is "Interstitial" and whose id equals adUnitId; set by loadAdpAd and
     * passed to AdConfigHolder.recordShow on each impression.
     */
    private AdList currentAdList;
    /**
     * Which network the current ad came from: 1 google, 2 mintegral, 3 bigo, 4 pangle, 5 amazon, 6
     * unity, 7 liftoff. Each loader sets it before its request, and isLoaded and show branch on
     * it; the default 1 means an instance that never loaded answers isLoaded from adLoaded.
     */
    private int adType = 1;
    /**
     * Set true only by the google, unity and liftoff load callbacks; the other networks report
     * readiness through their own ad objects in isLoaded.
     */
    private boolean adLoaded = false;
    private String adUnitId = "";
    private final String testUnitId = "ADP_TEST_UNIT_ID";
    private boolean reloading;
    private boolean wasShown = false;
    /**
     * Remaining fallback sources, holding SourceVO entries that are cast on access. It is rebuilt
     * only when empty, so entries not used up by an earlier load are reused by the next one;
     * reLoadAD takes sources from its front.
     */
    private ArrayList sourceQueue = new ArrayList();
    /**
     * Guards loadAd against overlapping calls. It is cleared by returnError, by show, by the close
     * callbacks and right after a fallback load is started.
     */
    private boolean loadingInProgress = false;
    /**
     * Source being loaded now; its index, assigned in loadAdpAd, is how reLoadAD finds it in the
     * queue, and it is passed to every logging helper.
     */
    private SourceVO currentSource;
    private MBNewInterstitialHandler mintegralHandler;
    private InterstitialAd googleAd;
    private sg.bigo.ads.api.InterstitialAd bigoAd;
    /**
     * Gates error reporting through LogReporter; replaced by the config's isOpenLogs value once
     * loadAdpAd finds the unit.
     */
    private boolean logsEnabled = true;
    private PAGInterstitialAd pangleAd;
    private DTBAdInterstitial amazonAd;
    /**
     * amazon only: false when a request starts, true once its interstitial finishes loading, false
     * again on close.
     */
    private boolean adReady = false;
    /**
     * Non-empty only between a unity load success and the end of its show; isLoaded treats an
     * empty value as not loaded.
     */
    private String unityPlacementId = "";
    private com.vungle.ads.InterstitialAd liftoffAd;
    /**
     * Placement id for liftoff; setAdUnitId seeds it with the unit id, and sdkLoadAd overwrites it
     * with the chosen source id before a liftoff load.
     */
    private String liftoffAdId = "";
    private com.facebook.ads.InterstitialAd facebookAd;
    /**
     * Last activity passed to show; the google dismissal callback hands it to ADP.startPreload.
     */
    private Activity activity =null;
    private AdViewListener listener;

    /**
     * Only stores the context; nothing loads until setAdUnitId and loadAd are called.
     */
    public ADPInterstitial(Context context) {
        this.context = context;
    }

    /**
     * Releases the bigo and facebook ad objects when present; no other network object is touched
     * here.
     */
    public void destroy() {
        if (bigoAd != null) {
            bigoAd.destroy();
        }

        if(facebookAd != null){
            facebookAd.destroy();
        }
    }

    /**
     * Answers for the network named by adType, each in its own way: a flag for google, the SDK's
     * readiness or expiry check for mintegral, bigo and liftoff, a non-null ad for pangle, the ad
     * plus adReady for amazon, and a non-empty placement for unity. Any other adType value yields
     * false.
     */
    public boolean isLoaded() {
        if (adType == 1) {
            return adLoaded;
        }
        if (adType == 2) {
            return mintegralHandler.isReady();
        }
        if (adType == 3) {
            return bigoAd != null && !bigoAd.isExpired();
        }
        if (adType == 4) {
            return pangleAd != null;
        }
        if (adType == 5) {
            return amazonAd != null && adReady;
        }
        if (adType == 6) {
            return unityPlacementId != null && unityPlacementId.length() > 0;
        }
        if (adType == 7 && liftoffAd != null && liftoffAd.canPlayAd()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for loading. checkConfig runs on every call, even one turned away because a load
     * is running; otherwise state is reset and loadAdpAd chooses a source. Results arrive later
     * through the listener.
     */
    public void loadAd() {
        AdConfigHolder.checkConfig(context);
        if (loadingInProgress == false) {
            clearSatus();
            loadingInProgress = true;
            reloading = false;
            adLoaded = false;
            loadAdpAd();
        } else {
            // A second call while loadingInProgress is true only writes a log line; no listener
            // callback is made for it.
            Log.i("ADP_SDK", "已经加载不能重复加载");
        }
    }

    /**
     * Must be called before loadAd: the id is matched against the configured units and also seeds
     * liftoffAdId.
     */
    public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            liftoffAdId = adUnitId;

    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }




    /**
     * Calls the show method of the network that last started a load, per adType. loadingInProgress
     * is cleared first, so loadAd may start a new request while this ad is on screen. The show
     * helpers report B005 through returnError when their ad is not ready, except unity, which
     * passes its stored placement straight to the SDK.
     */
    public void show(Activity activity) {
        loadingInProgress = false;

        this.activity = activity;
        if (1 == adType) {
            showGoogleAd(activity);
        } else if (2 == adType) {
            showMintegralAd(activity);
        } else if (3 == adType) {
            showBigoAd(activity);
        } else if (4 == adType) {
            showPangleAd(activity);
        } else if (5 == adType) {
            showAmazonAd();
        } else if (6 == adType) {
            showUnityAd(activity);
        } else if (7 == adType) {
            showLiftoffAd(activity);
        }
    }


    /**
     * Checks the unit in a fixed order and reports the first failure with an adpsdk code: B001
     * null unit id, B002 SDK not initialised or config unusable, B003 unit not found or without
     * sources, B004 unit disabled, B007 a limit from getLimitReason, B006 country not allowed.
     * Only after every check passes does it pick a source and start a network load.
     */
    private void loadAdpAd() {
        if (adUnitId == null) {
            returnError("adpsdk", "B001", "" + context.getString(R.string.adp_B001));
            return;
        }

        AdInfo adInfo = AdConfigHolder.adInfo;
        // Config counts as usable only when initialisation succeeded, at least one ad unit exists
        // and the status is exactly "0".
        if (ADP.isInitSuccess() == false || adInfo == null || adInfo.getAdUnits() == null || adInfo.getAdUnits().size() <= 0 || "0".equals(adInfo.getStatus()) == false) {
            returnError("adpsdk", "B002", "" + context.getString(R.string.adp_B002));
            return;
        }
        // The loop does not break, so when several interstitial entries share the id, the last one
        // wins.
        for (AdList a : adInfo.getAdUnits()) {
            if ("Interstitial".equals(a.getType()) && adUnitId.equals(a.getAdUnitId())) {
                currentAdList = a;
            }
        }
        // An unmatched id, a unit with no sources and a null result from selectSource all report
        // the same B003 code.
        if (currentAdList == null) {
            returnError("adpsdk", "B003", "" + context.getString(R.string.adp_B003));
            return;
        }

        if (currentAdList.isEnable() == false) {
            returnError("adpsdk", "B004", "" + context.getString(R.string.adp_B004));
            return;
        }

        // A non-null reason from getLimitReason becomes the message of a B007 error as it is.
        String reason = AdConfigHolder.getLimitReason(currentAdList,context);
        if(reason != null){
            returnError("adpsdk", "B007", reason);
            return;
        }

        // The filter runs only when a country list is configured. The device locale country is
        // upper-cased and found with contains on the list string, so a list "US,GB" with locale
        // country "us" passes because "US" is a substring.
        if(context!=null && currentAdList.getCountrys() != null && currentAdList.getCountrys().length()>0){
            String gl = ("" + context.getResources().getConfiguration().locale.getCountry()).toUpperCase();
            if(currentAdList.getCountrys().contains(gl) == false){
                if(ADP.ISOPENTAG){
                    Log.i("ADP_SDK", "not font country code");
                }
                returnError("adpsdk", "B006", "" + context.getString(R.string.adp_B006));
                return;
            }
        }


        if (currentAdList.getAdSource() == null || currentAdList.getAdSource().isEmpty()) {
            returnError("adpsdk", "B003", context.getString(R.string.adp_B003));
            return;
        }

        // Records each source's position in the list; reLoadAD later matches queue entries to
        // currentSource by this index.
        for(int i=0;i<currentAdList.getAdSource().size();i++){
            if(currentAdList.getAdSource().get(i)!=null){
                ((SourceVO) currentAdList.getAdSource().get(i)).setIndex(i);
            }
        }

        // A failure while reading the log flag is ignored, and logsEnabled keeps its previous
        // value.
        try {
            logsEnabled = currentAdList.isOpenLogs();
        } catch (Exception e) {
        }
        // Rotating start point: the stored index, default "0", picks the source, and after the
        // load is started the next value is saved. For example, a stored "2" selects with index 2
        // and saves "3"; when isIndexInvalid rejects the stored value, selection uses 0 and "1" is
        // saved.
        int index = Integer.parseInt(new IPSharedPreferencesUtil(context).getString("intersititial_index", "0"));
       boolean isOS =  AdSourceSelector.isIndexInvalid(currentAdList,index);
        if(isOS){
            index = 0;
        }
        currentSource = AdSourceSelector.selectSource(currentAdList,index,context);
        if (currentSource == null) {
            returnError("adpsdk", "B003", context.getString(R.string.adp_B003));
            return;
        }
        // The queue is built from the unit and the chosen source only when it is empty; leftover
        // entries from an earlier load are kept as they are.
        if(sourceQueue.size()<=0){
            sourceQueue = AdSourceSelector.buildSourceQueue(currentAdList,currentSource);
        }
        sdkLoadAd();
        index++;
        // Saving happens after the load is started, whether or not that load later succeeds.
        saveLoadType(""+index);

    }

    /**
     * Starts the load for currentSource by matching its source name; reLoadAD calls it again for
     * each fallback after replacing currentSource. An unknown name is reported, then treated like
     * a load failure: an error when the queue is empty, otherwise the next source.
     */
    private void sdkLoadAd(){
        if ("google".equals(currentSource.getSource())) {
            loadGoogleAd(currentSource.getId());
        } else if ("mintegral".equals(currentSource.getSource())) {
            loadMintegralAd(currentSource.getId());
        } else if ("bigo".equals(currentSource.getSource())) {
            loadBigoAd(currentSource.getId());
        } else if ("pangle".equals(currentSource.getSource())) {
            loadPangleAd(currentSource.getId());
        } else if ("amazon".equals(currentSource.getSource())) {
            loadAmazonAd(currentSource.getId());
        } else if ("unity".equals(currentSource.getSource())) {
            loadUnityAd(currentSource.getId());
        }else if("liftoff".equals(currentSource.getSource())){
            // The liftoff loader reads its id from the field rather than a parameter, so the field
            // is updated here first.
            liftoffAdId = currentSource.getId();
            loadLiftOffAd();
        } else {
            if (logsEnabled) {
                // This report goes to LogReporter on its own, so when the queue is empty the
                // following returnError adds a second entry while logs are on.
                LogReporter.getInstance().reportError(context, adUnitId, "adpsdk# ad type error", "2", "adpsdk");
            }

            adLoaded = false;
            loadingInProgress = false;

            if (sourceQueue != null && sourceQueue.size() == 0) {
                returnError("adpsdk", "-1", "type error ad timed out");
                return;
            }
            reLoadAD();
        }
    }



    /**
     * Removes currentSource from the queue if present, matched by index and scanning from the end,
     * then makes the head of the queue the new currentSource and removes it before loading. For
     * example, queue [2,0,1] with current index 2 loses entry 2, index 0 becomes current, and [1]
     * is left.
     */
    private void reLoadAD() {
        reloading = true;
        for (int i = sourceQueue.size() - 1; i >= 0; i--) {
            if (currentSource.getIndex() == ((SourceVO) sourceQueue.get(i)).getIndex()) {
                sourceQueue.remove(i);
                break;
            }
        }
        if (sourceQueue.size() > 0) {
            currentSource = (SourceVO) sourceQueue.get(0);
            sourceQueue.remove(0);
            sdkLoadAd();
        }

    }

    /**
     * Final failure path: clears loadingInProgress, reports className#code#msg when logs are on
     * (e.g. "adpsdk#B004#" followed by the message), then passes only the code and message to
     * onAdFailed.
     */
    private void returnError(String className, String code, String msg) {
        loadingInProgress = false;
        String lM = className + "#" + code + "#" + msg;
        if(logsEnabled){
            LogReporter.getInstance().reportError(context, adUnitId, lM, "2", className);
        }
        if (listener != null) {
            listener.onAdFailed(new AdError(code, msg));
        }
    }

    /**
     * Stores the next start index under "intersititial_index", the same key loadAdpAd reads;
     * skipped when context is null.
     */
    private void saveLoadType(String saveOne) {
        if(context==null){
            return;
        }
        new IPSharedPreferencesUtil(context.getApplicationContext()).putString("intersititial_index", saveOne);
    }

    // google
    private void loadGoogleAd(String idUnit) {
        // When ADP reports a preloaded ad for this id and pollAd returns it, the ad is marked
        // loaded and the listener told at once, with no request or load-success log; otherwise a
        // fresh request is made.
        adType = 1;
        if (ADP.isAdInterstitialAdAvailable(context, idUnit)) {
            InterstitialAd adCache = InterstitialAd.pollAd(context, idUnit);
            if (adCache != null) {
                googleAd = adCache;
                adLoaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // The full-screen callback is attached to both cached and freshly loaded ads;
                // without it, close, impression and click events would never reach the listener.
                setAdManagerInterstitialAdLoadCallback(googleAd);
                return;
            }
        }
        requestLogs(context, adUnitId, "google", "2", currentSource);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        InterstitialAd.load(context, idUnit, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        loadSuccessLogs(context, adUnitId, "google", "2", currentSource);
                        googleAd = interstitialAd;
                        adLoaded = true;
                        setAdManagerInterstitialAdLoadCallback(googleAd);
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        if(logsEnabled){
                            LogReporter.getInstance().reportError(context, adUnitId, "google#" + loadAdError.getMessage(), "2", "google");
                        }

                        adLoaded = false;
                        // With no queued sources left, the google error code and message go to
                        // returnError; otherwise the next source starts and loadingInProgress is
                        // cleared.
                        if (sourceQueue.size() <= 0) {
                            returnError("google", "" + loadAdError.getCode(), "" + loadAdError.getMessage());
                        } else {
                            reLoadAD();
                            loadingInProgress = false;
                        }
                    }
                });

    }

    private void showGoogleAd(Activity activity) {
        if (googleAd != null) {
            googleAd.show(activity);
        } else {
            returnError("adpsdk", "B005", context.getString(R.string.adp_B005));
        }
    }

    /**
     * Connects google full-screen events to the listener and to state resets; impressions also
     * count toward the unit's show record.
     */
    private void setAdManagerInterstitialAdLoadCallback(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                clickLogs(context, adUnitId, "google", "2", currentSource);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) {
                    listener.onAdClose();
                }
                googleAd = null;
                adLoaded = false;
                loadingInProgress = false;
                // The ad is dropped and the flags reset before this call, so isLoaded is false by
                // the time preloading starts with the activity stored by show.
                ADP.startPreload(activity, 3);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                // A show failure goes straight to returnError without touching the source queue.
                adLoaded = false;
                returnError("google", adError.getCode() + "", adError.getMessage());
                googleAd = null;
                loadingInProgress = false;
            }

            @Override
            public void onAdImpression() {
                // recordShow runs on the impression event and before onAdOpen reaches the caller.
                AdConfigHolder.recordShow(currentAdList, context);
                showLogs(context, adUnitId, "google", "2", currentSource);
                if (listener != null) {
                    listener.onAdOpen();
                }

            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
    }

    // mintegral
    private void loadMintegralAd(String unitId) {
        // Mintegral ids hold two parts joined by "#": the first piece is used as the app id and
        // the second as the unit id, e.g. "123#456" gives app "123" and unit "456". A null id or
        // one without "#" ends the load through returnError rather than the fallback queue.
        if (unitId == null) {
            returnError("adpsdk", "-1", "adid is null");
            return;
        }
        if (!("" + unitId).contains("#")) {
            returnError("adpsdk", "-1", "mintegral id is exception");
            return;
        }
        String appId= unitId.split("#")[0];
        String adUnit= unitId.split("#")[1];
        // adType is set only after the id passes its checks, so a rejected id leaves the previous
        // network's adType in place.
        adType = 2;
        requestLogs(context, adUnitId, "mintegral", "2", currentSource);
        mintegralHandler = new MBNewInterstitialHandler(context, appId, adUnit);
        mintegralHandler.playVideoMute(1);
        mintegralHandler.setInterstitialVideoListener(new NewInterstitialListener() {
            @Override
            public void onAdClicked(MBridgeIds mBridgeIds) {
                if (listener != null) {
                    listener.onAdClicked();
                }
                clickLogs(context,adUnitId, "mintegral", "2", currentSource);
            }

            @Override
            public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
                // Loaded state for mintegral is not kept in adLoaded; isLoaded and showMintegralAd
                // ask the handler's isReady instead.
                loadSuccessLogs(context, adUnitId, "mintegral", "2", currentSource);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onResourceLoadFail(MBridgeIds mBridgeIds, final String errorMsg) {
                if(logsEnabled){
                    LogReporter.getInstance().reportError(context, adUnitId, "mintegral#" + errorMsg, "2", "mintegral");
                }
                adLoaded = false;
                if (sourceQueue.size() <= 0) {
                    returnError("mintegral", "-1", "" + errorMsg);
                } else {
                    reLoadAD();
                    loadingInProgress = false;
                }
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                showLogs(context, adUnitId, "mintegral", "2", currentSource);
                AdConfigHolder.recordShow(currentAdList, context);
                if (listener != null) {
                    listener.onAdOpen();
                }
            }

            // Close only notifies and clears loadingInProgress; the handler is kept until the next
            // mintegral load replaces it.
            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                if (listener != null) {
                    listener.onAdClose();
                }
                loadingInProgress = false;
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String message) {
                // A show failure is reported directly and does not consult the source queue.
                returnError("mintegral", "-1", "" + message);
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            }

            @Override
            public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
            }
        });

        // The listener is attached before load starts, so callbacks from this load reach it.
        mintegralHandler.load();
    }

    private void showMintegralAd(Activity activity) {
        if (mintegralHandler != null && mintegralHandler.isReady()) {
            mintegralHandler.show();
        } else {
            returnError("adpsdk", "B005", context.getString(R.string.adp_B005));
        }
    }

    // bigo
    private void loadBigoAd(String placementId) {
        if (placementId == null) {
            returnError("adpsdk", "-1", "adid is null");
            return;
        }

        // When this network's SDK is not initialised, the source goes through the common failure
        // path: the next one in the queue is tried, or the error is reported when none is left.
        if(ADP.BIGO_INIT_BOOLEAN == false) {
            onLoadFailed("bigo", "-1", "Bigo init error");
            return;
        }
        // adType and the request log come after the init check, so an uninitialised bigo source
        // never logs a request.
        adType = 3;
        requestLogs(context, adUnitId, "bigo", "2", currentSource);

        final InterstitialAdRequest request = new InterstitialAdRequest.Builder()
                .withSlotId(placementId)
                .build();
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener<sg.bigo.ads.api.InterstitialAd>() {
                    @Override
                    public void onError(final sg.bigo.ads.api.AdError adError) {

                        if(logsEnabled){
                            LogReporter.getInstance().reportError(context, adUnitId, "bigo#" + adError.getMessage(), "2", "bigo");
                        }

                        adLoaded = false;
                        if (sourceQueue.size() <= 0) {
                            returnError("bigo", "-1", "" + adError.getMessage());
                        } else {
                            reLoadAD();
                            loadingInProgress = false;
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull final sg.bigo.ads.api.InterstitialAd ad) {
                        loadSuccessLogs(context, adUnitId, "bigo", "2", currentSource);
                        // The ad is stored and its interaction listener attached before onAdLoaded
                        // reaches the caller, so a show from within that callback already has its
                        // events connected.
                        bigoAd = ad;
                        bigoAd.setAdInteractionListener(new AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                                clickLogs(context, adUnitId, "bigo", "2", currentSource);
                            }

                            @Override
                            public void onAdOpened() {

                            }

                            @Override
                            public void onAdClosed() {
                                // Destroying and clearing the ad on close makes isLoaded and
                                // showBigoAd report it as not ready afterwards.
                                if(bigoAd != null){
                                    bigoAd.destroy();
                                    bigoAd = null;
                                }

                                if (listener != null) {
                                    listener.onAdClose();
                                }
                                loadingInProgress = false;
                            }

                            @Override
                            public void onAdImpression() {

                                showLogs(context, adUnitId, "bigo", "2", currentSource);
                                AdConfigHolder.recordShow(currentAdList, context);

                                if (listener != null) {
                                    listener.onAdOpen();
                                }
                            }

                            @Override
                            public void onAdError(sg.bigo.ads.api.AdError adError) {
                                // Errors after loading are reported through returnError; they do
                                // not move to another source.
                                returnError("bigo", "-1", "" + adError.getMessage());
                            }
                        });
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                })
                .build();
        interstitialAdLoader.loadAd(request);
    }

    private void showBigoAd(Activity activity) {
        // An expired bigo ad is treated like a missing one and reported as B005.
        if (bigoAd != null && !bigoAd.isExpired()) {
            bigoAd.show();
        } else {
            returnError("adpsdk", "B005", context.getString(R.string.adp_B005));
        }
    }

    // pangle
    private void loadPangleAd(String spaceId) {
        if (spaceId == null) {
            returnError("adpsdk", "-1", "adid is null");
            return;
        }
        // Same failure path as bigo when this SDK is not initialised.
        if(ADP.PANGLE_INIT_BOOLEAN == false){
            onLoadFailed("pangle", "-1", "Pangle init error");
            return;
        }
        adType =4;
        requestLogs(context, adUnitId, "pangle", "2", currentSource);
        // Cleared before the request so isLoaded, which only checks for non-null, reads false
        // until the new ad arrives.
        pangleAd = null;
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(spaceId, request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd interstitialAd) {
                loadSuccessLogs(context, adUnitId, "pangle", "2", currentSource);
                pangleAd = interstitialAd;
                setInteractionListener(interstitialAd);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                if(logsEnabled){
                    LogReporter.getInstance().reportError(context, adUnitId, "pangle#" + message, "2", "pangle");
                }
                adLoaded = false;
                if (sourceQueue.size() <= 0) {
                    returnError("pangle", "-1", "" + message);
                } else {
                    reLoadAD();
                    loadingInProgress = false;
                }
            }

            // Called from onAdLoaded before the caller is notified, so show, click and dismiss
            // events are connected first.
            private void setInteractionListener(PAGInterstitialAd interstitialAd) {
                interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        showLogs(context, adUnitId, "pangle", "2", currentSource);
                        AdConfigHolder.recordShow(currentAdList, context);

                        if (listener != null) {
                            listener.onAdOpen();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        clickLogs(context, adUnitId, "pangle", "2", currentSource);

                    }

                    @Override
                    public void onAdDismissed() {
                        if (pangleAd != null) {
                            pangleAd = null;
                        }
                        if (listener != null) {
                            listener.onAdClose();
                        }
                        loadingInProgress = false;
                    }

                });
            }
        });
    }

    private void showPangleAd(Activity activity) {
        if (pangleAd != null) {
            pangleAd.show(activity);
        } else {
            returnError("adpsdk", "B005", context.getString(R.string.adp_B005));
        }
    }
    // amazon
    private void loadAmazonAd(String adid) {
        // amazon needs both a slot id and a non-empty amazon setting in the global config;
        // otherwise the source fails through onLoadFailed so the queue can continue.
        if (adid == null || AdConfigHolder.adInfo ==null || AdConfigHolder.adInfo.getAmazon() == null || AdConfigHolder.adInfo.getAmazon().length() == 0) {
            onLoadFailed("amazon","-1","adid is null");
            return;
        }
        adType =5;
        requestLogs(context, adUnitId, "amazon", "2", currentSource);
        adReady = false;
        // Two-step load: this request, built with ADMOB network info and an interstitial size from
        // the slot id, returns a bid response; on success fetchInterstitial creates the
        // interstitial and loads it from that response. adReady becomes true only when the second
        // step reports onAdLoaded.
        DTBAdNetworkInfo dtbAdNetworkInfo = new DTBAdNetworkInfo(DTBAdNetwork.ADMOB);
        DTBAdRequest adRequest = new DTBAdRequest(dtbAdNetworkInfo);

        adRequest.setSizes(new DTBAdSize.DTBInterstitialAdSize(adid));
        adRequest.loadAd(new DTBAdCallback() {

            // amazonAd is replaced here before its fetch completes, so isLoaded and showAmazonAd
            // also require adReady.
            private void fetchInterstitial(@NonNull DTBAdResponse dtbAdResponse) {
                amazonAd = new DTBAdInterstitial(context, new DTBAdInterstitialListener() {
                    @Override
                    public void onAdLoaded(View adView) {
                        adReady = true;
                        loadSuccessLogs(context, adUnitId, "amazon", "2", currentSource);
                        if(listener != null){
                            listener.onAdLoaded();
                        }

                    }

                    @Override
                    public void onAdFailed(View adView) {
                        // A failure in the second step goes straight to returnError, unlike a bid
                        // failure in onFailure, which can fall back to the next source.
                        returnError("amazon","-1","amazon interstitial is onAdFailed ");
                    }

                    @Override
                    public void onImpressionFired(View adView) {
                        showLogs(context, adUnitId, "amazon", "2", currentSource);
                        AdConfigHolder.recordShow(currentAdList, context);


                        if (listener != null) {
                            listener.onAdOpen();
                        }
                    }

                    @Override
                    public void onAdOpen(View adView) {

                    }

                    @Override
                    public void onAdClosed(View adView) {
                        adReady = false;

                        if (listener != null) {
                            listener.onAdClose();
                        }
                        loadingInProgress = false;
                        if (amazonAd != null) {
                            amazonAd = null;
                        }
                    }

                    @Override
                    public void onAdClicked(View adView) {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        clickLogs(context, adUnitId, "amazon", "2", currentSource);
                    }

                    @Override
                    public void onAdLeftApplication(View adView) {

                    }
                });
                Bundle adResponseBundle = dtbAdResponse.getRenderingBundle();
                // The rendering bundle from the successful bid response is what the interstitial
                // loads from.
                amazonAd.fetchAd(adResponseBundle);
            }

            @Override
            public void onFailure(@NonNull com.amazon.device.ads.AdError adError) {
                onLoadFailed("amazon",""+adError.getCode(),""+adError.getMessage());
            }

            @Override
            public void onSuccess(@NonNull DTBAdResponse dtbAdResponse) {
                fetchInterstitial(dtbAdResponse);
            }
        });

    }

    private void showAmazonAd() {
        if (amazonAd != null && adReady) {
            amazonAd.show();
        } else {
            returnError("adpsdk", "B005", context.getString(R.string.adp_B005));
        }
    }

    /**
     * A null id and an uninitialised unity SDK both fail through onLoadFailed with the same
     * message. The placement is emptied first so isLoaded reads false while loading.
     */
    private void loadUnityAd(String idunit){
        if (idunit == null || ADP.UNITY_INIT_BOOLEAN == false) {
            onLoadFailed("unity","-1","Unity init error");
            return;
        }
        unityPlacementId="";
        adType = 6;
        requestLogs(context, adUnitId, "unity", "2", currentSource);
        UnityAds.load(idunit, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The placement id returned by the SDK is the one showUnityAd later passes to
                // UnityAds.show.
                unityPlacementId = placementId;
                loadSuccessLogs(context, adUnitId, "unity", "2", currentSource);
                adLoaded = true;
                if(listener != null){
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // Reusing onLoadFailed keeps only the SDK message, with code "-1"; the load error
                // enum is not passed on.
                onLoadFailed("unity","-1",""+message);
            }
        });
    }
    /**
     * No readiness check is made here; an empty or stale placement is left for the SDK to reject
     * through onUnityAdsShowFailure, which is reported with the error's enum name as the code.
     */
    private void showUnityAd(Activity activity){
        UnityAds.show(activity, unityPlacementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                returnError("unity", error.name(), message);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                showLogs(context, adUnitId, "unity", "2", currentSource);
                AdConfigHolder.recordShow(currentAdList, context);
                if(listener != null){
                    listener.onAdOpen();
                }
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                if(listener != null){
                    listener.onAdClicked();
                }
                clickLogs(context, adUnitId, "unity", "2", currentSource);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Clearing the placement marks the unity ad as used, so isLoaded reads false.
                unityPlacementId = "";
                if(listener != null){
                    listener.onAdClose();
                }
                loadingInProgress = false;
            }
        });
    }

    /**
     * Shared handling for a failed source: logs name#msg when logs are on, marks the ad not
     * loaded, then reports the final error when the queue is empty or starts the next queued
     * source. loadingInProgress is cleared only after reLoadAD returns, so a fallback load runs
     * with the flag off.
     */
    private void onLoadFailed(String pName, String code, String msg) {
        if(logsEnabled) {
            LogReporter.getInstance().reportError(context, adUnitId, pName + "#" + msg, "2", pName);
        }
        adLoaded = false;
        if (sourceQueue.size() <= 0) {
            returnError(pName, code, msg);
        } else {
            reLoadAD();
            loadingInProgress = false;
        }
    }


    /**
     * Loads the placement in liftoffAdId. When the SDK is already initialised the load starts at
     * once; otherwise init runs first and its callback decides.
     */
    private void loadLiftOffAd() {
        if (liftoffAdId == null) {
            onLoadFailed("liftoff", "-1", "adid is null");
            return;
        }
        if (LiftOffInitHelper.isInitialized()) {
            startLiftoffLoad();
            return;
        }
        LiftOffInitHelper.init(context, new LiftOffInitHelper.LiftOffInitCallback() {
            @Override
            public void onInitResult(boolean success) {
                // A failed init applies the fallback rule directly rather than through
                // onLoadFailed, so no LogReporter entry is made for it.
                if (success) {
                    startLiftoffLoad();
                } else {
                    adLoaded = false;
                    if (sourceQueue.size() <= 0) {
                        returnError("liftoff", "-1", "Liftoff init failed");
                    } else {
                        reLoadAD();
                        loadingInProgress = false;
                    }
                }
            }
        });
    }

    /**
     * Any exception while creating or starting the ad goes to onLoadFailed, so the queue continues
     * as it would after an SDK error.
     */
    private void startLiftoffLoad() {
        try {
            adType = 7;
            requestLogs(context, adUnitId, "liftoff", "2", currentSource);
            if(liftoffAd!=null){
                liftoffAd = null;
            }
            AdConfig adRequest = new AdConfig();
            // A new ad object is built for every load, and the previous one is simply dropped.
            liftoffAd = new com.vungle.ads.InterstitialAd(context,liftoffAdId,adRequest);
            liftoffAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(@Nullable BaseAd baseAd) {

                    loadSuccessLogs(context, adUnitId, "liftoff", "2", currentSource);
                    adLoaded = true;

                    if(listener != null){
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onAdStart(@Nullable BaseAd baseAd) {

                }

                @Override
                public void onAdImpression(@Nullable BaseAd baseAd) {
                    showLogs(context, adUnitId, "liftoff", "2", currentSource);
                    AdConfigHolder.recordShow(currentAdList, context);

                    if (listener != null) {
                        listener.onAdOpen();
                    }
                }

                @Override
                public void onAdEnd(@Nullable BaseAd baseAd) {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                    loadingInProgress = false;
                    // Clearing the ad at the end makes isLoaded and showLiftoffAd report not ready
                    // until the next load.
                    liftoffAd = null;
                }

                @Override
                public void onAdClicked(@Nullable BaseAd baseAd) {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    clickLogs(context, adUnitId, "liftoff", "2", currentSource);
                }


                @Override
                public void onAdLeftApplication(@Nullable BaseAd baseAd) {

                }

                @Override
                public void onAdFailedToLoad(@Nullable BaseAd baseAd, @Nullable VungleError vungleError) {
                    if(logsEnabled) {
                        // The liftoff error is logged as "liftoff#" followed by the code, ">" and
                        // the message.
                        LogReporter.getInstance().reportError(context, adUnitId, "liftoff#" + vungleError.getCode() + ">" + vungleError.getMessage(), "2", "liftoff");
                    }
                    adLoaded = false;
                    if (sourceQueue.size() <= 0) {
                        returnError("liftoff", "" + vungleError.getCode(), vungleError.getMessage());
                    } else {
                        reLoadAD();
                        loadingInProgress = false;
                    }
                }

                @Override
                public void onAdFailedToPlay(@Nullable BaseAd baseAd, @Nullable VungleError vungleError) {
                    // A playback failure is reported directly and does not consult the source
                    // queue.
                    returnError("liftoff", "" + vungleError.getCode(), vungleError.getErrorMessage());

                }
            });
            liftoffAd.load(null);
        }catch (Exception e){
            onLoadFailed("liftoff", "-1", e.getMessage());
        }
    }

    private void showLiftoffAd(Activity activity){
        // canPlayAd is checked here as in isLoaded, so an ad that loaded but can no longer play is
        // reported as B005.
        if(liftoffAd != null && liftoffAd.canPlayAd()){
            liftoffAd.play(activity);
        }else{
            returnError("adpsdk", "B005", context.getString(R.string.adp_B005));
        }
    }

    /**
     * Callbacks to the app: onAdLoaded after a successful load, onAdOpen on an impression or show
     * start, onAdClose on dismissal and onAdClicked on a click. onAdFailed carries the code and
     * message from returnError for validation, load and show failures alike. Every call is skipped
     * while no listener is set.
     */
    public interface AdViewListener {
        void onAdLoaded();

        void onAdClicked();

        void onAdOpen();

        void onAdClose();

        void onAdFailed(AdError adError);
    }
}
