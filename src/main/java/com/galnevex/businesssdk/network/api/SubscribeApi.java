/*
 * Retrofit Single calls for album subscriptions. The paths have no leading '/', so they resolve
 * relative to the base URL's path.
 */
package com.galnevex.businesssdk.network.api;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.network.bean.BaseRequestInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SubscribeApi {

    /**
     * One endpoint both adds and removes a subscription: operation_type chooses which. The album
     * id is sent as a string.
     */
    @GET("ximalayaos-openapi-xm/subscribe/add_or_delete")
    @NonNull2
    Single<BaseRequestInfo> addOrDeleteSubscribe(@Query("operation_type") int type, @Query("album_id") @NonNull2 String albumId, @Query("access_token") @NonNull2 String accessToken);

    /**
     * album_ids is a single query string, so several ids must be joined by the caller.
     */
    @GET("ximalayaos-openapi-xm/xfm/subscribe/is_subscribe")
    @NonNull2
    Single<BaseRequestInfo<Map<String, Boolean>>> checkSubscribeStatus(@Query("album_ids") @NonNull2 String albumIds, @Query("access_token") @NonNull2 String accessToken);
}
