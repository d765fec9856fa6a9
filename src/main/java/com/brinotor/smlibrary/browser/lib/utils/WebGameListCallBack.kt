/*
 * Builds one SMGameListParent from a fetched SMGameInfo list, stores it in
 * PostDataUtils.smWebGameList and hands it to the wrapped callback. Both outcomes clear
 * PostDataUtils.isGetWebGameList first.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.utils.HttpClientUtils

class WebGameListCallBack(private val callback: HttpClientUtils.OnRequestCallBackBean<SMGameListParent>) : HttpClientUtils.OnRequestCallBackBean<List<SMGameInfo>> {

    override fun onSuccess(bean: List<SMGameInfo>) {
        // 获取到结果
        PostDataUtils.isGetWebGameList = false
        // An empty list returns early. The previous smWebGameList stays in place, and the callback
        // receives neither success nor error.
        if (bean.isEmpty()) {
            return
        }
        PostDataUtils.smWebGameList = null
        // 构建数据
        PostDataUtils.smWebGameList = SMGameListParent().apply {
            this.gameList = bean
            this.tagId = 111
            // The group gets the fixed tagId 111 and a name taken from the sm_h5_game string
            // resource.
            this.tagName = getString(R.string.sm_h5_game)
        }
        callback.onSuccess(PostDataUtils.smWebGameList!!)
    }

    override fun onError(msg: String?) {
        // 获取游戏列表异常
        PostDataUtils.isGetWebGameList = false
        callback.onError(msg)
    }

}
