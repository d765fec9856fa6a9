/*
 * Exposes login operations to a fragment host by forwarding each call to LoginManager or
 * UserManager and reporting the outcome through a FragmentCallback. Every asynchronous method
 * launches a coroutine in the bridge manager's scope and runs the blocking work inside
 * withContext(Dispatchers.IO). It then reports back from the scope's own dispatcher. Mobile login,
 * ticket and logout outcomes are also broadcast as named events through the bridge manager, so
 * other listeners learn of them. The class keeps no mutable state, so initialize and release only
 * log and may be called in any order.
 */
package com.galnevex.businesssdk.fragment.bridge

import android.content.Context
import com.galnevex.businesssdk.cache.CacheManager
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.login.LoginManager
import com.galnevex.businesssdk.login.LoginType
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.bean.Profile
import com.galnevex.businesssdk.network.bean.TokenInfo
import com.galnevex.businesssdk.utils.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment登录桥接器
 * 专门处理登录相关的交互逻辑
 */
class FragmentLoginBridge(
    private val context: Context, private val bridgeManager: HaobaiBridgeManager
) {

    companion object {
        private const val TAG = "FragmentLoginBridge"
    }

    /**
     * Both singletons are fetched once, at construction. The cache manager is bound to the context
     * passed in, and logout later uses it to wipe cached data.
     */
    private val userManager = UserManager.getInstance()
    private val cacheManager = CacheManager.getInstance(context)

    fun initialize() {
        Logger.d(TAG, "FragmentLoginBridge初始化完成")
    }

    /**
     * 手机号登录
     */
    fun loginWithMobile(
        mobile: String, callback: FragmentCallback<TokenInfo>? = null
    ) {
        // A blank number is rejected before any coroutine starts, so no event is notified and only
        // the callback, if one is given, hears of it.
        if (mobile.isBlank()) {
            callback?.onError("手机号不能为空")
            return
        }

        bridgeManager.coroutineScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // blockingGet parks the IO thread until the Single emits, which turns the Rx
                    // chain into a plain value for the coroutine. An Rx error surfaces here as an
                    // exception and lands in the catch below.
                    LoginManager.loginWithMobile(mobile).subscribeOn(Schedulers.io()) // 在子线程执行登录操作
                        .observeOn(AndroidSchedulers.mainThread()) // 在主线程返回结果
                        .blockingGet() // 同步获取结果
                }

                if (result.isSuccess) {
                    bridgeManager.notifyEvent("onMobileLoginSuccess", mobile)
                    // If a successful result carries no tokenInfo, the non-null assertion throws,
                    // and the catch reports it as a login error instead.
                    callback?.onSuccess(result.tokenInfo!!)
                } else {
                    bridgeManager.notifyEvent("onMobileLoginError", result.error)
                    callback?.onError(result.error)
                }
            } catch (e: Exception) {
                Logger.e(TAG, "手机号登录失败", e)
                // The event falls back to a fixed text when the exception has no message, while
                // the callback text embeds the message as it is.
                bridgeManager.notifyEvent("onMobileLoginError", e.message ?: "登录失败")
                callback?.onError(
                    "手机号登录失败: ${e.message}"
                )
            }
        }
    }

    /**
     * 票据认证登录
     */
    fun ticketAuth(
        ticket: String, callback: FragmentCallback<String>? = null
    ) {
        if (ticket.isBlank()) {
            callback?.onError("票据不能为空")
            return
        }

        bridgeManager.coroutineScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    LoginManager.loginWithTicket(ticket).subscribeOn(Schedulers.io()) // 在子线程执行登录操作
                        .observeOn(AndroidSchedulers.mainThread()) // 在主线程返回结果
                        .blockingGet() // 同步获取结果
                }

                if (result.isSuccess) {
                    // On success the event carries the submitted ticket, whereas the callback
                    // receives the result's message string.
                    bridgeManager.notifyEvent("onTicketAuthSuccess", ticket)
                    callback?.onSuccess(result.message)
                } else {
                    bridgeManager.notifyEvent("onTicketAuthError", result.error)
                    callback?.onError(result.error)
                }
            } catch (e: Exception) {
                Logger.e(TAG, "票据认证失败", e)
                bridgeManager.notifyEvent("onTicketAuthError", e.message ?: "认证失败")
                callback?.onError(
                    "票据认证失败: ${e.message}"
                )
            }
        }
    }

    /**
     * 退出登录
     */
    fun logout(callback: FragmentCallback<Boolean>? = null) {
        bridgeManager.coroutineScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val logoutResponse = LoginManager.logout().blockingGet() // 同步获取结果
                    // The cache is cleared only after the logout call returns. If that call
                    // throws, the cache stays intact, no onUserLogout event is sent and only the
                    // callback sees the error.
                    cacheManager.clearAllCache() // 清空缓存

                    logoutResponse
                }
                bridgeManager.notifyEvent("onUserLogout")
                callback?.onSuccess(response)

            } catch (e: Exception) {
                Logger.e(TAG, "退出登录失败", e)
                callback?.onError(
                    "退出登录失败: ${e.message}"
                )
            }
        }
    }

    fun checkLoginStatus(callback: FragmentCallback<Map<String, Any>>) {
        bridgeManager.coroutineScope.launch {
            try {
                val status = withContext(Dispatchers.IO) {
                    LoginManager.checkLoginStatus()
                }

                // The status is flattened into a map holding booleans and the login type's enum
                // name, so the callback receives no LoginType object.
                val result = mapOf(
                    "isLogin" to status.isLogin,
                    "loginType" to status.loginType.name,
                    "hasValidToken" to status.hasValidToken,
                    "hasUserProfile" to status.hasUserProfile
                )
                callback.onSuccess(result)
            } catch (e: Exception) {
                Logger.e(TAG, "检查登录状态失败", e)
                callback.onError("检查登录状态失败: ${e.message}")
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(callback: FragmentCallback<Profile?>) {
        bridgeManager.coroutineScope.launch {
            try {
                val profile = withContext(Dispatchers.IO) {
                    userManager.getProfile()
                }
                // A null profile is delivered through onSuccess, not onError, so callers must
                // treat null as a valid outcome.
                callback.onSuccess(profile)
            } catch (e: Exception) {
                Logger.e(TAG, "获取用户信息失败", e)
                // This method and getAccessToken pass an explicit code of -1 to onError, unlike
                // the other methods.
                callback.onError("获取用户信息失败: ${e.message}", -1)
            }
        }
    }

    /**
     * 获取访问令牌
     */
    fun getAccessToken(callback: FragmentCallback<String?>) {
        bridgeManager.coroutineScope.launch {
            try {
                val token = withContext(Dispatchers.IO) {
                    userManager.getAccessToken()
                }
                // As with the profile, a null token counts as success and reaches the caller
                // unchanged.
                callback.onSuccess(token)
            } catch (e: Exception) {
                Logger.e(TAG, "获取访问令牌失败", e)
                callback.onError("获取访问令牌失败: ${e.message}", -1)
            }
        }
    }

    /**
     * 获取登录类型
     */
    fun getLoginType(callback: FragmentCallback<LoginType>) {
        bridgeManager.coroutineScope.launch {
            try {
                val loginType = withContext(Dispatchers.IO) {
                    userManager.getLoginType()
                }
                callback.onSuccess(loginType)
            } catch (e: Exception) {
                Logger.e(TAG, "获取登录类型失败", e)
                callback.onError(
                    "获取登录类型失败: ${e.message}"
                )
            }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Nothing is cancelled here, so coroutines already launched keep running in the bridge
        // manager's scope and may still invoke their callbacks.
        Logger.d(TAG, "FragmentLoginBridge已释放")
    }
}
