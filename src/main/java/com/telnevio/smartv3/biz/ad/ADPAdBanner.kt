/*
 * Wraps one SDK banner view per instance: the constructor builds it, sets its unit id and width,
 * and relays every SDK callback to an ADPAdListener together with that unit id. loadAd puts the
 * banner into a container and then requests an ad, and destroy releases the view.
 */
package com.telnevio.smartv3.biz.ad

import android.app.Activity
import android.view.ViewGroup
import com.welnolor.sdk.ADPBannerView
import com.welnolor.sdk.dto.AdError
import com.blankj.utilcode.util.ScreenUtils

class ADPAdBanner(
    val context: Activity,
    val adUnitId: String,
    val adWidth: Int = 0,
    listener: ADPAdListener
) {
    private val adView: ADPBannerView

    init {
        adView = ADPBannerView(context)
        adView.setAdUnitId(adUnitId)
        adView.setAdViewListener(object : ADPBannerView.AdViewListener {
            override fun onAdClicked(view: ADPBannerView?) {
                listener.onAdClicked(adUnitId)
            }

            override fun onAdClose(view: ADPBannerView?) {
                listener.onAdClose(adUnitId)
            }

            override fun onAdFailed(view: ADPBannerView?, error: AdError) {
                listener.onAdFailed(ADPAdError(error), adUnitId)
            }

            override fun onAdLoaded(view: ADPBannerView?) {
                listener.onAdLoaded(adUnitId)
            }

            override fun onAdOpen(view: ADPBannerView?) {
                listener.onAdOpen(adUnitId)
            }
        })

        // A width of 0, the default, means full screen width; any other value is passed through
        // unchanged.
        adView.setWidth(if (adWidth == 0) ScreenUtils.getScreenWidth() else adWidth)
    }

    fun destroy() {
        adView.destroy()
    }

    fun loadAd(containerView: ViewGroup) {
        // Clearing the container first leaves the banner as its only child.
        containerView.removeAllViews()
        containerView.addView(adView)
        containerView.let {
            adView.loadAd()
        }
    }
}
