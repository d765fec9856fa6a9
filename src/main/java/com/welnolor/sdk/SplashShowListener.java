/*
 * Receives show events for a splash shown through MBSplashHandler and passes them on to the owning
 * ADPSplash's listener and its logs. closeSplash does the teardown: it removes the view, destroys
 * and clears the handler, notifies onAdClose, resets the splash and sets its load state to 0. A
 * click sets clicked, which turns the next dismiss into a close posted 1000 ms later through
 * DismissRunnable. A successful show records the time and registers the show with AdConfigHolder.
 */
package com.welnolor.sdk;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.Date;

class SplashShowListener implements MBSplashShowListener {
    
    final ADPSplash splash;
    /**
     * Nothing in this class resets it, so every dismiss after a click takes the delayed path.
     */
    boolean clicked;
    private final Runnable dismissRunnable;
    
    public SplashShowListener(ADPSplash aDPSplash) {
        this.splash = aDPSplash;
        this.clicked = false;
        // One runnable is made per listener, so each delayed close posts this same instance.
        this.dismissRunnable = new DismissRunnable(this);
    }
    
    public static void runClose(SplashShowListener splashShowListener) {
        splashShowListener.closeSplash();
    }
    
    private void closeSplash() {
        try {
            // The view is removed before the handler is destroyed. The handler is then set to null
            // so that a later close skips destroying it again.
            ADPSplash.removeSplashView(this.splash, ADPSplash.accessContext(this.splash), ADPSplash.accessContainer(this.splash));
            MBSplashHandler handler = ADPSplash.accessSplashHandler(this.splash);
            if (handler != null) {
                handler.onDestroy();
                ADPSplash.setSplashHandler(this.splash, null);
            }
            ADPSplash.AdViewListener adViewListener = ADPSplash.accessAdViewListener(this.splash);
            if (adViewListener != null) {
                adViewListener.onAdClose();
            }
            ADPSplash.resetSplash(this.splash);
            ADPSplash.setLoadState(this.splash, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override // com.mbridge.msdk.out.MBSplashShowListener
    public void onAdClicked(MBridgeIds mBridgeIds) {
        this.clicked = true;
        ADPSplash.AdViewListener adViewListener = ADPSplash.accessAdViewListener(this.splash);
        if (adViewListener != null) {
            adViewListener.onAdClicked();
        }
        this.splash.clickLogs(ADPSplash.accessContext(this.splash), ADPSplash.accessAdUnitId(this.splash), ADP.MINTEGRAL, "1", ADPSplash.accessSourceUnitId(this.splash));
    }
    
    @Override // com.mbridge.msdk.out.MBSplashShowListener
    public void onAdTick(MBridgeIds mBridgeIds, long millisUntilFinished) {
    }
    
    @Override // com.mbridge.msdk.out.MBSplashShowListener
    public void onDismiss(MBridgeIds mBridgeIds, int type) {
        if (!this.clicked) {
            closeSplash();
        } else {
            // after a click, close a second later instead of right away
            ADPSplash.accessHandler(this.splash).postDelayed(this.dismissRunnable, 1000L);
        }
    }
    
    @Override // com.mbridge.msdk.out.MBSplashShowListener
    public void onShowFailed(MBridgeIds mBridgeIds, String message) {
        // Concatenating message with "" turns a null message into the text "null" for both the log
        // and the error dispatch.
        ADPSplash.setAdLoaded(this.splash, false);
        this.splash.sendErrorLogs(ADPSplash.accessContext(this.splash), ADPSplash.accessAdUnitId(this.splash), ADP.MINTEGRAL, message + "", "1", ADPSplash.accessSourceUnitId(this.splash));
        ADPSplash.dispatchError(this.splash, ADP.MINTEGRAL, "-1", message + "");
    }
    
    @Override // com.mbridge.msdk.out.MBSplashShowListener
    public void onShowSuccessed(MBridgeIds mBridgeIds) {
        // Stored as milliseconds since the epoch in a static on ADPSplash, so the value is shared
        // by all splash instances.
        ADPSplash.setLastShowTime(new Date().getTime());
        ADPSplash.AdViewListener adViewListener = ADPSplash.accessAdViewListener(this.splash);
        if (adViewListener != null) {
            adViewListener.onAdOpen();
        }
        this.splash.showLogs(ADPSplash.accessContext(this.splash), ADPSplash.accessAdUnitId(this.splash), ADP.MINTEGRAL, "1", ADPSplash.accessSourceUnitId(this.splash));
        AdConfigHolder.recordShow(ADPSplash.accessSplashId(this.splash), ADPSplash.accessContext(this.splash));
    }
    
    @Override // com.mbridge.msdk.out.MBSplashShowListener
    public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {
    }
    
    @Override // com.mbridge.msdk.out.MBSplashShowListener
    public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {
    }
}
