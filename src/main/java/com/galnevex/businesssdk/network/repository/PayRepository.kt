/*
 * Builds payment requests for tracks, albums and VIP membership through the single h5Pay endpoint,
 * with a numeric distribute type choosing the item kind. Each method sends the token from
 * UserManager.getXMToken, the caller's access token and the content id, then maps the reply into a
 * PayRequest. A reply whose url matches the error platform address makes the Single fail instead.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.PayApi
import com.galnevex.businesssdk.network.bean.PayRequest

import io.reactivex.rxjava3.core.Single

object PayRepository : Repository<PayApi> {

    /**
     * These values are sent as distribute_item_type: 1 for tracks, 2 for albums and 3 for VIP.
     * pay_content then carries trackIds, albumId or skuId.
     */
    private const val DISTRIBUTE_ITEM_TYPE_TRACK = 1
    private const val DISTRIBUTE_ITEM_TYPE_ALBUM = 2
    private const val DISTRIBUTE_ITEM_TYPE_VIP = 3

    override fun getApi() = RetrofitManager.instance(PayApi::class.java)

    /**
     * 声音购买
     * @param trackIds    声音id
     * @param albumId    专辑id
     * @param clientExtraInfo        附加信息
     */
    fun payTracks(
        accessToken: String,
        refreshToken: String,
        uid: String,
        trackIds: String,
        albumId: String,
        clientExtraInfo: String,
    ): Single<PayRequest> {
        // A null token from getXMToken is sent as an empty string. trackIds goes to pay_content
        // unchanged, as one string.
        return getApi().h5Pay(
            UserManager.getXMToken() ?: "",
            access_token = accessToken,
            distribute_item_type = DISTRIBUTE_ITEM_TYPE_TRACK,
            pay_content = trackIds,
            client_extra_info = clientExtraInfo
        ).map {
            // The comparison ignores case, so a differently cased error url also fails. The thrown
            // exception reaches subscribers through onError.
            if(it.url.equals("http://error.audio.example/error_platform", true))
                throw IllegalArgumentException("pay tracks access failure")
            // The third argument is a fixed prefix for each kind. albumId is kept only for the
            // result and is never sent to h5Pay.
            PayRequest(
                it.url,
                it.params,
                "confirmPayTrack_",
                trackIds,
                albumId
            )
        }
    }

    /**
     * 专辑购买
     * @param albumId    专辑id
     * @param clientExtraInfo        附加信息
     */
    fun payAlbum(
        accessToken: String,
        refreshToken: String,
        uid: String,
        albumId: String,
        clientExtraInfo: String
    ): Single<PayRequest> {
        return getApi().h5Pay(
            UserManager.getXMToken() ?: "",
            access_token = accessToken,
            distribute_item_type = DISTRIBUTE_ITEM_TYPE_ALBUM,
            pay_content = albumId,
            client_extra_info = clientExtraInfo
        ).map {
            if(it.url.equals("http://error.audio.example/error_platform", true))
                throw IllegalArgumentException("pay album access failure")
            // The album id fills both the content position and the album position.
            PayRequest(
                it.url,
                it.params,
                "confirmPayAlbum_",
                albumId,
                albumId
            )
        }
    }

    /**
     * 会员购买
     * @param skuId    订阅套餐id
     * @param clientExtraInfo        附加信息
     */
    fun payVip(
        accessToken: String,
        refreshToken: String,
        uid: String,
        skuId: String,
        clientExtraInfo: String
    ): Single<PayRequest> {
        return getApi().h5Pay(
            UserManager.getXMToken() ?: "",
            access_token = accessToken,
            distribute_item_type = DISTRIBUTE_ITEM_TYPE_VIP,
            pay_content = skuId,
            client_extra_info = clientExtraInfo
        ).map {
            if(it.url.equals("http://error.audio.example/error_platform", true))
                throw IllegalArgumentException("pay vip access failure")
            // A VIP purchase has no album, so the last position is an empty string.
            PayRequest(
                it.url,
                it.params,
                "confirmPayVIP_",
                skuId,
                ""
            )
        }
    }
}
