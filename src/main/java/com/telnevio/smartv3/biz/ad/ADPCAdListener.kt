package com.telnevio.smartv3.biz.ad

/** Events of an ad shown in an [com.telnevio.smartv3.view.ad.ADPCAdContainerView]. */
interface ADPCAdListener {
    fun onADReceive(adUnitId: String)
    fun onADError(error: ADPCAdError, adUnitId: String)
    fun onADPresent(adUnitId: String)
    fun onADClosed(adUnitId: String)
}

/** Why an ad did not load. */
data class ADPCAdError(val code: Int, val msg: String)
