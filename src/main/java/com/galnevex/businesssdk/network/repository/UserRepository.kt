/*
 * Wraps the user API calls in RxJava Singles that check each response, turn relative expiry
 * seconds into absolute millisecond timestamps, and store the resulting token data in the
 * UserManager singleton. getAccessToken reads the stored TokenInfo and either emits its access
 * token directly or, when it is close to expiry, goes through refreshToken, which calls the API
 * and writes the new token back through refreshAccessToken. The login methods, ticketAuth and
 * getTokenInfo each build or adjust a TokenInfo and save it, so getAccessToken only succeeds after
 * one of them has run. Failed checks become IllegalArgumentException errors inside the Single
 * rather than exceptions thrown to the caller.
 */
package com.galnevex.businesssdk.network.repository

import com.android.mltcode.paycertificationapi.Nullable2
import com.android.mltcode.paycertificationapi.NonNull2
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.UserApi
import com.galnevex.businesssdk.network.bean.Profile
import com.galnevex.businesssdk.network.bean.TicketAuthData
import com.galnevex.businesssdk.network.bean.TokenInfo

import io.reactivex.rxjava3.core.Single

/**
 * Implements Repository by supplying the Retrofit UserApi from getApi, which every network method
 * here calls on each request.
 */
object UserRepository : Repository<UserApi> {

    @JvmStatic
    @NonNull2
    fun getAccessToken(): Single<String> {
        // With no stored TokenInfo the Single errors at once, so no network call is made.
        val info = UserManager.getInstance().tokenInfo
            ?: return Single.error(IllegalArgumentException("get token is null or expire"))
        val token = info.accessToken
        if (token.isNullOrEmpty()) {
            return Single.error(IllegalArgumentException("access token is null or empty"))
        }
        val currentTime = System.currentTimeMillis()
        // expires_in holds an absolute time in milliseconds because the login and authorize paths
        // convert it before storing.
        val expireTime = info.expires_in

        // Refresh when the token expires within the next five minutes
        if (expireTime > 0 && currentTime + 1000 * 60 * 5 >= expireTime) {
            return refreshToken(info)
        }
        return Single.just(token)
    }

    @JvmStatic
    @NonNull2
    fun getProfile(@NonNull2 accessToken: String): Single<Profile> {
        return getApi().getProfile(accessToken)
    }

    @JvmStatic
    @NonNull2
    fun getTempAccessToken(): Single<String> {
        // Emits only the access token; the fetched TokenInfo is not stored in UserManager.
        return getApi().getTempAccessToken(2)
            .map { tokenInfo ->
                if (tokenInfo.accessToken.isNullOrEmpty()) {
                    throw (IllegalArgumentException("get temp access token is null"))
                }
                tokenInfo.accessToken
            }
    }

    @JvmStatic
    @NonNull2
    fun loginWithMobile(@NonNull2 mobile: String): Single<TokenInfo> {
        return getApi().loginWithMobile(mobile)
            .map { response ->
                if (!response.isSuccess()) {
                    throw IllegalArgumentException("mobile login failed: ${response.msg}")
                }
                val data = response.data ?: throw IllegalArgumentException("mobile login data is null")
                val now = System.currentTimeMillis()
                // Example: expiresIn 7200 seconds gives now + 7,200,000 ms.
                val expireTime = now + data.expiresIn * 1000L
                // Keep only the part after the first '='
                val cookie = data.cookie?.let { raw ->
                    val index = raw.indexOf('=')
                    // Example: "sid=abc" gives "abc" and "a=b=c" gives "b=c"; a value with no '='
                    // is kept whole.
                    if (index >= 0) raw.substring(index + 1) else raw
                }
                // The trimmed cookie is stored both as streamToken and as cookie.
                val tokenInfo = TokenInfo(
                    accessToken = data.accessToken,
                    refreshToken = data.refreshToken,
                    streamToken = cookie,
                    deviceId = data.deviceId,
                    uid = "${data.uid}",
                    expires_in = expireTime,
                    cookie = cookie
                )
                // The profile is replaced only when the response carries one; otherwise the
                // existing profile stays.
                data.xmUserInfo?.let { UserManager.getInstance().profile = it }
                // Stored before emitting, so a subscriber can call getAccessToken right away.
                UserManager.getInstance().tokenInfo = tokenInfo
                tokenInfo
            }
    }

    @JvmStatic
    @NonNull2
    fun loginWithThirdPartyToken(@NonNull2 thirdInfo: String): Single<TokenInfo> {
        return getApi().loginWithThirdPartyToken(thirdInfo)
            .map { response ->
                if (response.code != 0) {
                    throw IllegalArgumentException(
                        "third party token login failed: code=${response.code}, msg=${response.msg}"
                    )
                }
                val data = response.data
                    ?: throw IllegalArgumentException("third party token login data is null")
                val expireTime = System.currentTimeMillis() + data.expires_in * 1000L
                // This path sets no stream token or cookie and leaves the stored profile
                // unchanged.
                val tokenInfo = TokenInfo(
                    accessToken = data.access_token,
                    refreshToken = data.refresh_token,
                    streamToken = null,
                    deviceId = data.device_id,
                    uid = "${data.uid}",
                    expires_in = expireTime,
                    cookie = null
                )
                UserManager.getInstance().tokenInfo = tokenInfo
                tokenInfo
            }
    }

    private fun refreshToken(info: TokenInfo?): Single<String> {
        if (info == null) {
            return Single.error(IllegalArgumentException("get token is null"))
        }

        if (info.refreshToken.isNullOrEmpty()) {
            return Single.error(IllegalArgumentException("refresh token is null or empty"))
        }

        // The !! cannot fail because an empty or null refresh token returned an error above.
        return getApi().refreshToken(info.refreshToken!!)
            .map { refreshTokenResponse ->
                if (refreshTokenResponse.access_token.isNullOrEmpty()) {
                    throw (IllegalArgumentException("refresh token response access token is null"))
                }
                // Example: expires_in 3600 gives now + 3,600,000 ms, the form getAccessToken
                // compares against.
                val expTime = System.currentTimeMillis() + refreshTokenResponse.expires_in * 1000L
                val userManager = UserManager.getInstance()
                // Fall back to the current refresh token when the response has none
                userManager.refreshAccessToken(
                    refreshTokenResponse.access_token,
                    refreshTokenResponse.refresh_token ?: info.refreshToken!!,
                    expTime
                )
                // Only the access token is emitted; the new token state is held by UserManager.
                refreshTokenResponse.access_token
            }
    }

    @JvmStatic
    @NonNull2
    fun ticketAuth(@NonNull2 ticket: String): Single<TicketAuthData> {
        // Follows the same steps as loginWithMobile but emits the raw response data instead of the
        // TokenInfo and does not touch the profile.
        return getApi().ticketAuth(ticket)
            .map { response ->
                if (!response.isSuccess()) {
                    throw IllegalArgumentException("ticket auth failed: ${response.msg}")
                }
                val data = response.data ?: throw IllegalArgumentException("ticket auth data is null")

                val now = System.currentTimeMillis()
                val expireTime = now + data.expiresIn * 1000L
                // Keep only the part after the first '='
                val cookie = data.cookie?.let { raw ->
                    val index = raw.indexOf('=')
                    if (index >= 0) raw.substring(index + 1) else raw
                }

                val tokenInfo = TokenInfo(
                    accessToken = data.accessToken,
                    refreshToken = data.refreshToken,
                    streamToken = cookie,
                    deviceId = data.deviceId,
                    uid = "${data.uid}",
                    expires_in = expireTime,
                    cookie = cookie
                )
                // The built TokenInfo is only stored, never returned, so callers read it from
                // UserManager.
                UserManager.getInstance().tokenInfo = tokenInfo
                data
            }
    }

    @NonNull2
    fun getTokenInfo(@Nullable2 code: String?, @NonNull2 grantType: String): Single<TokenInfo> {
        // Unlike the other public methods this one has no @JvmStatic, so Java callers go through
        // the object instance.
        return getApi().authorize(code, grantType)
            .map { tokenInfo ->
                if (tokenInfo.accessToken.isNullOrEmpty()) {
                    throw (IllegalArgumentException("get access token is null"))
                }
                // Convert the relative expiry in seconds to an absolute time in milliseconds
                val tokenExp = System.currentTimeMillis() + tokenInfo.expires_in * 1000L
                // Overwrites the field in place, so the emitted and stored object both carry the
                // absolute time.
                tokenInfo.expires_in = tokenExp
                val userManager = UserManager.getInstance()
                userManager.tokenInfo = tokenInfo
                tokenInfo
            }
    }

    @NonNull2
    override fun getApi(): UserApi {
        // A fresh lookup per call; any caching of the API instance is left to RetrofitManager.
        return RetrofitManager.instance(UserApi::class.java)
    }
}
