/*
 * Adapts a raw string response into a typed result for callBack. Each path logs url and params
 * with the body or error. A successful body is parsed into a BaseHttpBean, and then either its
 * data or its msg is forwarded, so callBack hears exactly once.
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
class VisitorUserInfoPostCallBack(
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
            // The bean is null for a null or blank body, for a result that is not a BaseHttpBean,
            // or when fromJson throws, which is printed and swallowed.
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

        // The branch order matters: null is checked first, then code 0. Code 0 with null data
        // still counts as an error and forwards msg. A nonzero code such as 1 always reports
        // bean.msg.
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0) {
            if (bean.data != null) {
                val data = bean.data
                if (data is ChildWithTimeBean) {
                    // The payload carries the envelope's tm onward when it is a ChildWithTimeBean.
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
