/*
 * Stores the raw recommendation list in PostDataUtils.homeGameRemodend. It hands the caller the
 * Triple built by PostDataUtils.getParentList, then clears getHomeGameRemodend. On error it
 * clears the flag and passes the message to the wrapped callback.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.entity.GameRecommendListParentBean
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean

class HomeGameRecommendCallback(
    private val callback: OnRequestCallBackBean<Triple<SMGameListParent?,
            SMGameListParent?, SMGameListParent?>>
) : OnRequestCallBackBean<List<GameRecommendListParentBean>> {
    override fun onSuccess(bean: List<GameRecommendListParentBean>) {
        PostDataUtils.homeGameRemodend = bean.toMutableList<GameRecommendListParentBean?>()
        callback.onSuccess(PostDataUtils.getParentList(bean.toMutableList<GameRecommendListParentBean?>()))
        PostDataUtils.isGetHomeGameRemodend = false

    }

    override fun onError(message: String?) {
        PostDataUtils.isGetHomeGameRemodend = false
        callback.onError(message)
    }
}
