/*
 * Retrofit Single calls that fetch content templates for a tag and user, and check whether SKU
 * items are valid.
 */
package com.galnevex.businesssdk.network.api;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.network.bean.BaseRequestInfo;
import com.galnevex.businesssdk.network.bean.TemplateResult;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TemplateApi {

    @NonNull2
    @GET("xmly-iot-api/content/template/get")
    Single<BaseRequestInfo<List<TemplateResult>>> getTemplate(@Query("tag") @NonNull2 String tag, @Query("access_token") @NonNull2 String token, @Query("uid") long uid);

    /**
     * Unlike getTemplate, this sends no access_token, only the item_ids string and uid.
     */
    @NonNull2
    @GET("xmly-iot-api/content/sku/item_valid")
    Single<BaseRequestInfo<Map<String, Boolean>>> getSkuItemValid(@Query("item_ids") @NonNull2 String skuItem, @Query("uid") long uid);

}
