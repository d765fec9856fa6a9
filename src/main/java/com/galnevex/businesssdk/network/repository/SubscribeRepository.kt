/*
 * Reads and changes the current user's album subscriptions. Every request sends the access token
 * from UserManager, or an empty string when it is null. The single-album check and the subscribe
 * and unsubscribe helpers all funnel into checkSubscribeStatus or addOrDeleteSubscribe.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.SubscribeApi
import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import io.reactivex.rxjava3.core.Single

object SubscribeRepository : Repository<SubscribeApi> {

    /**
     * Album ids go out as one comma-joined string, so ["a","b"] becomes "a,b" and an empty list
     * sends "".
     */
    fun checkSubscribeStatus(albumIds: List<String>): Single<BaseRequestInfo<Map<String, Boolean>>> {
        return api.checkSubscribeStatus(
            albumIds.joinToString(","),
            UserManager.getInstance().accessToken ?: ""
        )
    }

    fun checkSingleSubscribeStatus(albumId: String): Single<BaseRequestInfo<Map<String, Boolean>>> {
        return checkSubscribeStatus(listOf(albumId))
    }

    /**
     * subscribeAlbum passes state 1 and unSubscribeAlbum passes 0.
     */
    fun addOrDeleteSubscribe(state: Int, albumId: String): Single<BaseRequestInfo<*>> {
        return api.addOrDeleteSubscribe(
            state,
            albumId,
            UserManager.getInstance().accessToken ?: ""
        )
    }

    fun subscribeAlbum(albumId: String): Single<BaseRequestInfo<*>> {
        return addOrDeleteSubscribe(1, albumId)
    }

    fun unSubscribeAlbum(albumId: String): Single<BaseRequestInfo<*>> {
        return addOrDeleteSubscribe(0, albumId)
    }

    override fun getApi(): SubscribeApi = RetrofitManager.instance(SubscribeApi::class.java)
}
