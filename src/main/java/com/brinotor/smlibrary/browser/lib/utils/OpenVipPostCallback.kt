/*
 * Converts the raw reply of the open-VIP report request into a result for callBack, passing url,
 * params and the reply or error to logE first. Only a parsed BaseHttpBean with code 0 and non-null
 * data reaches callBack.onSuccess; every other path ends in callBack.onError.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory

import java.lang.reflect.Type

/**
 * 开通会员上报 post
 * */
class OpenVipPostCallback(
    private val url: String,
    private val params: String,
    private val callBack: HttpClientUtils.OnRequestCallBackBean<Any?>,
) : HttpClientUtils.OnRequestCallBack {
    override fun onError(msg: String?) {
        "url:$url\n\n参数：$params\n\n错误：$msg".logE("网络请求")
        callBack.onError(msg)
    }

    override fun onSuccess(result: String?) {
        "url:$url\n\n参数：$params\n\n返回：$result".logE("网络请求")
        var bean: BaseHttpBean<*>? = null
        // A null or blank reply skips parsing, so bean stays null.
        if (result != null) {
            val type: Type? = object : TypeToken<BaseHttpBean<Any>>() {}.type
            try {
                if (result.isNotBlank()) {
                    val parsed: Any? = GsonFactory.getSingletonGson()
                        .fromJson(result, type ?: object : TypeToken<BaseHttpBean<Any>>() {}.type)
                    bean = parsed as? BaseHttpBean<*>
                }
            } catch (e: Throwable) {
                // Parse exceptions are swallowed here, so malformed JSON also reaches the 解析异常
                // branch.
                e.printStackTrace()
            }
        }
        if (bean == null) {
            callBack.onError("解析异常")
            return
        }
        // Example: code 1 with msg "x" gives onError("x"); code 0 without data also fails, passing
        // msg.
        if (bean.code != 0 || bean.data == null) {
            callBack.onError(bean.msg)
            return
        }
        val data = bean.data
        if (data is ChildWithTimeBean) {
            // 带时间的数据补上接口返回的时间
            data.tm = bean.tm
        }
        callBack.onSuccess(data)
    }
}
