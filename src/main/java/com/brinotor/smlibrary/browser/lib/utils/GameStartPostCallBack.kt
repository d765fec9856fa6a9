/*
 * Turns a raw string response into a typed outcome for the wrapped callBack. onSuccess logs the
 * request, parses the body into a BaseHttpBean envelope and forwards either its data or an error
 * message. onError logs and forwards the transport message unchanged. Each response leads to
 * exactly one call on callBack.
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
class GameStartPostCallBack(private val url: String, private val params: String, private val callBack: HttpClientUtils.OnRequestCallBackBean<Any?>) : HttpClientUtils.OnRequestCallBack {

    override fun onError(s: String?) {
        logE("url:$url\n\n参数：$params\n\n错误：$s", "网络请求")
        callBack.onError(s)
    }

    override fun onSuccess(s: String?) {
        logE("url:$url\n\n参数：$params\n\n返回：$s", "网络请求")

        val bean = s?.let {
            val type: Type? = object : TypeToken<BaseHttpBean<Any>>() {

            }.type
            // A null, blank or malformed body, or JSON that does not yield a BaseHttpBean, all end
            // up as a null bean here; exceptions are printed, not rethrown.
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

        // A null bean gets a fixed parse-error message. For example, {"code":5,"msg":"m"} goes to
        // onError("m"), and code 0 with no data also reports msg.
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0) {
            if (bean.data != null) {
                val data = bean.data
                // A ChildWithTimeBean payload receives the envelope's tm before delivery, so the
                // receiver can read it from data alone.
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
