/*
 * Hands out the AlbumApi client, fetched from RetrofitManager each time getApi is called.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.AlbumApi

object AlbumRepository: Repository<AlbumApi>{

    override fun getApi(): AlbumApi {
       return RetrofitManager.instance(AlbumApi::class.java)
    }
}
