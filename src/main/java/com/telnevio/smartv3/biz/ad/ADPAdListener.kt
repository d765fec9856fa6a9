/*
 * Ad event callbacks keyed by ad unit id; all are empty, so subclasses override only the events
 * they need.
 */
package com.telnevio.smartv3.biz.ad

open class ADPAdListener {
    public open fun onAdLoaded(adUnitId: String) {}

    public open fun onAdFailed(error: ADPAdError, adUnitId: String) {}

    public open fun onAdOpen(adUnitId: String) {}

    public open fun onAdClicked(adUnitId: String) {}

    public open fun onAdClose(adUnitId: String) {}
}
