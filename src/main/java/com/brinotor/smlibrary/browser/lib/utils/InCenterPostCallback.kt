/*
 * Parses a raw response string into a BaseHttpBean envelope and routes it to a typed callback. It
 * first logs the url, the params and the body or error. The shared Gson reads the body as a
 * BaseHttpBean of BaseResultBooleanBean, and the envelope's code and data decide which callback
 * method runs.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory

class InCenterPostCallback(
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
                e.printStackTrace()
                null
            }
        }
        // The bean is null for a null body, a blank body, a non-BaseHttpBean result or any thrown
        // parse error. All of these give the same parse-failure message.
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0 && bean.data != null){
            // code 为 0 表示请求成功
            (bean.data as? ChildWithTimeBean)?.tm = bean.tm
            callBack.onSuccess(bean.data)
        } else {
            // This runs for a nonzero code or for code 0 with null data, and forwards the
            // envelope's msg unchanged.
            callBack.onError(bean.msg)
        }
    }
}
