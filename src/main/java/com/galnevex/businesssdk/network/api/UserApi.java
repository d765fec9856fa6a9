/*
 * Retrofit calls for authentication and user data, each returning a Single. Token calls are
 * form-encoded POSTs: a temporary token for a domain, a refresh-token exchange, and authorize by
 * uid and token. Logins by ticket, mobile number or third-party info are GETs whose results come
 * wrapped in BaseRequestInfo. Persona and profile are read with an access token, and
 * uploadUserMessage posts basic user details to a separate path prefix.
 */
package com.galnevex.businesssdk.network.api;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.network.bean.BaseRequestInfo;
import com.galnevex.businesssdk.network.bean.MobileLoginData;
import com.galnevex.businesssdk.network.bean.OAuth2RefreshToken;
import com.galnevex.businesssdk.network.bean.Persona;
import com.galnevex.businesssdk.network.bean.Profile;
import com.galnevex.businesssdk.network.bean.TicketAuthData;
import com.galnevex.businesssdk.network.bean.Token;
import com.galnevex.businesssdk.network.bean.TokenInfo;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    @FormUrlEncoded
    @POST("ximalayaos-openapi-xm/oauth2/secure_access_token")
    @NonNull2
    Single<Token> getTempAccessToken(@Field("domain") int domain);

    /**
     * Returns OAuth2RefreshToken directly, while loginWithThirdPartyToken returns the same type
     * wrapped in BaseRequestInfo.
     */
    @FormUrlEncoded
    @POST("ximalayaos-openapi-xm/oauth2/refresh_token")
    @NonNull2
    Single<OAuth2RefreshToken> refreshToken(@Field("refresh_token") @NonNull2 String refreshToken);

    @GET("ximalayaos-openapi-xm/third/ticket/auth")
    @NonNull2
    Single<BaseRequestInfo<TicketAuthData>> ticketAuth(@Query("ticket") @NonNull2 String ticket);

    /**
     * Retrofit sends CONNECT_TIMEOUT only as an ordinary request header. Any effect on the connect
     * timeout depends on client code that reads that header.
     */
    @FormUrlEncoded
    @POST("ximalayaos-openapi-xm/oauth2/v2/authorize")
    @NonNull2
    @Headers("CONNECT_TIMEOUT: 1")
    Single<TokenInfo> authorize(@Field("uid") @Nullable2 String uid,
                                @Field("token") @Nullable2 String token
    );

    @GET("ximalayaos-openapi-xm/profile/persona")
    @NonNull2
    Single<Persona> getPersona(@Query("access_token") @NonNull2 String accessToken);

    @GET("ximalayaos-openapi-xm/profile/user_info")
    @NonNull2
    Single<Profile> getProfile(@Query("access_token") @NonNull2 String accessToken);


    /**
     * The mobile number travels in the URL query string, not in a request body.
     */
    @GET("ximalayaos-openapi-xm/haobai/login")
    @NonNull2
    Single<BaseRequestInfo<MobileLoginData>> loginWithMobile(@Query("mobile") @NonNull2 String mobile);

    @GET("ximalayaos-openapi-xm/third/auth/token")
    @NonNull2
    Single<BaseRequestInfo<OAuth2RefreshToken>> loginWithThirdPartyToken(@Query("third_info") @NonNull2 String thirdInfo);

    /**
     * As with authorize, a null nickname or logoPic is omitted from the form. The sex and birth
     * fields are always sent as integers.
     */
    @FormUrlEncoded
    @POST("ximalayaos-usercenter/api/userInfo/recordUserBaseInfo")
    @NonNull2
    Single<BaseRequestInfo> uploadUserMessage(@Field("userId") long userId, @Field("nickname") @Nullable2 String nickname,
                                              @Field("logoPic") @Nullable2 String logoPic, @Field("sex") int sex,
                                              @Field("birthYear") int birthYear, @Field("birthMonth") int birthMonth,
                                              @Field("birthDay") int birthDay);

}
