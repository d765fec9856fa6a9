/*
 * Base ad whose size check accepts any size, including null, and whose ad requests carry no ad
 * size.
 */
package com.android.mltcode.paycertificationapi

import android.content.Context

import com.vungle.ads.internal.AdInternal

abstract class BaseAd2(context: Context) : AdInternal(context) {
    override fun isValidAdSize(adSize: AdSize?): Boolean {
        return true
    }

    override fun getAdSizeForAdRequest(): AdSize? {
        return null
    }
}
