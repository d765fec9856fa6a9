/*
 * Sealed pay outcomes: each subtype fixes payType to a prefix string and passes its own id as
 * payContent.
 */
package com.galnevex.businesssdk.network.bean

import android.util.LongSparseArray

sealed class PayResult(val payType: String, val payContent: String) {
    /**
     * Declared outside subtype constructors, so data-class equals ignores it and copy() resets it
     * to false.
     */
    var isH5PagePayCallback = false

    data class VipPayResult(val skuId: String, val payResult: Boolean) :
        PayResult("confirmPayVIP_", skuId)

    data class AlbumPayResult(val albumId: String, val payResult: Boolean) :
        PayResult("confirmPayAlbum_", albumId)

    data class TracksPayResult(
        val trackId: String,
        val payResults: LongSparseArray<Boolean>
    ) : PayResult("confirmPayTrack_", trackId)
}
