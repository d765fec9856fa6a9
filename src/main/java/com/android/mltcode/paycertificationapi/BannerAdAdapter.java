/*
 * Shows a Google Mobile Ads AdView inside a RelativeLayout. The constructor builds the view and
 * its BannerAdCallback, requestAd attaches and loads the view, and detachView removes it but keeps
 * the same view object for later requests.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdAdapter extends BaseAdAdapter<AdView> {

    public RelativeLayout container;

    public AdView adView;

    public int adWidth;

    public int adHeight;

    public BannerAdAdapter(Context context, RelativeLayout container, AdErrorHandler adError, AdConfig kClass, int adWidth, int adHeight, AdResultHandler resultHandler, AdEventHandler adSize) {
        super(context, kClass, adError, resultHandler);
        this.container = container;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        adView = new AdView(this.context);
        // requestAd casts callback back to BannerAdCallback to get its listener, so this field
        // must keep that type.
        callback = new BannerAdCallback(adSize, this);
    }

    @Override
    public void requestAd(AdRequest adRequest, AdLoadObserver iAdLoader) {
        // Does nothing without both a container and a view. Size and unit id are set once; the
        // listener is set again on every call before loadAd.
        if (container != null && adView != null) {
            // An Android view may have only one parent, so this check keeps a repeated request
            // from adding the same view twice.
            if (adView.getParent() == null) {
                container.addView(adView);
            }
            if (adView.getAdSize() == null) {
                AdSize adSize = new AdSize(adWidth, adHeight);
                adView.setAdSize(adSize);
                adView.setAdUnitId(adConfig.getAdUnitId());
            }
            adView.setAdListener(((BannerAdCallback) callback).getAdListener());
            adView.loadAd(adRequest);
        }
    }

    /**
     * adView is kept after removal, so its parent is null again and the next requestAd adds it
     * back without setting size or unit id a second time.
     */
    public void detachView() {
        if (container != null && adView != null) {
            container.removeView(adView);
        }
    }
}
