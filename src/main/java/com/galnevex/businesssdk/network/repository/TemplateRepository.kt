/*
 * Fetches home templates and SKU item validity through TemplateApi. Unsuccessful or empty
 * responses become an empty list or map rather than an error.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.TemplateApi
import com.galnevex.businesssdk.network.bean.Template
import io.reactivex.rxjava3.core.Single

object TemplateRepository : Repository<TemplateApi> {
    override fun getApi(): TemplateApi = RetrofitManager.instance(TemplateApi::class.java)

    fun getHomeTemplate(
        tag: String,
        accessToken: String,
        positionCategoryId: Long
    ): Single<List<Template>> {
        // Only the first data entry's cards are returned. An unsuccessful response, null or empty
        // data, or null cards on that entry all yield an empty ArrayList.
        return api.getTemplate(tag, accessToken, positionCategoryId).map {
            return@map (it.takeIf { res -> res.isSuccess() && res.data.isNullOrEmpty().not() })?.data?.get(
                0
            )?.cards
                ?: ArrayList()
        }
    }


    fun getSkuItemValid(    itemIds: String, categoryId: Long = 0L): Single<Map<String, Boolean>> {
        return  api.getSkuItemValid(itemIds,categoryId)
            .map {
                // A failed response or null data yields emptyMap().
                return@map it.takeIf { res -> res.isSuccess() && res.data!=null  }?.data
                    ?: emptyMap()
            }
    }
}
