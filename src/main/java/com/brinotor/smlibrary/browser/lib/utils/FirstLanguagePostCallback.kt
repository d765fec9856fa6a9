/*
 * Turns a raw response string into a BaseHttpBean envelope and passes the outcome to a typed
 * callback, logging the url, the params and the body or error on every call. The shared Gson
 * parses the body as a BaseHttpBean of BaseResultBooleanBean, and the code and data fields choose
 * between onSuccess and onError.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory

class FirstLanguagePostCallback(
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
                // Parse failures of any kind are printed and turned into null, which routes them
                // to the parse-failure error below.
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
            // For example, {"code":0,"msg":"m"} with no data still arrives here and calls
            // onError("m").
            callBack.onError(bean.msg)
        }
    }
}
