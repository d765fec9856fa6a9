/*
 * Endpoint path, query key and response model for the three-code device lookup.
 */
package com.telnevio.smartv3.network

/**
 * 根据 mac 获取设备的 mac、cmei、sn
 *
 */
object GetSNCodeHYKY {

    internal const val URL = "/kangyang/get/3code"

    const val MAC = "mac"

    data class Response(
        var mac: String = "",
        var cmei: String = "",
        var sn: String = ""
    ) {
        /**
         * Fields default to empty, so one blank identifier makes this false.
         */
        fun deviceInfoExists(): Boolean = mac.isNotEmpty() && cmei.isNotEmpty() && sn.isNotEmpty()
    }
}
