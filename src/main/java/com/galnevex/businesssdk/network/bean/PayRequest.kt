/*
 * Five nullable pay fields, all defaulting to null, so any may be absent.
 */
package com.galnevex.businesssdk.network.bean

data class PayRequest(
    val url: String? = null,
    val postParams: String? = null,
    val payType: String? = null,
    val payContent: String? = null,
    val albumId: String? = null,
)
