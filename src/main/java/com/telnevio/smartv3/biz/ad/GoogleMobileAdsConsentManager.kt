/*
 * Wraps the User Messaging Platform consent state behind a lazily created process-wide singleton.
 * gatherConsent refreshes consent information, shows the consent form only if it is required, and
 * then reports completion with an optional error string. canRequestAds and
 * isPrivacyOptionsRequired read the state that this flow stores. showPrivacyOptionsForm reopens
 * the user's choice.
 */
package com.telnevio.smartv3.biz.ad

import android.app.Activity
import android.content.Context
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Manages the consent necessary to show ads.  */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Every property here reads through to this object, and nothing is cached in this class.
     */
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: String?)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = (consentInformation
            .privacyOptionsRequirementStatus
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)

    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // For testing purposes, you can force a DebugGeography of EEA or NOT_EEA.
        val debugSettings = ConsentDebugSettings.Builder(activity).build()
        val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()
        BaseBleLogger.instance.debug("requestConsentInfoUpdate")
        // Both paths end in consentGatheringComplete. On success, the form flow's error is passed
        // on, or null if there was none. On failure, the request error is formatted as "code:
        // message".
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                        loadAndShowError ->
                    // Consent has been gathered.
                    onConsentGatheringCompleteListener.consentGatheringComplete(
                        loadAndShowError?.let { "${it.errorCode}: ${it.message}"}
                    )
                }
            },
            { requestConsentError ->
                onConsentGatheringCompleteListener.consentGatheringComplete(
                    requestConsentError?.let { "${it.errorCode}: ${it.message}" }
                )
            }
        )
    }

    fun reset() {
        consentInformation.reset()
    }

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        /**
         * Volatile so that the unsynchronized first read sees an instance published by another
         * thread.
         */
        @Volatile
        var instance: GoogleMobileAdsConsentManager? = null
        /**
         * Double-checked locking: the second null check inside synchronized stops two threads from
         * both constructing. Only the first caller's context is used; contexts passed in later
         * calls are ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            return instance
                ?: synchronized(
                    this
                ) {
                    instance
                        ?: GoogleMobileAdsConsentManager(context).also { instance = it }
                }
        }
    }
}
