/*
 * An ad that accepts a placement only if it is interstitial or app-open.
 */
package com.android.mltcode.paycertificationapi

import android.content.Context

class PlacementAwareAd(context: Context) : BaseAd2(context) {
    override fun isValidAdTypeForPlacement(placement: Placement): Boolean {
        return placement.isInterstitial || placement.isAppOpen
    }
}
