/*
 * Loads and shows one splash-style app-open ad at a time through process-wide state. loadAd
 * creates the ADPSplash, wires its callbacks and starts the request. The callbacks update the
 * isShowingAd, isClicked and isAdDismiss flags, notify showAdCompleteListener when the ad
 * finishes, and forward events to the optional ADPAdListener. While isLeftActivity is true, which
 * is set from outside, most of the close and failure handling is skipped. destroy clears the held
 * ad, and until it runs loadAd returns without creating another.
 */
package com.telnevio.smartv3.biz.ad

import android.app.Activity
import android.view.ViewGroup
import com.welnolor.sdk.ADPSplash
import com.android.mltcode.paycertificationapi.BaseBleLogger

object ADPAppOpenAdManager {
    private const val TAG = "ADPAppOpenAdManager"
    private var splashAd: ADPSplash? = null
    var isClicked = false
    var isAdDismiss = false
    var isShowingAd = false
    var isLeftActivity = false
    var showAdCompleteListener: OnShowADPAdCompleteListener? = null

    /**
     * True from loadAd until destroy, whether or not the ad has loaded or been shown.
     */
    private val isAdAvailable: Boolean
        get() = splashAd != null

    fun destroy() {
        isAdDismiss = false
        isClicked = false
        splashAd = null
    }

    fun loadAd(context: Activity, adContainer: ViewGroup, unitId: String, listener: ADPAdListener? = null) {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable) {
            return
        }

        BaseBleLogger.instance.debug("ADPAppOpenAdManager loadAd -> id: $unitId")

        splashAd = ADPSplash(context.application)
        splashAd?.setAdUnitId(unitId)
        /**
         * 设置广告监听
         */
        splashAd?.setAdViewListener(object : ADPSplash.AdViewListener {
            /**
             * 广告关闭时回调
             */
            override fun onAdClose() {
                val logger = BaseBleLogger.instance
                logger.debug("ADPAppOpenAdManager -> Ad State : Closed")
                // Set before the isLeftActivity check, so it records the close even when the rest
                // of the handling is skipped.
                isAdDismiss = true

                // Ignore this callback while the ad has left the activity.
                if (isLeftActivity) {
                    logger.debug("ADPAppOpenAdManager -> Ad State : onAdClose. 广告被点击跳转到其它界面或按HOME键压入后台时，忽略此回调")
                    return
                }
                isShowingAd = false
                showAdCompleteListener?.onShowAdComplete()
                listener?.onAdClose(unitId)
            }

            /**
             * 广告加载成功回调
             */
            override fun onAdLoaded() {
                BaseBleLogger.instance.debug("ADPAppOpenAdManager -> Ad State : Loaded")
                listener?.onAdLoaded(unitId)
            }

            /**
             * 广告被点击时回调
             */
            override fun onAdClicked() {
                BaseBleLogger.instance.debug("ADPAppOpenAdManager -> Ad State : Clicked")
                isClicked = true
                listener?.onAdClicked(unitId)
            }

            /**
             * 广告展示时回调
             */
            override fun onAdOpen() {
                BaseBleLogger.instance.debug("ADPAppOpenAdManager -> Ad State : open")
                isShowingAd = true
                listener?.onAdOpen(unitId)
            }

            /**
             * 广告加载失败时回调
             */
            override fun onAdFailed(adError: com.welnolor.sdk.dto.AdError?) {
                // Failure counts as a dismissal too. The completion listener runs for both close
                // and failure, so the caller continues the same way in either case.
                isAdDismiss = true

                val logger = BaseBleLogger.instance
                logger.debug("ADPAppOpenAdManager -> Ad State : Error, Info: ${adError?.message}")
                if (isLeftActivity) {
                    logger.debug("ADPAppOpenAdManager -> Ad State : onAdFailed. 广告失败了，忽略此回调")
                    return
                }
                isShowingAd = false
                showAdCompleteListener?.onShowAdComplete()
                if (adError != null) {
                    listener?.onAdFailed(ADPAdError(adError), unitId)
                }else{
                    // A null SDK error still reaches the listener, with code "-1".
                    listener?.onAdFailed(ADPAdError("-1",""), unitId)
                }
            }
        })
        // Set before the request starts, so isShowingAd is already true while loading. Close or
        // failure sets it back to false unless isLeftActivity is true.
        isShowingAd = true
        splashAd?.setDurationTime(5) // 可选：设置开屏广告的展示时间
        splashAd?.setIntervals(1800)
        splashAd?.setTimeoutTime(5)
        splashAd?.loadAd(context)
    }
}
