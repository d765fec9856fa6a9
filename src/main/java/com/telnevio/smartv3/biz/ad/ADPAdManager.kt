/*
 * Entry points for ad setup. initSdk starts the ADP SDK with an app id and only logs the outcome.
 * getAdMobConsent and showPrivacyOptionsForm both go through the shared
 * GoogleMobileAdsConsentManager instance. The getAdMobConsent callback reports whether ads may be
 * requested and whether a privacy-options entry point is required. showPrivacyOptionsForm then
 * lets the user change that choice.
 */
package com.telnevio.smartv3.biz.ad

import android.app.Activity
import android.app.Application
import com.welnolor.sdk.ADP
import com.welnolor.sdk.dto.AdError
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.ToastUtils

object ADPAdManager {
    private const val TAG = "ADPAdManager"
    val TEST_DEVICE_HASHED_IDS: List<String> =
        listOf("E6F3C043C1A3BECA4DDA296F23244C38", "6750BEF8563FC2029AE16D880B4E5526")

    fun getAdMobConsent(activity: Activity, callback: (canRequestAds: Boolean, isPrivacyOptionsRequired: Boolean) -> Unit) {
        val googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity.applicationContext)
        // The callback runs on both success and failure. A consent error is only logged, and the
        // current flags are passed on either way, so callers decide from canRequestAds rather than
        // from the error.
        googleMobileAdsConsentManager.gatherConsent(activity) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                BaseBleLogger.instance.debug("gatherConsent error: $consentError")
            }

            BaseBleLogger.instance.debug("gatherConsent canRequestAds: ${googleMobileAdsConsentManager.canRequestAds}, isPrivacyOptionsRequired: ${googleMobileAdsConsentManager.isPrivacyOptionsRequired}")
            callback(googleMobileAdsConsentManager.canRequestAds, googleMobileAdsConsentManager.isPrivacyOptionsRequired)
        }
    }

    fun initSdk(context: Application, appid: String) {
        val logger = BaseBleLogger.instance
        logger.debug("ADPAdManager initADPAd")
        logger.debug("ADPAdManager initADPAd -> appid: $appid")
        // Initialization is asynchronous, and neither outcome is reported back to the caller; both
        // are only logged.
        ADP.initialize(appid, context, object : ADP.InitCallback {
            override fun onError(adError: AdError?) {
                BaseBleLogger.instance.debug("ADPAdManager initADPAd -> onError: ${adError?.code}, ${adError?.message}")
            }

            override fun onSuccess() {
                BaseBleLogger.instance.debug("ADPAdManager initADPAd -> onSuccess")
            }
        })
    }

    fun showPrivacyOptionsForm(activity: Activity) {
        val googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity.applicationContext)
        googleMobileAdsConsentManager.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) {
                // Only a form error is surfaced, as a long toast; a normal dismissal does nothing.
                ToastUtils.showLong(formError.message)
            }
        }
    }
}
