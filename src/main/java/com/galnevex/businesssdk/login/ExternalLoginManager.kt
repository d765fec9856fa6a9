/*
 * Exposes mobile-number and third-party-token login to outside callers and broadcasts each outcome
 * to registered listeners. Each login validates its input, runs the LoginManager call on the io
 * scheduler, and delivers the result on the Android main thread. The result goes first to the
 * optional per-call callback and then to every listener. The last successful mobile number is kept
 * both in memory and in a file, so a repeat login with the same number can be skipped. All
 * subscriptions go into one CompositeDisposable, which release clears together with the listener
 * list.
 */
package com.galnevex.businesssdk.login

import com.galnevex.businesssdk.service.ExternalSchemeManager
import com.galnevex.businesssdk.utils.FileUtil
import com.galnevex.businesssdk.utils.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 外部登录管理器
 * 对外提供登录服务，支持手机号和三方token两种登录方式
 */
object ExternalLoginManager {

    private const val TAG = "ExternalLoginManager"

    // 保存上次手机号的文件名
    private const val FILE_LAST_MOBILE = "com.galnevex.business.last_mobile"

    // 当前手机号
    @Volatile
    private var currentMobile: String? = null

    // 登录状态监听器列表
    private val loginListeners: CopyOnWriteArrayList<ExternalLoginListener> = CopyOnWriteArrayList<ExternalLoginListener>()

    /**
     * RxJava 订阅管理容器，用于统一管理登录相关的订阅
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs once, when the object is first accessed. This seeds currentMobile from the file, so
     * after a process restart the same number can still take the skip path in loginWithMobile.
     */
    init {
        loadLastMobile()
    }

    /**
     * 添加登录状态监听器
     */
    @JvmStatic
    fun addLoginListener(listener: ExternalLoginListener) {
        // The contains check stops the same listener from being registered twice, so each listener
        // receives each event once.
        if (!loginListeners.contains(listener)) {
            loginListeners.add(listener)
            Logger.d(TAG, "已添加登录状态监听器，当前监听器数量: ${loginListeners.size}")
        }
    }

    @JvmStatic
    fun clearAllLoginListeners() {
        loginListeners.clear()
        Logger.d(TAG, "已清除所有登录状态监听器")
    }

    /**
     * 检查是否为相同手机号且已登录
     */
    private fun isSameMobileAndLoggedIn(mobile: String): Boolean {
        // Both conditions are required. A matching number whose session has ended must still go
        // through a real login.
        return mobile == currentMobile && UserManager.getInstance().isLogin
    }

    /**
     * 加载上次登录的手机号
     */
    private fun loadLastMobile() {
        // A read error is only logged, and a blank file is ignored. In both cases currentMobile
        // stays null, so the next loginWithMobile call cannot take the skip path.
        try {
            val file = File(FileUtil.getBaseAppDir(), FILE_LAST_MOBILE)
            val mobile = FileUtil.readFile2(file)
            if (!mobile.isBlank()) {
                currentMobile = mobile
                Logger.d(TAG, "加载上次手机号成功")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "加载手机号失败", e)
        }
    }

    /**
     * 使用第三方服务器下发的token登录
     *
     * @param thirdInfo 第三方认证信息
     */
    @JvmStatic
    @JvmOverloads
    fun loginWithThirdPartyToken(thirdInfo: String, callback: ExternalLoginCallback? = null) {
        // A blank token fails immediately with INVALID_TICKET. Both the callback and the listeners
        // are told, and no request is made.
        if (thirdInfo.isBlank()) {
            Logger.e(TAG, "三方认证信息不能为空")
            callback?.onLoginFailed("三方认证信息不能为空", ExternalLoginError.INVALID_TICKET)
            notifyLoginFailed("三方认证信息不能为空", ExternalLoginError.INVALID_TICKET)
            return
        }

        Logger.d(TAG, "开始三方token登录")
        // subscribeOn moves the login onto the io scheduler, and observeOn moves the result onto
        // the main thread. Callbacks and listeners are therefore invoked on the main thread.
        val singleObservable = LoginManager.loginWithThirdPartyToken(thirdInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // Status is re-read from LoginManager after success rather than taken from
                        // the result. currentMobile is left untouched, so a token login does not
                        // affect the mobile skip check.
                        val loginStatus = LoginManager.checkLoginStatus()
                        Logger.d(TAG, "三方token登录成功")
                        callback?.onLoginSuccess(loginStatus)
                        // 通知所有监听器登录成功
                        notifyLoginSuccessInternal(loginStatus)
                    } else {

                        val message = "三方token登录失败: ${result.error}"
                        Logger.e(TAG, message.toString())
                        // 解析错误码并转换为自定义错误类型
                        val errorCode = parseThirdPartyErrorCode(result.error)
                        callback?.onLoginFailed(result.error , errorCode)
                        notifyLoginFailed(result.error , errorCode)
                    }
                },
                { error ->
                    val message = "三方token登录失败: ${error.message}"
                    Logger.e(TAG, message.toString(), error)
                    // 解析错误码并转换为自定义错误类型
                    val errorCode = parseThirdPartyErrorCode(error.message ?: "")
                    callback?.onLoginFailed(message, errorCode)
                    notifyLoginFailed(message, errorCode)
                }
            )
        // Keeping the subscription here lets release cancel an in-flight login, so its callbacks
        // never fire.
        compositeDisposable.add(singleObservable)
    }

    /**
     * 通知所有监听器登录失败
     */
    private fun notifyLoginFailed(reason: String, errorCode: ExternalLoginError) {
        // The copy-on-write list iterates over a snapshot, so listeners added or removed during
        // notification do not disturb the loop. A listener that throws is logged and skipped, and
        // the others are still notified.
        for (listener in loginListeners) {
            try {
                listener.onLoginFailed(reason, errorCode)
            } catch (e: Exception) {
                Logger.e(TAG, "通知登录失败监听器失败", e)
            }
        }
    }

    /**
     * 通知所有监听器登录成功
     */
    private fun notifyLoginSuccessInternal(loginStatus: LoginStatus) {
        for (listener in loginListeners) {
            try {
                listener.onLoginSuccess(loginStatus)
            } catch (e: Exception) {
                Logger.e(TAG, "通知登录成功监听器失败", e)
            }
        }
    }

    /**
     * 通知所有监听器登录成功（公开方法，供其他类调用）
     */
    @JvmStatic
    fun notifyLoginSuccessPublic(loginStatus: LoginStatus) {
        Logger.d(TAG, "通知登录成功: isLogin=${loginStatus.isLogin}, loginType=${loginStatus.loginType}")
        // Reaches only the listeners, never a per-call callback. Other classes use it to broadcast
        // a login this object did not perform.
        notifyLoginSuccessInternal(loginStatus)
    }

    /**
     * 通知所有监听器登出
     */
    private fun notifyLogoutInternal() {
        for (listener in loginListeners) {
            try {
                listener.onLogout()
            } catch (e: Exception) {
                Logger.e(TAG, "通知登出监听器失败", e)
            }
        }
    }

    /**
     * 通知所有监听器登出（公开方法，供其他类调用）
     */
    @JvmStatic
    fun notifyLogoutPublic() {
        Logger.d(TAG, "通知登出事件")
        notifyLogoutInternal()
    }

    /**
     * 通知所有监听器token失败（公开方法，供其他类调用）
     */
    @JvmStatic
    fun notifyTokenFailure(reason: String, errorCode: ExternalLoginError) {
        Logger.e(TAG, "Token失败通知: $reason, 错误码: ${errorCode.code}")
        // Reuses the failure path, so listeners cannot tell a token failure apart from a failed
        // login attempt.
        notifyLoginFailed(reason, errorCode)
    }

    /**
     * 解析登录错误码
     * 根据三方token登录返回信息中的错误码映射到相应的ExternalLoginError：
     * - 50001001: 账号认证失败
     * - 50001002: 账号未绑定
     * - 其他以500开头的错误码: 服务错误
     */
    private fun parseThirdPartyErrorCode(message: String): ExternalLoginError {
        // Order matters, because the broad "code=500" check would also match the two specific
        // codes. For example, "code=50001003" falls through to THIRD_PARTY_SERVICE_ERROR, while
        // text with no code gives LOGIN_FAILED.
        return when {
            message.contains("code=50001001") -> ExternalLoginError.THIRD_PARTY_AUTH_FAILED
            message.contains("code=50001002") -> ExternalLoginError.THIRD_PARTY_NOT_BOUND
            message.contains("code=500") -> ExternalLoginError.THIRD_PARTY_SERVICE_ERROR
            else -> ExternalLoginError.LOGIN_FAILED
        }


    }

    /**
     * 释放资源
     */
    @JvmStatic
    fun release() {
        // 统一清理所有RxJava订阅
        compositeDisposable.clear()

        // After release no listener remains, so callers must register again before new events
        // reach them.
        clearAllLoginListeners()

        Logger.d(TAG, "ExternalLoginManager已释放")
    }

    @JvmStatic
    fun removeLoginListener(listener: ExternalLoginListener) {
        // remove returns false for a listener that was never added, in which case nothing is
        // logged.
        if (loginListeners.remove(listener)) {
            Logger.d(TAG, "已移除登录状态监听器，当前监听器数量: ${loginListeners.size}")
        }
    }

    /**
     * 保存手机号
     */
    private fun saveLastMobile(mobile: String) {
        try {
            val file = File(FileUtil.getBaseAppDir(), FILE_LAST_MOBILE)
            // Write errors are only logged. The in-memory currentMobile is already set, so only
            // the next process start loses the number.
            FileUtil.writeFile2(file, mobile)
        } catch (e: Exception) {
            Logger.e(TAG, "保存手机号失败", e)
        }
    }

    /**
     * 使用外部传入的手机号登录
     *
     * @param mobile 手机号
     */
    @JvmStatic
    @JvmOverloads
    fun loginWithMobile(mobile: String, callback: ExternalLoginCallback? = null) {
        // A blank number fails with INVALID_MOBILE before anything is saved or requested.
        if (mobile.isBlank()) {
            Logger.e(TAG, "手机号不能为空")
            callback?.onLoginFailed("手机号不能为空", ExternalLoginError.INVALID_MOBILE)
            notifyLoginFailed("手机号不能为空", ExternalLoginError.INVALID_MOBILE)
            return
        }

        // 保存外部传入的手机号作为三方认证信息（无论是否新登录都要保存）
        ExternalSchemeManager.saveThirdPartyTicket(mobile)

        // 检查是否为相同手机号且已登录
        if (isSameMobileAndLoggedIn(mobile)) {
            // On this path only the callback is told, with a freshly read status. Listeners
            // receive no event.
            Logger.d(TAG, "手机号未变化且已登录，跳过重复登录")
            callback?.onLoginSuccess(LoginManager.checkLoginStatus())

            return
        }

        // Only the first three and last four characters are logged. For example, 13812345678 is
        // logged as 138****5678, and for short numbers the two parts can overlap.
        Logger.d(TAG, "开始外部手机号登录: ${mobile.take(3)}****${mobile.takeLast(4)}")
        val singleObservable = LoginManager.loginWithMobile(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // 登录成功：保存手机号到外部变量和本地
                        currentMobile = mobile
                        // currentMobile is updated only on success, so a failed login with a new
                        // number keeps the previous one for the skip check.
                        saveLastMobile(mobile)
                        val loginStatus = LoginManager.checkLoginStatus()
                        Logger.d(TAG, "外部手机号登录成功")

                        // 通知回调
                        callback?.onLoginSuccess(loginStatus)
                        // 通知所有监听器登录成功
                        notifyLoginSuccessInternal(loginStatus)
                    } else {

                        val message = "外部手机号登录失败: ${result.error}"
                        Logger.e(TAG, message)

                        // Every unsuccessful result maps to LOGIN_FAILED. Unlike the token path,
                        // no code parsing is done here.
                        callback?.onLoginFailed(result.error, ExternalLoginError.LOGIN_FAILED)
                        notifyLoginFailed(result.error, ExternalLoginError.LOGIN_FAILED)
                    }
                },
                { error ->
                    val message = "外部手机号登录失败: ${error.message}"
                    Logger.e(TAG, message, error)

                    // Any stream error is reported as NETWORK_ERROR, whatever its actual cause.
                    callback?.onLoginFailed(message, ExternalLoginError.NETWORK_ERROR)
                    notifyLoginFailed(message, ExternalLoginError.NETWORK_ERROR)
                }
            )

        // 添加到订阅管理容器
        compositeDisposable.add(singleObservable)
    }
}
