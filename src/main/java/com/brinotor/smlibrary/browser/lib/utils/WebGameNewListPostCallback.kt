/*
 * Receives the raw response of the web-game list request and logs the URL, parameters and body. It
 * decodes the body with the shared Gson into a BaseHttpBean holding GameH5NewData. It then hands
 * the unwrapped data, or an error message, to an untyped callback.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.browser.lib.bean.GameH5NewData
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

class WebGameNewListPostCallback(
    private val url: String,
    private val params: String,
    private val callBack: OnRequestCallBackBean<Any?>
) : OnRequestCallBack {
    override fun onError(message: String?) {
        logE("url:$url\n\n参数：$params\n\n错误：${message}", "网络请求")
        callBack.onError(message)
    }

    override fun onSuccess(response: String?) {
        logE("url:$url\n\n参数：$params\n\n返回：$response", "网络请求")
        var bean: BaseHttpBean<*>? = null
        if (response != null) {
            val type: Type? = object : TypeToken<BaseHttpBean<GameH5NewData>>() {}.type
            try {
                // A blank body, or a parse error caught below, leaves bean null. That ends in the
                // fixed parse-error message.
                if (response.isNotBlank()) {
                    bean = GsonFactory.getSingletonGson().fromJson<Any>(
                        response,
                        type ?: object : TypeToken<BaseHttpBean<GameH5NewData>>() {}.type
                    ) as? BaseHttpBean<*>
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0 && bean.data != null) {
            val data = bean.data
            // A payload that is a ChildWithTimeBean gets the envelope's tm copied onto it before
            // delivery.
            if (data is ChildWithTimeBean) {
                data.tm = bean.tm
            }
            callBack.onSuccess(data)
        } else {
            callBack.onError(bean.msg)
        }
    }
}
