/*
 * Parses a raw response string into a BaseHttpBean envelope and delivers the result to a typed
 * callback, logging the url, the params and the body or error first. Parsing uses the shared Gson
 * with a BaseHttpBean of BaseResultBooleanBean type, and only code 0 with non-null data counts as
 * success.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory

class FirstInLanguagePostCallback(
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
        // If the result is null, the let block is skipped and bean is null. A blank string is also
        // mapped to null before Gson sees it.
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
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0 && bean.data != null){
            // code 为 0 表示请求成功
            (bean.data as? ChildWithTimeBean)?.tm = bean.tm
            // The data handed on is the parsed inner object, not the envelope. Its tm has already
            // been copied in if it is a ChildWithTimeBean.
            callBack.onSuccess(bean.data)
        } else {
            callBack.onError(bean.msg)
        }
    }
}
