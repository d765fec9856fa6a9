package com.galnevex.businesssdk.webview.url

/** Reads a page address's parameters and tells what kind of value each is. */
interface UrlParamParser {
    fun parseUrlParams(url: String): Map<String, String>
    fun isPhoneNumber(param: String): Boolean
    fun isSearchKeyword(param: String): Boolean
    fun isAlbumId(param: String): Boolean
    fun isTrackId(param: String): Boolean
}
