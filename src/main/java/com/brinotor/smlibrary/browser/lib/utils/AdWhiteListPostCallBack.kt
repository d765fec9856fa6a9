/*
 * Wraps a raw string response for the wrapped callBack. Both paths first log the url, params and
 * body or error under one tag. onSuccess then parses the body as a BaseHttpBean and reports either
 * its data or its msg. onError forwards the transport message as is.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

/**
 * 解析返回的 BaseHttpBean，成功时回调 data，否则回调错误信息
 */
class AdWhiteListPostCallBack(
    private val url: String,
    private val params: String,
    private val callBack: HttpClientUtils.OnRequestCallBackBean<Any?>
) : HttpClientUtils.OnRequestCallBack {

    override fun onError(s: String?) {
        logE("url:$url\n\n参数：$params\n\n错误：$s", "网络请求")
        callBack.onError(s)
    }

    override fun onSuccess(s: String?) {
        logE("url:$url\n\n参数：$params\n\n返回：$s", "网络请求")

        val bean = s?.let {
            val type: Type? = object : TypeToken<BaseHttpBean<Any>>() {}.type
            // The body becomes null when it is null or blank, when it does not parse as a
            // BaseHttpBean, or when Gson throws; the throwable is printed and swallowed.
            try {
                if (it.isNotBlank()) {
                    GsonFactory.getSingletonGson().fromJson<Any?>(
                        it,
                        type ?: object : TypeToken<BaseHttpBean<Any>>() {}.type
                    ) as? BaseHttpBean<*>
                } else {
                    null
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        // There are three outcomes: an unparsed body gives the fixed parse-error text, code 0 with
        // data delivers the data, and any other code, or code 0 without data, passes bean.msg to
        // onError.
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0) {
            if (bean.data != null) {
                val data = bean.data
                // Before delivery, tm is copied from the envelope onto a ChildWithTimeBean
                // payload.
                if (data is ChildWithTimeBean) {
                    data.tm = bean.tm
                }
                callBack.onSuccess(data)
            } else {
                callBack.onError(bean.msg)
            }
        } else {
            callBack.onError(bean.msg)
        }
    }
}
