/*
 * Converts a raw string response into one callBack result. The request is logged with its url and
 * params. Then either the transport error is passed on, or the body is parsed as a BaseHttpBean
 * whose data or msg is forwarded. The envelope's tm is carried over onto ChildWithTimeBean
 * payloads.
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
class CommonParaPostCallBack(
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
            val type: Type? = object : TypeToken<BaseHttpBean<Any>>() {

            }.type
            // Blank text, JSON that is not a BaseHttpBean, and any parse exception all give a null
            // bean. The exception is only printed.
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

        // Null means parsing failed, so a fixed message is reported. For example, a body with code
        // 2 and msg "x" calls onError("x"), and only code 0 with non-null data reaches onSuccess.
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0) {
            if (bean.data != null) {
                val data = bean.data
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
