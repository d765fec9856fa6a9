/*
 * Retrofit declarations, each returning an RxJava Single and passing the user's access token as a
 * query parameter. Subscription list and listening history are paged by page and limit.
 * Subscribing and unsubscribing an album take its album_id.
 */
package com.galnevex.businesssdk.network.api;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.network.bean.ApiResponse;
import com.galnevex.businesssdk.network.bean.BaseRequestInfo;
import com.galnevex.businesssdk.network.bean.CommonSubscribeResponse;
import com.galnevex.businesssdk.network.bean.HistoryInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * The path begins with '/', so it resolves against the host root and drops any path in the
     * base URL. The Java parameter size is sent as limit.
     */
    @GET("/ximalayaos-openapi-xm/hub/user/subscribe")
    @NonNull2
    Single<CommonSubscribeResponse> fetchCommonSubscribeList(@Query("access_token") @NonNull2 String accessToken, @Query("page") int page, @Query("limit") int size);

    @GET("/ximalayaos-openapi-xm/hub/user/history")
    @NonNull2
    Single<ApiResponse<List<HistoryInfo>>> fetchCommonHistoryList(@Query("access_token") @NonNull2 String accessToken, @Query("page") int page, @Query("limit") int limit);

    @GET("/ximalayaos-openapi-xm/xfm/subscribe/subscribe")
    @NonNull2
    Single<BaseRequestInfo<Object>> subscribeAlbum(@Query("album_id") long albumId, @Query("access_token") @NonNull2 String accessToken);

    @GET("/ximalayaos-openapi-xm/xfm/subscribe/unsubscribe")
    @NonNull2
    Single<BaseRequestInfo<Object>> unsubscribeAlbum(@Query("album_id") long albumId, @Query("access_token") @NonNull2 String accessToken);

}
