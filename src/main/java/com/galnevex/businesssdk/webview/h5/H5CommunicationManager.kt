package com.galnevex.businesssdk.webview.h5

import android.webkit.WebView
import com.galnevex.businesssdk.webview.url.UrlParamParser
import org.json.JSONObject

/**
 * H5通信管理器
 * 负责处理与H5的通信和参数解析
 */
class H5CommunicationManager(
    private val webView: WebView,
    private val urlParamParser: UrlParamParser
) {

    /**
     * 处理URL参数并与H5通信
     */
    fun handleUrlParams(url: String) {
        // Because the result is a map, a key repeated in the URL contributes only its last value.
        val params = urlParamParser.parseUrlParams(url)
        
        // Keys are not used. Each value runs only the first branch it matches, the ids before the
        // search keyword, which any other non-blank value is; a blank value matches none.
        params.forEach { (key, value) ->
            when {
                // 专辑ID
                urlParamParser.isAlbumId(value) -> {
                    handleAlbumId(value)
                }
                // 音频ID
                urlParamParser.isTrackId(value) -> {
                    handleTrackId(value)
                }
                // 搜索关键词
                urlParamParser.isSearchKeyword(value) -> {
                    sendSearchKeywordToH5(value)
                }

            }
        }
    }

    /**
     * 将搜索关键词发送给H5
     */
    private fun sendSearchKeywordToH5(keyword: String) {
        // 关键词以转义后的JS字符串字面量传入
        val script = "javascript:window.handleSearchKeyword(${JSONObject.quote(keyword)})"
        webView.evaluateJavascript(script, null)
    }

    /**
     * 处理专辑ID
     */
    private fun handleAlbumId(albumId: String) {
    }

    /**
     * 处理音频ID
     */
    private fun handleTrackId(trackId: String) {
    }

}
