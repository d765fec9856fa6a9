/*
 * Handles the VIP-time refresh response, whose data field is decoded as a plain String inside
 * BaseHttpBean. After logging the URL, parameters and body, it forwards that string or an error
 * message to an untyped callback.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

class RefreshVipTimePostCallback(
    private val url: String,
    private val params: String,
    private val callBack: HttpClientUtils.OnRequestCallBackBean<Any?>
) : HttpClientUtils.OnRequestCallBack {
    /**
     * Transport failures are logged with their message and passed through unchanged.
     */
    override fun onError(message: String?) {
        logE("url:$url\n\n参数：$params\n\n错误：${message}", "网络请求")
        callBack.onError(message)
    }

    override fun onSuccess(response: String?) {
        logE("url:$url\n\n参数：$params\n\n返回：$response", "网络请求")
        var bean: BaseHttpBean<*>? = null
        if (response != null) {
            // The String type argument means the data field is read as a plain string.
            val type: Type? = object : TypeToken<BaseHttpBean<String>>() {}.type
            try {
                if (response.isNotBlank()) {
                    bean = GsonFactory.getSingletonGson().fromJson<Any>(
                        response,
                        type ?: object : TypeToken<BaseHttpBean<String>>() {}.type
                    ) as? BaseHttpBean<*>
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // A null bean means the body was null or blank or failed to parse. Only code 0 with
        // non-null data counts as success.
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0 && bean.data != null) {
            val data = bean.data
            if (data is ChildWithTimeBean) {
                data.tm = bean.tm
            }
            callBack.onSuccess(data)
        } else {
            callBack.onError(bean.msg)
        }
    }
}
