package com.welnolor.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.welnolor.sdk.dto.AdError;
import com.welnolor.sdk.dto.AdList;
import com.welnolor.sdk.dto.SourceVO;

import java.util.ArrayList;

/**
 * A banner of one configured "Banner" unit. A load checks the configuration as the interstitial
 * does (B001..B007), then tries the unit's sources in order until one fills; each answer reaches
 * the listener.
 */
public class ADPBannerView extends FrameLayout {
    private final LoggerImpl logger = new LoggerImpl();
    private String adUnitId;
    private int width;
    private AdViewListener listener;
    private AdList currentAdList;
    private SourceVO currentSource;
    private ArrayList<SourceVO> sourceQueue = new ArrayList<>();
    private AdView googleView;

    public ADPBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        if (googleView != null) {
            googleView.destroy();
            googleView = null;
        }
        removeAllViews();
    }

    public void loadAd() {
        Context context = getContext();
        AdConfigHolder.checkConfig(context);
        logger.clearSatus();
        if (adUnitId == null) {
            returnError("adpsdk", "B001", context.getString(R.string.adp_B001));
            return;
        }
        AdInfo adInfo = AdConfigHolder.adInfo;
        if (!ADP.isInitSuccess() || adInfo == null || adInfo.getAdUnits() == null || adInfo.getAdUnits().isEmpty() || !"0".equals(adInfo.getStatus())) {
            returnError("adpsdk", "B002", context.getString(R.string.adp_B002));
            return;
        }
        currentAdList = AdSourceSelector.findUnit(4, adUnitId);
        if (currentAdList == null || currentAdList.getAdSource() == null || currentAdList.getAdSource().isEmpty()) {
            returnError("adpsdk", "B003", context.getString(R.string.adp_B003));
            return;
        }
        if (!currentAdList.isEnable()) {
            returnError("adpsdk", "B004", context.getString(R.string.adp_B004));
            return;
        }
        String reason = AdConfigHolder.getLimitReason(currentAdList, context);
        if (reason != null) {
            returnError("adpsdk", "B007", reason);
            return;
        }
        String country = ("" + context.getResources().getConfiguration().locale.getCountry()).toUpperCase();
        if (currentAdList.getCountrys() != null && currentAdList.getCountrys().length() > 0 && !currentAdList.getCountrys().contains(country)) {
            returnError("adpsdk", "B006", context.getString(R.string.adp_B006));
            return;
        }
        for (int i = 0; i < currentAdList.getAdSource().size(); i++) {
            if (currentAdList.getAdSource().get(i) != null) currentAdList.getAdSource().get(i).setIndex(i);
        }
        currentSource = AdSourceSelector.selectSource(currentAdList, 0, context);
        sourceQueue = AdSourceSelector.buildSourceQueue(currentAdList, currentSource);
        loadSource();
    }

    private void loadSource() {
        if (ADP.GOOGLE.equals(currentSource.getSource())) {
            loadGoogleAd(currentSource.getId());
        } else {
            onLoadFailed(currentSource.getSource(), "-1", "no banner of this source");
        }
    }

    private void loadGoogleAd(String id) {
        final Context context = getContext();
        logger.requestLogs(context, adUnitId, ADP.GOOGLE, "4", currentSource);
        googleView = new AdView(context);
        googleView.setAdUnitId(id);
        int widthDp = (int) (width / context.getResources().getDisplayMetrics().density);
        googleView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp));
        googleView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                logger.loadSuccessLogs(context, adUnitId, ADP.GOOGLE, "4", currentSource);
                removeAllViews();
                addView(googleView);
                if (listener != null) listener.onAdLoaded(ADPBannerView.this);
            }

            @Override
            public void onAdImpression() {
                logger.showLogs(context, adUnitId, ADP.GOOGLE, "4", currentSource);
                AdConfigHolder.recordShow(currentAdList, context);
                if (listener != null) listener.onAdOpen(ADPBannerView.this);
            }

            @Override
            public void onAdClicked() {
                logger.clickLogs(context, adUnitId, ADP.GOOGLE, "4", currentSource);
                if (listener != null) listener.onAdClicked(ADPBannerView.this);
            }

            @Override
            public void onAdClosed() {
                if (listener != null) listener.onAdClose(ADPBannerView.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onLoadFailed(ADP.GOOGLE, "" + loadAdError.getCode(), loadAdError.getMessage());
            }
        });
        googleView.loadAd(new AdRequest.Builder().build());
    }

    /** The next queued source, or the error when none is left. */
    private void onLoadFailed(String name, String code, String msg) {
        logger.sendErrorLogs(getContext(), adUnitId, name, msg, "4", currentSource);
        if (sourceQueue.isEmpty()) {
            returnError(name, code, msg);
        } else {
            currentSource = sourceQueue.remove(0);
            loadSource();
        }
    }

    private void returnError(String name, String code, String msg) {
        LogReporter.getInstance().reportError(getContext(), adUnitId, name + "#" + code + "#" + msg, "4", name);
        if (listener != null) listener.onAdFailed(this, new AdError(code, msg));
    }

    private static class LoggerImpl extends BaseAdLogger {
    }

    public interface AdViewListener {
        void onAdLoaded(ADPBannerView view);

        void onAdClicked(ADPBannerView view);

        void onAdOpen(ADPBannerView view);

        void onAdClose(ADPBannerView view);

        void onAdFailed(ADPBannerView view, AdError error);
    }
}
