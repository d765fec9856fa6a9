/*
 * Handles the raw response of the home game icon list request. It logs the exchange and decodes
 * the body as a BaseHttpBean wrapping a list of SMGameInfo. It passes the list on as Any?, so the
 * receiver has to cast it back.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

class HomeGameIconListPostCallback(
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
            // The TypeToken keeps the generic element type, so Gson builds SMGameInfo objects
            // rather than plain maps.
            val type: Type? = object : TypeToken<BaseHttpBean<List<SMGameInfo>>>() {}.type
            try {
                if (response.isNotBlank()) {
                    bean = GsonFactory.getSingletonGson().fromJson<Any>(
                        response,
                        type ?: object : TypeToken<BaseHttpBean<List<SMGameInfo>>>() {}.type
                    ) as? BaseHttpBean<*>
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // No bean means a null or blank body or a swallowed parse failure. All of these are
        // reported with the same fixed message.
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0 && bean.data != null) {
            val data = bean.data
            // If the payload is a ChildWithTimeBean it gets the envelope's tm before delivery.
            // Other payloads pass unchanged.
            if (data is ChildWithTimeBean) {
                data.tm = bean.tm
            }
            callBack.onSuccess(data)
        } else {
            callBack.onError(bean.msg)
        }
    }
}
