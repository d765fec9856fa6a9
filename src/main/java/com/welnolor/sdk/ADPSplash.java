package com.welnolor.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;
import com.mbridge.msdk.out.MBSplashHandler;
import com.welnolor.sdk.dto.AdError;
import com.welnolor.sdk.dto.AdList;
import com.welnolor.sdk.dto.SourceVO;

import java.util.ArrayList;
import java.util.Date;

/**
 * The app-open (splash) ad of one configured "Splash" unit. A load checks the configuration
 * (B001..B007, and the interval since the last splash), then tries the unit's sources in order;
 * a filled ad shows over the activity at once. A load that gets no answer within the timeout
 * fails. While a load or show is under way it follows the process going to the background and back.
 */
public class ADPSplash extends BaseAdLogger implements LifecycleObserver {
    private static long lastShowTime = 0;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdViewListener listener;
    private int durationTime = 5;
    private int intervals = 0;
    private int timeoutTime = 5;
    private AdList splashId;
    private SourceVO source;
    private ArrayList<SourceVO> sourceQueue = new ArrayList<>();
    private MBSplashHandler splashHandler;
    private ViewGroup container;
    private Activity activity;
    private AppOpenAd googleAd;
    private int loadState = 0;
    private boolean adLoaded = false;
    private boolean inBackground = false;
    private final Runnable timeout = () -> {
        if (loadState == 1) dispatchError(this, "adpsdk", "-1", "splash timed out");
    };

    public ADPSplash(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    /** Seconds the splash stays up. */
    public void setDurationTime(int seconds) {
        this.durationTime = seconds;
    }

    /** Seconds that must pass between two splashes. */
    public void setIntervals(int seconds) {
        this.intervals = seconds;
    }

    /** Seconds a load may take. */
    public void setTimeoutTime(int seconds) {
        this.timeoutTime = seconds;
    }

    public void loadAd(Activity activity) {
        this.activity = activity;
        AdConfigHolder.checkConfig(context);
        clearSatus();
        if (adUnitId == null) {
            dispatchError(this, "adpsdk", "B001", context.getString(R.string.adp_B001));
            return;
        }
        AdInfo adInfo = AdConfigHolder.adInfo;
        if (!ADP.isInitSuccess() || adInfo == null || adInfo.getAdUnits() == null || adInfo.getAdUnits().isEmpty() || !"0".equals(adInfo.getStatus())) {
            dispatchError(this, "adpsdk", "B002", context.getString(R.string.adp_B002));
            return;
        }
        splashId = AdSourceSelector.findUnit(1, adUnitId);
        if (splashId == null || splashId.getAdSource() == null || splashId.getAdSource().isEmpty()) {
            dispatchError(this, "adpsdk", "B003", context.getString(R.string.adp_B003));
            return;
        }
        if (!splashId.isEnable()) {
            dispatchError(this, "adpsdk", "B004", context.getString(R.string.adp_B004));
            return;
        }
        String reason = AdConfigHolder.getLimitReason(splashId, context);
        if (reason == null && new Date().getTime() - lastShowTime < intervals * 1000L) {
            reason = "last splash less than " + intervals + " s ago";
        }
        if (reason != null) {
            dispatchError(this, "adpsdk", "B007", reason);
            return;
        }
        for (int i = 0; i < splashId.getAdSource().size(); i++) {
            if (splashId.getAdSource().get(i) != null) splashId.getAdSource().get(i).setIndex(i);
        }
        source = AdSourceSelector.selectSource(splashId, 0, context);
        sourceQueue = AdSourceSelector.buildSourceQueue(splashId, source);
        loadState = 1;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        handler.postDelayed(timeout, timeoutTime * 1000L);
        loadSource();
    }

    private void loadSource() {
        requestLogs(context, adUnitId, source.getSource(), "1", source);
        if (ADP.GOOGLE.equals(source.getSource())) {
            loadGoogleAd(source.getId());
        } else if (ADP.MINTEGRAL.equals(source.getSource()) && source.getId() != null && source.getId().contains("#")) {
            String[] ids = source.getId().split("#");
            container = new FrameLayout(activity);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            splashHandler = new MBSplashHandler(ids[0], ids[1]);
            splashHandler.setSplashShowListener(new SplashShowListener(this));
            splashHandler.show(container);
        } else {
            onLoadFailed(source.getSource(), "-1", "no splash of this source");
        }
    }

    private void loadGoogleAd(String id) {
        AppOpenAd.load(context, id, new AdRequest.Builder().build(), new AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                if (loadState != 1) return;
                googleAd = appOpenAd;
                adLoaded = true;
                loadState = 2;
                handler.removeCallbacks(timeout);
                loadSuccessLogs(context, adUnitId, ADP.GOOGLE, "1", source);
                if (listener != null) listener.onAdLoaded();
                if (!inBackground) showGoogleAd();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                onLoadFailed(ADP.GOOGLE, "" + loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }

    private void showGoogleAd() {
        if (googleAd == null || activity == null || activity.isFinishing()) return;
        googleAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                lastShowTime = new Date().getTime();
                showLogs(context, adUnitId, ADP.GOOGLE, "1", source);
                AdConfigHolder.recordShow(splashId, context);
                if (listener != null) listener.onAdOpen();
                handler.postDelayed(() -> {
                    resetSplash(ADPSplash.this);
                }, durationTime * 1000L);
            }

            @Override
            public void onAdClicked() {
                clickLogs(context, adUnitId, ADP.GOOGLE, "1", source);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                handler.removeCallbacksAndMessages(null);
                if (listener != null) listener.onAdClose();
                resetSplash(ADPSplash.this);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                dispatchError(ADPSplash.this, ADP.GOOGLE, "" + adError.getCode(), adError.getMessage());
            }
        });
        googleAd.show(activity);
    }

    /** The next queued source, or the error when none is left. */
    private void onLoadFailed(String name, String code, String msg) {
        if (loadState != 1) return;
        sendErrorLogs(context, adUnitId, name, msg, "1", source);
        if (sourceQueue.isEmpty()) {
            dispatchError(this, name, code, msg);
        } else {
            source = sourceQueue.remove(0);
            loadSource();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        inBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        inBackground = false;
    }

    /** Shows an ad that loaded while the process was in the background. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (loadState == 2 && googleAd != null && lastShowTime < new Date().getTime() - durationTime * 1000L) {
            showGoogleAd();
        }
    }

    static Handler accessHandler(ADPSplash splash) {
        return splash.handler;
    }

    static Context accessContext(ADPSplash splash) {
        return splash.context;
    }

    static ViewGroup accessContainer(ADPSplash splash) {
        return splash.container;
    }

    static MBSplashHandler accessSplashHandler(ADPSplash splash) {
        return splash.splashHandler;
    }

    static void setSplashHandler(ADPSplash splash, MBSplashHandler splashHandler) {
        splash.splashHandler = splashHandler;
    }

    static AdViewListener accessAdViewListener(ADPSplash splash) {
        return splash.listener;
    }

    static String accessAdUnitId(ADPSplash splash) {
        return splash.adUnitId;
    }

    static SourceVO accessSourceUnitId(ADPSplash splash) {
        return splash.source;
    }

    static AdList accessSplashId(ADPSplash splash) {
        return splash.splashId;
    }

    static void setLastShowTime(long time) {
        lastShowTime = time;
    }

    static void setLoadState(ADPSplash splash, int state) {
        splash.loadState = state;
    }

    static void setAdLoaded(ADPSplash splash, boolean loaded) {
        splash.adLoaded = loaded;
    }

    /** Takes the splash's own layer off the activity. */
    static void removeSplashView(ADPSplash splash, Context context, ViewGroup container) {
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        splash.container = null;
    }

    /** Forgets the shown or failed ad, so the next load starts afresh. */
    static void resetSplash(ADPSplash splash) {
        splash.handler.removeCallbacks(splash.timeout);
        splash.googleAd = null;
        splash.adLoaded = false;
        splash.loadState = 0;
        splash.sourceQueue.clear();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(splash);
    }

    /** Ends the load or show with an error for the listener. */
    static void dispatchError(ADPSplash splash, String name, String code, String msg) {
        LogReporter.getInstance().reportError(splash.context, splash.adUnitId, name + "#" + code + "#" + msg, "1", name);
        removeSplashView(splash, splash.context, splash.container);
        resetSplash(splash);
        if (splash.listener != null) splash.listener.onAdFailed(new AdError(code, msg));
    }

    public interface AdViewListener {
        void onAdLoaded();

        void onAdClicked();

        void onAdOpen();

        void onAdClose();

        void onAdFailed(AdError adError);
    }
}
