/*
 * Parses a raw response string into a BaseHttpBean envelope and hands the result to a typed
 * callback. It logs the url, the params and either the body or the error on every call. Parsing
 * uses the shared Gson with a BaseHttpBean of BaseResultBooleanBean type, and a code of 0 with
 * non-null data is the only path to onSuccess.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory

class EventPostCallback(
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
                        // The as? cast gives null instead of throwing if Gson returns something
                        // other than a BaseHttpBean, which leads to the parse-failure error.
                        GsonFactory.getSingletonGson()
                            .fromJson<Any>(it, type ?: object : TypeToken<BaseHttpBean<*>>() {}.type) as? BaseHttpBean<*>
                    }
                resultBean
            } catch (e: Throwable) {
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
            // This branch is reached for a nonzero code, or for code 0 with null data. For
            // example, {"code":3,"msg":"x"} calls onError("x").
            callBack.onError(bean.msg)
        }
    }
}
