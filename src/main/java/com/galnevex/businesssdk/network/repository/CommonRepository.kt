/*
 * Wraps CommonApi calls for the signed-in user, attaching the access token from UserManager to
 * each request. The token is read at call time, so a login or logout between calls is seen by the
 * next request.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.CommonApi
import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.network.bean.CommonSubscribeResponse
import com.galnevex.businesssdk.network.bean.HistoryInfo

import io.reactivex.rxjava3.core.Single

object CommonRepository: Repository<CommonApi>{

    override fun getApi(): CommonApi {
        return RetrofitManager.instance(CommonApi::class.java)
    }

    /**
     * 获取历史列表
     */
    fun fetchCommonHistoryList(page: Int, pageNum: Int): Single<ApiResponse<List<HistoryInfo>>>{
        // A null token is sent as an empty string rather than failing, so a signed-out user still
        // sends the request.
        return getApi().fetchCommonHistoryList(UserManager.getInstance().getAccessToken()?:"",page,pageNum)
    }
    /**
     * 获取订阅列表
     */
    fun fetchCommonSubscribeList( page: Int,  pageNum: Int): Single<CommonSubscribeResponse>{
        return getApi().fetchCommonSubscribeList(UserManager.getInstance().getAccessToken()?:"",page,pageNum)
    }
    /**
     * 订阅专辑
     */
    fun subscribeAlbum(albumId: Long): Single<BaseRequestInfo<Any>>{
        // In the subscribe calls the token comes after albumId, while the two list calls pass it
        // first.
        return getApi().subscribeAlbum(albumId,UserManager.getInstance().getAccessToken()?:"")
    }
    /**
     * 取消订阅专辑
     */
    fun unsubscribeAlbum(albumId: Long): Single<BaseRequestInfo<Any>>{
        return getApi().unsubscribeAlbum(albumId,UserManager.getInstance().getAccessToken()?:"")
    }
}
