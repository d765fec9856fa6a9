/*
 * Decodes the purchased game list response as a BaseHttpBean of SMGameInfo items, logging the URL,
 * parameters and body first. It then delivers the list, typed only as Any?, or an error message to
 * the wrapped callback.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

class PurchasedGameListPostCallback(
    private val url: String,
    private val params: String,
    private val callBack: OnRequestCallBackBean<Any?>
) : OnRequestCallBack {
    override fun onError(message: String?) {
        logE("url:$url\n\n参数：$params\n\n错误：${message}", "网络请求")
        callBack.onError(message)
    }

    override fun onSuccess(response: String?) {
        logE("url:$url\n\n参数：$params\n\n返回：$response", "网络请求")
        var bean: BaseHttpBean<*>? = null
        if (response != null) {
            val type: Type? = object : TypeToken<BaseHttpBean<List<SMGameInfo>>>() {}.type
            try {
                if (response.isNotBlank()) {
                    // The as? cast yields null instead of throwing if Gson returns some other
                    // type. That case then follows the parse-error path.
                    bean = GsonFactory.getSingletonGson().fromJson<Any>(
                        response,
                        type ?: object : TypeToken<BaseHttpBean<List<SMGameInfo>>>() {}.type
                    ) as? BaseHttpBean<*>
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // A non-zero code, or a null data field, is reported with the server's msg rather than as
        // a parse failure.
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
