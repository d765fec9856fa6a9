/*
 * Parses a raw string response into a BaseHttpBean and reports one result to callBack. Both paths
 * log url and params together with the body or error. Unlike the sibling callbacks, this one uses
 * apply on the nullable data, so the tm copy only runs when data exists.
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
class WebGameListPostCallBack(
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
            // A blank or null body, JSON that does not give a BaseHttpBean, or a thrown parse
            // error all produce null, and the throwable is printed.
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

        // The result follows from the bean. Null gives the fixed parse-error text, code 0 with
        // data gives onSuccess, and code 0 without data or any other code gives onError(bean.msg).
        if (bean == null) {
            callBack.onError("解析异常")
        } else if (bean.code == 0) {
            // apply returns the data object itself, so data is null exactly when bean.data is
            // null.
            val data = bean.data?.apply {
                if (this is ChildWithTimeBean) {
                    this.tm = bean.tm
                }
            }
            if (data != null) {
                callBack.onSuccess(data)
            } else {
                callBack.onError(bean.msg)
            }
        } else {
            callBack.onError(bean.msg)
        }
    }
}
