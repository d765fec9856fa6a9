/*
 * Wraps HttpClientUtils GET and POST calls. It parses the raw JSON text into a BaseHttpBean
 * envelope whose payload is T, then passes the caller either the payload or an error message. Both
 * functions are inline with a reified T, so the TypeToken built at each call site keeps the real
 * generic argument at runtime. post also logs the request and its outcome, and copies the
 * envelope's tm into ChildWithTimeBean payloads.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import java.lang.reflect.Type

object HttpUtils {

    /**
     * T is the payload type inside the envelope, not the envelope itself; for example,
     * get<List<X>> parses into BaseHttpBean<List<X>>.
     */
    @JvmStatic
    inline fun <reified T> get(
        url: String,
        callBack: HttpClientUtils.OnRequestCallBackBean<T?>
    ) {
        HttpClientUtils.get(url, object : HttpClientUtils.OnRequestCallBack {
            override fun onError(errorMsg: String?) {
                callBack.onError(errorMsg)
            }

            override fun onSuccess(jsonStr: String?) {
                // 解析 JSON 字符串为 BaseHttpBean<T>
                val baseHttpBean: BaseHttpBean<T>? = jsonStr?.let {
                    // The full envelope type is passed explicitly, so the parser does not fall
                    // back to a token built from its own type parameter.
                    val type: Type = object : TypeToken<BaseHttpBean<T>>() {}.type
                    jsonStr.fromFastJsonString<BaseHttpBean<T>>(type)
                }

                // 判断解析结果并处理
                when {
                    // A null body, a blank body or one that Gson cannot parse all become null and
                    // end here with a fixed parse-error message.
                    baseHttpBean == null -> callBack.onError("解析异常")
                    // Success needs both code 0 and non-null data. A reply with code 0 but no data
                    // goes to onError with the server's msg, which may itself be null.
                    baseHttpBean.code == 0 && baseHttpBean.data != null -> {
                        // 成功时返回解析后的数据
                        callBack.onSuccess(baseHttpBean.data)
                    }

                    else -> {
                        callBack.onError(baseHttpBean.msg)
                    }
                }
            }
        })
    }

    @JvmStatic
    inline fun <reified T> post(
        url: String,
        params: String,
        callBack: HttpClientUtils.OnRequestCallBackBean<T?>
    ) {
        "url:$url\n\n参数：$params".logE("网络请求参数，请求前")
        // Each outcome is logged through logE together with the URL and the params string.
        HttpClientUtils.post(url, params, object : HttpClientUtils.OnRequestCallBack {
            override fun onError(errorMsg: String?) {
                "url:$url\n\n参数：$params\n\n错误：$errorMsg".logE("网络请求")
                callBack.onError(errorMsg)
            }

            override fun onSuccess(jsonStr: String?) {
                "url:$url\n\n参数：$params\n\n返回：$jsonStr".logE("网络请求")
                // 解析 JSON 字符串为 BaseHttpBean<T>
                val baseHttpBean: BaseHttpBean<T>? = jsonStr?.let {
                    val type: Type = object : TypeToken<BaseHttpBean<T>>() {}.type
                    jsonStr.fromFastJsonString<BaseHttpBean<T>>(type)
                }

                // 判断解析结果并处理
                when {
                    baseHttpBean == null -> callBack.onError("解析异常")
                    baseHttpBean.code == 0 && baseHttpBean.data != null -> {
                        val data = baseHttpBean.data
                        // ChildWithTimeBean payloads get the envelope's tm copied in, so callers
                        // see it with the data. Other payload types pass through unchanged, and
                        // get does not make this copy.
                        if (data is ChildWithTimeBean) {
                            data.tm = baseHttpBean.tm
                        }
                        // 成功时返回解析后的数据
                        callBack.onSuccess(data)
                    }

                    else -> {
                        callBack.onError(baseHttpBean.msg)
                    }
                }
            }

        })
    }
}
