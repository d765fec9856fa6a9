/*
 * Decodes the home recommendation response into a BaseHttpBean carrying a list of
 * GameRecommendListParentBean, after logging the URL, parameters and body. It reports either that
 * list or a message through an untyped callback. The list shape matches what
 * HomeGameRecommendCallback consumes.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.browser.lib.bean.ChildWithTimeBean
import com.brinotor.smlibrary.entity.GameRecommendListParentBean
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBack
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

class HomeGameRecommendPostCallback(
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
        // bean stays null for a null or blank body. It also stays null when Gson throws, because
        // the exception is only printed.
        var bean: BaseHttpBean<*>? = null
        if (response != null) {
            val type: Type? = object : TypeToken<BaseHttpBean<List<GameRecommendListParentBean>>>() {}.type
            try {
                if (response.isNotBlank()) {
                    bean = GsonFactory.getSingletonGson().fromJson<Any>(
                        response,
                        type ?: object : TypeToken<BaseHttpBean<List<GameRecommendListParentBean>>>() {}.type
                    ) as? BaseHttpBean<*>
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // There are three outcomes. No bean gives the fixed parse-error message, code 0 with data
        // delivers the data, and anything else delivers bean.msg, which may itself be null.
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
