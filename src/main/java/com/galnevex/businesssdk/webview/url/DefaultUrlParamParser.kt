package com.galnevex.businesssdk.webview.url

import java.net.URLDecoder
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * 默认URL参数解析器实现
 *
 * 该类实现了UrlParamParser接口，提供URL参数的解析和验证功能。
 * 主要功能包括：
 * 1. 解析URL中的查询参数为键值对
 * 2. 验证手机号格式
 * 3. 验证专辑ID格式
 * 4. 验证音频ID格式
 */
class DefaultUrlParamParser : UrlParamParser {

    /**
     * Exactly 11 digits, starting with 1 and then 3-9, for example 13812345678. Spaces, dashes and
     * country codes fail.
     */
    private val phonePattern = Pattern.compile("^1[3-9]\\d{9}$") // 手机号的正则表达式
    /**
     * Album and track IDs use the same rule, so any all-digit value of any length, such as 12345,
     * passes both checks.
     */
    private val albumIdPattern = Pattern.compile("^\\d+$") // 专辑ID的正则表达式
    private val trackIdPattern =
        Pattern.compile("^\\d+$") // 音频ID的正则表达式

    /**
     * 解析URL中的查询参数为键值对
     *
     * @param url 待解析的URL字符串
     * @return 包含参数键值对的Map，如果URL无效则返回空Map
     */
    override fun parseUrlParams(url: String): Map<String, String> {
        if (url.isBlank()) {
            return LinkedHashMap() // URL无效时返回空Map
        }

        val paramsMap = mutableMapOf<String, String>()
        val queryIndex = url.indexOf('?')
        if (queryIndex != -1) {
            // Everything after the first '?' is taken, up to any '#' part. Keys and values are
            // URL-decoded.
            val queryString = url.substring(queryIndex + 1).substringBefore('#')
            val paramPairs = queryString.split("&")

            for (paramPair in paramPairs) {
                // Kotlin's split keeps empty parts. So "k=" is kept with an empty value, while
                // "flag" or "a=b=c" is skipped.
                val keyValue = paramPair.split("=")
                if (keyValue.size == 2) { // 确保参数格式为键=值
                    // A later duplicate key overwrites the earlier one, and mutableMapOf keeps
                    // first-insertion order.
                    paramsMap[decodeComponent(keyValue[0])] = decodeComponent(keyValue[1])
                }
            }
        }

        return paramsMap
    }

    /**
     * 验证参数是否为手机号
     *
     * @param param 待验证的参数字符串
     * @return 如果参数是有效的手机号，则返回true；否则返回false
     */
    override fun isPhoneNumber(param: String): Boolean {
        if (param.isBlank()) {
            return false
        }
        return phonePattern.matcher(param).matches()
    }

    /**
     * 验证参数是否为搜索关键词（非空白字符串即视为搜索关键词）
     *
     * @param param 待验证的参数字符串
     * @return 如果参数是有效的搜索关键词，则返回true；否则返回false
     */
    override fun isSearchKeyword(param: String): Boolean {
        return param.isNotBlank()
    }

    /**
     * 验证参数是否为专辑ID
     *
     * @param param 待验证的参数字符串
     * @return 如果参数是有效的专辑ID，则返回true；否则返回false
     */
    override fun isAlbumId(param: String): Boolean {
        if (param.isBlank()) {
            return false
        }
        return albumIdPattern.matcher(param).matches()
    }

    /**
     * 验证参数是否为音频ID
     *
     * @param param 待验证的参数字符串
     * @return 如果参数是有效的音频ID，则返回true；否则返回false
     */
    override fun isTrackId(param: String): Boolean {
        if (param.isBlank()) {
            return false
        }
        return trackIdPattern.matcher(param).matches()
    }

    private fun decodeComponent(value: String): String {
        return try {
            URLDecoder.decode(value, "UTF-8")
        } catch (e: IllegalArgumentException) {
            value
        }
    }
}
