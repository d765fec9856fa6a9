/*
 * Exposes authentication operations to web pages through a JavaScript bridge: handleCall routes a
 * method name from the page to one of ten private handlers, and each handler answers through the
 * supplied JSBridgeCallback with either a result or a numeric error code. Session state lives in
 * the shared UserManager, which the handlers read, refresh or replace, and they also fetch user
 * profiles from the server. ticketAuth, getAccessToken, getUserInfo and updateAuthEntity run in
 * the module's own coroutine scope and switch to Dispatchers.Main before calling back.
 * requestExternalLogin answers from ExternalLoginManager's listener, and the rest answer
 * synchronously on the caller's thread. Changes to login state are pushed to the page as
 * onLoginStateChanged events through the IWebView.
 */
package com.galnevex.businesssdk.webview.bridge

import android.content.Context
import com.google.gson.Gson
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.cache.CacheManager
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.login.ExternalLoginCallback
import com.galnevex.businesssdk.login.ExternalLoginError
import com.galnevex.businesssdk.login.ExternalLoginManager
import com.galnevex.businesssdk.login.LoginStatus
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.bean.Profile
import com.galnevex.businesssdk.network.bean.TicketAuthData
import com.galnevex.businesssdk.network.bean.TokenInfo
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The web view supplies the Android context and is also the channel for pushing events back to the
 * page, so each instance is bound to the single web view passed in.
 */
class AuthBridgeModule(internal val webView: IWebView) : JSBridgeModule {
    
    companion object {
        private const val TAG = "AuthBridgeModule"
        private const val MODULE_NAME = "AuthBridge"
        
        /**
         * These ten names must match the branches of the when in handleCall. A name listed here
         * but not routed there would reach the else branch and be rejected with 1004.
         */
        private val SUPPORTED_METHODS = listOf(
            "ticketAuth", "getAccessToken", "getUserInfo",
            "logout", "getXMToken", "isUserLoggedIn", "requestExternalLogin",
            "getLoginState", "updateAuthEntity", "getTokenInfo"
        )
    }
    
    private val context: Context = webView.context
    private val gson = Gson()
    private val cacheManager = CacheManager.getInstance(context)
    /**
     * The scope is created with its own Job. Because release only cancels that Job's children, the
     * scope can still launch coroutines for later calls.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    internal val userManager: UserManager = UserManager.getInstance()
    
    override fun getModuleName(): String = MODULE_NAME
    
    override fun getSupportedMethods(): List<String> = SUPPORTED_METHODS
    
    /**
     * Every method needs a callback. A null callback is only logged and the call is dropped.
     * Unknown names get 1004. Exceptions thrown synchronously by a handler are caught here and
     * reported with 1000. Exceptions inside launched coroutines never reach this catch, so each
     * coroutine handles its own.
     */
    override fun handleCall(methodName: String, params: JSONObject, callback: JSBridgeCallback?) {
        try {
            if (callback == null) {
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }
            
            when (methodName) {
                "ticketAuth" -> handleTicketAuth(params, callback)
                "getAccessToken" -> handleGetAccessToken(callback)
                "getUserInfo" -> handleGetUserInfo(callback)
                "logout" -> handleLogout(callback)
                "getXMToken" -> handleGetXMToken(callback)
                "isUserLoggedIn" -> handleIsUserLoggedIn(callback)
                "requestExternalLogin" -> handleRequestExternalLogin(params, callback)
                "getLoginState" -> handleGetLoginState(callback)
                "updateAuthEntity" -> handleUpdateAuthEntity(params, callback)
                "getTokenInfo" -> handleGetTokenInfo(callback)
                else -> callback.onError(1004, "不支持的方法: $methodName")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Method call failed: $methodName", e)
            if (callback != null) {
                BridgeErrorReporter.report(e, MessageBuilder.start("方法调用失败: "), callback, 1000)
            }
        }
    }
    
    override fun initialize() {
        Logger.d(TAG, "Login module initialized")
    }
    
    override fun release() {
        // Cancels in-flight work such as a pending ticket exchange or token refresh, so the
        // callbacks of those calls may never be delivered.
        coroutineScope.coroutineContext.cancelChildren()
        Logger.d(TAG, "Login module released")
    }
    
    /**
     * 处理登录票据认证
     */
    private fun handleTicketAuth(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "ticketAuth被调用")
        
        // optString returns the default when the key is absent, so a missing ticket and an empty
        // ticket are both rejected with 1004 before any coroutine starts.
        val ticket = params.optString("ticket", "")
        if (ticket.isEmpty()) {
            callback.onError(1004, "登录票据不能为空")
            return
        }
        
        coroutineScope.launch {
            try {
                val authData: TicketAuthData = withContext(Dispatchers.Default) {
                    // Any exception from the ticket exchange or from the profile fetch that
                    // follows lands in the catch below and is answered with 3000.
                    UserManager.ticketAuth(ticket)
                }
                val profile = getUserProfileFromServer(authData.accessToken!!)
                // The uid here comes from the ticket response, not from UserManager. Null nickname
                // and avatar are replaced with empty strings so the page always receives strings.
                val userInfo = mapOf(
                    "uid" to authData.uid.toString(),
                    "id" to profile.id,
                    "nickname" to (profile.nickname ?: ""),
                    "avatar_url" to (profile.avatarUrl ?: ""),
                    "is_vip" to profile.isVip,
                    "is_verified" to profile.isVerified,
                    "vip_expired_at" to profile.vipExpiredAt
                )

                val result = mapOf(
                    "access_token" to authData.accessToken,
                    "refresh_token" to authData.refreshToken,
                    "expires_in" to authData.expiresIn,
                    "uid" to authData.uid,
                    "user_info" to userInfo
                )
                
                // The page receives onLoginStateChanged(true) before the success callback, and
                // both run on the main thread.
                withContext(Dispatchers.Main) {
                    notifyLoginStateChanged(true)
                    callback.onSuccess(result)
                }
                
            } catch (e: Exception) {
                Logger.e(TAG, "登录票据认证失败", e)
                withContext(Dispatchers.Main) {
                    // Besides answering the page, the failure goes through handleError so that
                    // ErrorHandler records it under code 3000.
                    handleError("登录票据认证失败", e, 3000)
                    callback.onError(3000, "登录票据认证失败: ${e.message}")
                }
            }
        }
    }
    
    
    /**
     * 获取访问令牌
     */
    private fun handleGetAccessToken(callback: JSBridgeCallback) {
        Logger.d(TAG, "getAccessToken被调用")
        
        // The login check runs synchronously before launching, so a logged-out user gets 3006 at
        // once without any background work.
        if (!userManager.isLogin()) {
            callback.onError(3006, "用户未登录")
            return
        }
        
        coroutineScope.launch {
            try {
                val cachedToken = userManager.getAccessToken()
                val tokenInfo = userManager.getTokenInfo()
                
                // 缓存的令牌为空或30秒内过期时重新获取
                if (cachedToken.isNullOrEmpty() || tokenInfo == null || tokenInfo.expires_in <= System.currentTimeMillis() + 30000) {
                    val accessToken = withContext(Dispatchers.Default) {
                        UserManager.refreshAccessToken()
                    }
                    // Token info is read again after the refresh so that expires_in reflects
                    // whatever the refresh stored. This local hides the outer tokenInfo. If
                    // nothing is stored, the page gets 3006 instead of a token.
                    val tokenInfo = userManager.getTokenInfo()
                    tokenInfo?.let {
                        val result = mapOf(
                            "access_token" to accessToken,
                            "expires_in" to it.expires_in,
                            "from_cache" to false
                        )
                        withContext(Dispatchers.Main) {
                            callback.onSuccess(result)
                        }
                    } ?: withContext(Dispatchers.Main) {
                        callback.onError(3006, "用户未登录或Token信息不存在")
                    }
                } else {
                    val result = mapOf(
                        "access_token" to cachedToken,
                        "expires_in" to tokenInfo.expires_in,
                        "from_cache" to true
                    )
                    withContext(Dispatchers.Main) {
                        callback.onSuccess(result)
                    }
                }
                
            } catch (e: Exception) {
                // Any failure in the check, the refresh or the reread is answered with 3003.
                Logger.e(TAG, "获取访问令牌失败", e)
                withContext(Dispatchers.Main) {
                    callback.onError(3003, "获取访问令牌失败: ${e.message}")
                }
            }
        }
    }
    
    /**
     * 获取用户信息
     */
    private fun handleGetUserInfo(callback: JSBridgeCallback) {
        Logger.d(TAG, "getUserInfo被调用")
        
        if (!userManager.isLogin()) {
            callback.onError(3006, "用户未登录")
            return
        }
        
        coroutineScope.launch {
            try {
                // A cached profile is returned without network access. Only when no profile is
                // cached does the handler refresh the token and fetch a new profile with it.
                val cachedProfile = userManager.getProfile()
                
                if (cachedProfile != null) {
                    val profileData = mapOf(
                        "uid" to userManager.getUid(),
                        "id" to cachedProfile.id,
                        "nickname" to (cachedProfile.nickname ?: ""),
                        "avatar_url" to (cachedProfile.avatarUrl ?: ""),
                        "is_vip" to cachedProfile.isVip,
                        "is_verified" to cachedProfile.isVerified,
                        "vip_expired_at" to cachedProfile.vipExpiredAt,
                        "from_cache" to true
                    )
                    withContext(Dispatchers.Main) {
                        callback.onSuccess(profileData)
                    }
                } else {
                    // This inner try gives refresh and fetch failures code 3003. Failures while
                    // reading the cached profile fall through to the outer catch and get 3004.
                    try {
                        val freshToken = withContext(Dispatchers.Default) {
                            UserManager.refreshAccessToken()
                        }
                        val newProfile = getUserProfileFromServer(freshToken)
                        val profileData = mapOf(
                            "uid" to userManager.getUid(),
                            "id" to newProfile.id,
                            "nickname" to (newProfile.nickname ?: ""),
                            "avatar_url" to (newProfile.avatarUrl ?: ""),
                            "is_vip" to newProfile.isVip,
                            "is_verified" to newProfile.isVerified,
                            "vip_expired_at" to newProfile.vipExpiredAt,
                            "from_cache" to false
                        )
                        withContext(Dispatchers.Main) {
                            callback.onSuccess(profileData)
                            // On this path the success callback comes before the state event,
                            // which is the reverse of the order used in ticketAuth.
                            notifyLoginStateChanged(true)
                        }
                    } catch (e: Exception) {
                        Logger.e(TAG, "刷新token并获取用户信息失败", e)
                        withContext(Dispatchers.Main) {
                            callback.onError(3003, "刷新token并获取用户信息失败: ${e.message}")
                        }
                    }
                }
                
            } catch (e: Exception) {
                Logger.e(TAG, "获取用户信息失败", e)
                withContext(Dispatchers.Main) {
                    callback.onError(3004, "获取用户信息失败: ${e.message}")
                }
            }
        }
    }
    
    /**
     * 登出
     */
    private fun handleLogout(callback: JSBridgeCallback) {
        Logger.d(TAG, "logout被调用")
        
        try {
            // The local session is cleared first. The page then receives
            // onLoginStateChanged(false) and onLogout, ExternalLoginManager is notified, and
            // success is reported last. An exception at any step skips the remaining steps and is
            // reported with 3005.
            userManager.logout()
            
            notifyLoginStateChanged(false)
            
            // 通知H5登出事件
            webView.notifyEvent("onLogout", "LoginModule")
            
            ExternalLoginManager.notifyLogoutPublic()
            
            callback.onSuccess(mapOf("status" to "logged_out"))
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.logError(TAG, "登出时出错", e, "登出时出错: "),
                callback,
                3005
            )
        }
    }
    
    /**
     * 检查登录状态
     */
    private fun handleIsUserLoggedIn(callback: JSBridgeCallback) {
        Logger.d(TAG, "isUserLoggedIn被调用")
        
        try {
            val isLoggedIn = userManager.isLogin()
            // Answers with a bare Boolean rather than a map, unlike the other handlers.
            callback.onSuccess(isLoggedIn)
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.logError(TAG, "检查登录状态失败", e, "检查登录状态失败: "),
                callback,
                3004
            )
        }
    }
    
    /**
     * 获取喜马拉雅Token
     */
    private fun handleGetXMToken(callback: JSBridgeCallback) {
        Logger.d(TAG, "getXMToken被调用")
        
        if (!userManager.isLogin()) {
            callback.onError(3006, "用户未登录")
            return
        }
        
        try {
            // The token is read synchronously through the UserManager companion. A null token is
            // reported as 3003 without any exception being thrown.
            val xmToken = UserManager.getXMToken()
            if (xmToken != null) {
                callback.onSuccess(mapOf(
                    "xm_token" to xmToken
                ))
            } else {
                callback.onError(3003, "获取喜马拉雅Token失败")
            }
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.logError(TAG, "获取喜马拉雅Token时出错", e, "获取喜马拉雅Token时出错: "),
                callback,
                3003
            )
        }
    }
    
    /**
     * 请求外部登录（H5主动触发）
     */
    private fun handleRequestExternalLogin(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "requestExternalLogin被调用: $params")
        
        // Only mobile is read from params. The outcome arrives later through the listener, not
        // from this method.
        val mobile = params.optString("mobile", "")
        
        if (mobile.isEmpty()) {
            callback.onError(1004, "手机号不能为空")
            return
        }
        
        try {
            // The listener answers the page on whatever thread ExternalLoginManager uses, since
            // nothing here switches to main. On success the state event is sent before true is
            // returned. A failure passes the manager's message through with code 3000.
            ExternalLoginManager.loginWithMobile(mobile, object : ExternalLoginCallback {
                override fun onLoginSuccess(status: LoginStatus) {
                    notifyLoginStateChanged(true)
                    callback.onSuccess(true)
                }

                override fun onLoginFailed(message: String, error: ExternalLoginError) {
                    callback.onError(3000, message)
                }
            })
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.logError(TAG, "发起外部登录失败", e, "发起外部登录失败: "),
                callback,
                3000
            )
        }
    }
    
    /**
     * 获取登录状态
     */
    private fun handleGetLoginState(callback: JSBridgeCallback) {
        Logger.d(TAG, "getLoginState被调用")
        
        try {
            // No login check is made here. The handler reports whatever is currently stored, so a
            // logged-out user still gets a success result describing an empty state.
            val profile = userManager.getProfile()
            val tokenInfo = userManager.getTokenInfo()
            
            // userInfo is null when no profile is cached. hasValidToken only checks that the
            // access token is non-empty, not whether it has expired. tokenExpireTime is 0 when no
            // token info is stored.
            val loginState = mapOf(
                "isLoggedIn" to userManager.isLogin(),
                "loginType" to userManager.getLoginType().name,
                "userInfo" to if (profile != null) {
                    mapOf(
                        "uid" to userManager.getUid(),
                        "id" to profile.id,
                        "nickname" to (profile.nickname ?: ""),
                        "avatar_url" to (profile.avatarUrl ?: ""),
                        "is_vip" to profile.isVip,
                        "is_verified" to profile.isVerified,
                        "vip_expired_at" to profile.vipExpiredAt
                    )
                } else null,
                "hasValidToken" to (tokenInfo?.accessToken?.isNotEmpty() == true),
                "tokenExpireTime" to (tokenInfo?.expires_in ?: 0L)
            )
            
            callback.onSuccess(loginState)
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.logError(TAG, "获取登录状态失败", e, "获取登录状态失败: "),
                callback,
                3004
            )
        }
    }
    
    /**
     * 更新认证实体（token、profile等）
     */
    private fun handleUpdateAuthEntity(params: JSONObject, callback: JSBridgeCallback? = null) {
        Logger.d(TAG, "updateAuthEntity被调用")
        
        try {
            // expires_in is not validated. When absent it is 0, which updateTokenInfo turns into
            // an expiry of the current time.
            val accessToken = params.optString("access_token", "")
            val refreshToken = params.optString("refresh_token", "")
            val expiresIn = params.optLong("expires_in", 0L)
            val uid = params.optString("uid", "")
            
            // The checks run in the order access_token, refresh_token, uid. The first missing
            // field is reported with 1004 and nothing is stored.
            if (accessToken.isEmpty()) {
                callback?.onError(1004, "access_token不能为空") ?: run {
                    Logger.e(TAG, "access_token不能为空")
                }
                return
            }
            
            if (refreshToken.isEmpty()) {
                callback?.onError(1004, "refresh_token不能为空") ?: run {
                    Logger.e(TAG, "refresh_token不能为空")
                }
                return
            }
            
            if (uid.isEmpty()) {
                callback?.onError(1004, "uid不能为空") ?: run {
                    Logger.e(TAG, "uid不能为空")
                }
                return
            }
            Logger.d(TAG, "更新认证信息: uid=$uid, expiresIn=$expiresIn")
            // With a callback, storing the token and fetching the profile happen in the
            // background, and updateAuthEntityAsync answers the page. Without a callback,
            // runBlocking holds the calling thread until updateAuthEntitySync finishes.
            if (callback != null) {
                // 如果有回调，走异步逻辑
                coroutineScope.launch {
                    try {
                        updateAuthEntityAsync(accessToken, refreshToken, expiresIn, uid, callback)
                    } catch (e: Exception) {
                        Logger.e(TAG, "异步更新认证信息失败", e)
                        BridgeErrorReporter.report(e, MessageBuilder.start("更新认证信息失败: "), callback, 3003)
                    }
                }
                Logger.d(TAG, "正在更新认证信息...")
            } else {
                // 如果没有回调，走同步逻辑
                runBlocking {
                    updateAuthEntitySync(accessToken, refreshToken, expiresIn, uid)
                }
                Logger.d(TAG, "认证信息更新成功")
            }
            
        } catch (e: Exception) {
            // Covers failures raised synchronously in this method, including those from the
            // blocking path. With a callback the page gets 3003; without one the failure goes to
            // handleError.
            val errorMsg = ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.start("更新认证信息失败: "))
            if (callback != null) {
                callback.onError(3003, errorMsg)
                Logger.d(TAG, "异步处理中...")
            } else {
                handleError(errorMsg, e, 3003)
            }
        }
    }
    
    /**
     * 获取完整的Token信息
     */
    private fun handleGetTokenInfo(callback: JSBridgeCallback) {
        Logger.d(TAG, "getTokenInfo被调用")
        
        try {
            // Answers from stored token info without checking isLogin or expiry. Only a missing
            // TokenInfo object is treated as not logged in.
            val tokenInfo = userManager.getTokenInfo()
            
            if (tokenInfo == null) {
                callback.onError(3006, "用户未登录或Token信息不存在")
                return
            }
            
            // String fields that are null become empty strings. expires_in is passed through as
            // stored, which after updateTokenInfo is an absolute time in milliseconds.
            val tokenData = mapOf(
                "access_token" to (tokenInfo.accessToken ?: ""),
                "refresh_token" to (tokenInfo.refreshToken ?: ""),
                "token" to (tokenInfo.token ?: ""),
                "uid" to (tokenInfo.uid ?: ""),
                "device_id" to (tokenInfo.deviceId ?: ""),
                "expires_in" to tokenInfo.expires_in,
                "scope" to (tokenInfo.scope ?: ""),
                "cookie" to (tokenInfo.cookie ?: "")
            )
            
            Logger.d(TAG, "Token信息获取成功: uid=${tokenInfo.uid}")
            callback.onSuccess(tokenData)
            
        } catch (e: Exception) {
            // Unlike the other handlers, failures here use the generic code 1000.
            val errorMsg = MessageBuilder.start("获取Token信息失败: ").append(e.message).toString()
            Logger.e(TAG, errorMsg, e)
            callback.onError(1000, errorMsg)
        }
    }
    
    /**
     * The fetch always runs on Dispatchers.Default, whatever dispatcher the caller is on.
     * Exceptions propagate to the caller, which chooses the error code.
     */
    private suspend fun getUserProfileFromServer(accessToken: String): Profile {
        return withContext(Dispatchers.Default) {
            val profile = userManager.fetchUserProfile(accessToken)
            profile
        }
    }
    
    /**
     * Logs the failure and forwards it to ErrorHandler with the source "LoginModule". A null
     * exception message is replaced with fixed text. This method does not answer the page itself.
     */
    internal fun handleError(message: String, e: Exception, errorCode: Int) {
        val errorMessage = e.message ?: "未知错误"
        Logger.e(TAG, "$message: $errorMessage", e)
        ErrorHandler.handleError(errorCode, "$message: $errorMessage", "LoginModule", e)
        Logger.e(TAG, "$message: $errorMessage")
    }
    
    /**
     * Refreshes the token, fetches the profile with the new token and emits a login-state event on
     * main. Failures go to handleError with code 3004 and are not sent to the page.
     */
    private suspend fun refreshTokenAndFetchUserInfoEvent() {
        try {
            val newToken = withContext(Dispatchers.Default) {
                UserManager.refreshAccessToken()
            }
            val profile = getUserProfileFromServer(newToken)
            withContext(Dispatchers.Main) {
                notifyLoginStateChanged(profile != null)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                handleError("获取用户信息失败", e, 3004)
            }
        }
    }
    
    private suspend fun updateAuthEntityAsync(
        accessToken: String,
        refreshToken: String,
        expiresIn: Long,
        uid: String,
        callback: JSBridgeCallback
    ) {
        try {
            // The token is stored before the profile is fetched, so if the fetch fails the new
            // token stays stored while the page receives 3003.
            updateTokenInfo(accessToken, refreshToken, expiresIn, uid)
            val profile = getUserProfileFromServer(accessToken)
            // token_updated and profile_updated are always true on this success path. The uid
            // inside user_info is the one supplied in the request.
            val result = mapOf(
                "token_updated" to true,
                "profile_updated" to true,
                "user_info" to mapOf(
                    "uid" to uid,
                    "id" to profile.id,
                    "nickname" to (profile.nickname ?: ""),
                    "avatar_url" to (profile.avatarUrl ?: ""),
                    "is_vip" to profile.isVip,
                    "is_verified" to profile.isVerified,
                    "vip_expired_at" to profile.vipExpiredAt
                )
            )
            withContext(Dispatchers.Main) {
                callback.onSuccess(result)
                notifyLoginStateChanged(true)
            }
            Logger.d(TAG, "认证信息更新成功")
        } catch (e: Exception) {
            Logger.e(TAG, "更新认证信息失败", e)
            withContext(Dispatchers.Main) {
                callback.onError(3003, "更新认证信息失败: ${e.message}")
            }
        }
    }
    
    private suspend fun updateAuthEntitySync(
        accessToken: String,
        refreshToken: String,
        expiresIn: Long,
        uid: String
    ) {
        // Same order as the async path: store the token, fetch the profile, then emit the state
        // event on main. Any failure propagates to handleUpdateAuthEntity's catch.
        updateTokenInfo(accessToken, refreshToken, expiresIn, uid)
        getUserProfileFromServer(accessToken)
        withContext(Dispatchers.Main) {
            notifyLoginStateChanged(true)
        }
        Logger.d(TAG, "认证信息同步更新成功")
    }
    
    private fun updateTokenInfo(accessToken: String, refreshToken: String, expiresIn: Long, uid: String): TokenInfo {
        val currentTokenInfo = userManager.getTokenInfo()
        // expiresIn is accepted either as a lifetime in seconds or as an absolute time in
        // milliseconds: any value not later than now is treated as seconds. For example, 7200
        // becomes now + 7,200,000 ms, and a timestamp already in the future is kept as is. A value
        // of 0 becomes now, so getAccessToken will refresh the token on its next call.
        var expiresAt = expiresIn
        // 不是时间戳时按秒数换算成过期时间点
        if (expiresAt <= System.currentTimeMillis()) {
            expiresAt = System.currentTimeMillis() + 1000 * expiresAt
        }
        // The token, device id, scope and cookie are carried over from the stored info, and they
        // are null when nothing was stored. Access token, refresh token, uid and expiry are
        // replaced.
        val tokenInfo = TokenInfo(
            accessToken,
            refreshToken,
            currentTokenInfo?.token,
            currentTokenInfo?.deviceId,
            uid,
            currentTokenInfo?.scope,
            expiresAt,
            currentTokenInfo?.cookie
        )
        userManager.setTokenInfo(tokenInfo)
        Logger.d(TAG, "TokenInfo已更新: uid=$uid, expiresAt=$expiresAt")
        return tokenInfo
    }
    
    // 辅助方法：通知登录状态变化
    internal fun notifyLoginStateChanged(isLoggedIn: Boolean) {
        // Sends isLoggedIn as the event payload, using the same "LoginModule" source as the logout
        // event.
        webView.notifyEvent("onLoginStateChanged", "LoginModule", isLoggedIn)
    }
    
}
