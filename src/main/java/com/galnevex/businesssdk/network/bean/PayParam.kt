/*
 * Holds url, params and cookie; isGetMethod defaults to true, others null.
 */
package com.galnevex.businesssdk.network.bean

data class PayParam(
    val url: String? = null,
    val params: String? = null,
    val cookie: String? = null,
    val isGetMethod: Boolean = true,
)
