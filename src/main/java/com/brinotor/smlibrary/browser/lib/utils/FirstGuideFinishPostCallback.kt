/*
 * Converts a raw response string into a BaseHttpBean envelope and forwards the outcome to a typed
 * callback, logging the url, the params and the body or error each time. The shared Gson parses it
 * as a BaseHttpBean of BaseResultBooleanBean, and the envelope's code and data pick onSuccess or
 * onError.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory

class FirstGuideFinishPostCallback(
    private val url: String,
    private val params: String,
    private val callBack: HttpClientUtils.OnRequestCallBackBean<Any>
) : HttpClientUtils.OnRequestCallBack {
    override fun onError(message: String?) {
        logE("url:${url}\n\n参数：${params}\n\n错误：${message}", "网络请求")
        callBack.onError(message)
    }

    override fun onSuccess(result: String?) {
        logE("url:${url}\n\n参数：${params}\n\n返回：${result}", "网络请求")
        val bean: BaseHttpBean<*>? = result?.let {
            val type = object : TypeToken<BaseHttpBean<BaseResultBooleanBean>>() {}.type
            try {
                val resultBean: BaseHttpBean<*>? =
                    if (it.trim().isEmpty()) {
                        null
                    } else {
                        GsonFactory.getSingletonGson()
                            .fromJson<Any>(it, type ?: object : TypeToken<BaseHttpBean<*>>() {}.type) as? BaseHttpBean<*>
                    }
                resultBean
            } catch (e: Throwable) {
                // Malformed JSON or any other Throwable is printed and becomes null, so the caller
                // gets the parse-failure message rather than an exception.
                e.printStackTrace()
                null
            }
        }
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0 && bean.data != null){
            // code 为 0 表示请求成功
            (bean.data as? ChildWithTimeBean)?.tm = bean.tm
            callBack.onSuccess(bean.data)
        } else {
            // A nonzero code, or a code of 0 without data, is reported with the envelope's msg as
            // the error text.
            callBack.onError(bean.msg)
        }
    }
}
