/*
 * Provides a singleton for three login flows, logout and a login-status snapshot, all built on
 * UserManager and UserRepository. Each login maps the repository's Single into a LoginResult and
 * records the login type. It also starts a separate profile fetch whose subscription is kept in a
 * shared CompositeDisposable until release clears it. Errors are turned into failure results
 * through onErrorReturn, so subscribers never get an error signal. Logout runs UserManager.logout
 * lazily, moves to the main thread, then notifies ExternalLoginManager.
 */
package com.galnevex.businesssdk.login

import com.galnevex.businesssdk.network.repository.UserRepository
import com.galnevex.businesssdk.utils.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

object LoginManager {
    
    
    /**
     * Collects every pending profile-fetch subscription; clear() disposes them but leaves the
     * container reusable for later fetches.
     */
    private val profileDisposables = CompositeDisposable()
    
    
    fun loginWithMobile(mobile: String): Single<LoginResult> {
        Logger.d("LoginManager", "开始手机号登录: $mobile")
        
        return UserRepository.loginWithMobile(mobile)
            .map { tokenInfo ->
                
                val userManager = UserManager.getInstance()
                userManager.setLoginType(LoginType.MOBILE)
                
                
                // The profile fetch is fire-and-forget: success is returned before the profile
                // arrives, and a null token becomes an empty string, which skips the fetch.
                fetchUserProfile(tokenInfo.accessToken ?: "")
                
                LoginResult.success(LoginType.MOBILE, tokenInfo)
            }
            .onErrorReturn { throwable ->
                Logger.e("LoginManager", "手机号登录失败", throwable)
                // Because onErrorReturn follows map, exceptions thrown inside the map block also
                // become failure results, falling back to the default text when the message is
                // null.
                LoginResult.failure(LoginType.MOBILE, throwable.message ?: "登录失败")
            }
    }
    
    
    fun loginWithThirdPartyToken(thirdInfo: String): Single<LoginResult> {
        Logger.d("LoginManager", "开始三方token登录")
        
        return UserRepository.loginWithThirdPartyToken(thirdInfo)
            .map { tokenInfo ->
                
                val userManager = UserManager.getInstance()
                userManager.setLoginType(LoginType.THIRD_PARTY)
                
                
                fetchUserProfile(tokenInfo.accessToken ?: "")
                
                LoginResult.success(LoginType.THIRD_PARTY, tokenInfo)
            }
            .onErrorReturn { throwable ->
                Logger.e("LoginManager", "三方token登录失败", throwable)
                LoginResult.failure(LoginType.THIRD_PARTY, throwable.message ?: "登录失败")
            }
    }
    
    
    fun loginWithTicket(ticket: String): Single<LoginResult> {
        Logger.d("LoginManager", "开始票据登录")
        
        return UserRepository.ticketAuth(ticket)
            .map { authData ->
                
                val userManager = UserManager.getInstance()
                userManager.setLoginType(LoginType.TICKET)

                // The token is taken from the user manager rather than from the auth response
                val tokenInfo = UserManager.getInstance().getTokenInfo()
                if (tokenInfo != null && !tokenInfo.accessToken.isNullOrEmpty()) {
                    // The null and empty check above guarantees the non-null assertion holds.
                    fetchUserProfile(tokenInfo.accessToken!!)
                }
                
                // Ticket logins attach no tokenInfo, so the result's tokenInfo stays null.
                LoginResult.success(LoginType.TICKET, message = "票据登录成功")
            }
            .onErrorReturn { throwable ->
                Logger.e("LoginManager", "票据登录失败", throwable)
                LoginResult.failure(LoginType.TICKET, throwable.message ?: "登录失败")
            }
    }

    
    internal fun fetchUserProfile(accessToken: String) {
        // An empty token returns silently, without a request or a log entry.
        if (accessToken.isEmpty()) return
        
        // No scheduler is set here, so threading follows whatever getProfile already specifies; on
        // failure the error is only logged and the stored profile is left unchanged.
        val disposable = UserRepository.getProfile(accessToken)
            .subscribe(
                { userProfile ->
                    val userManager = UserManager.getInstance()
                    userManager.setProfile(userProfile)
                    Logger.d("LoginManager", "用户信息获取成功: ${userProfile.nickname}")
                },
                { throwable ->
                    Logger.e("LoginManager", "获取用户信息失败", throwable)
                }
            )
        
        profileDisposables.add(disposable)
    }
    
    
    fun logout(): Single<Boolean> {
        Logger.d("LoginManager", "执行退出登录")
        
        
        
        
        // Nothing runs until the returned Single is subscribed, and the callable executes on the
        // subscribing thread.
        return Single.fromCallable {
            val userManager = UserManager.getInstance()
            
            
                userManager.logout()
                true
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                
                // This runs on the main thread only after logout succeeds; an exception here or in
                // logout ends as false.
                com.galnevex.businesssdk.login.ExternalLoginManager.notifyLogoutPublic()
            }
            .onErrorReturn { throwable ->
                Logger.e("LoginManager", "退出登录失败", throwable)
                false
            }
    }
    
    
    fun checkLoginStatus(): LoginStatus {
        val userManager = UserManager.getInstance()
        
        // hasValidToken only checks that the token is non-empty and does not look at expiry.
        return LoginStatus(
            isLogin = userManager.isLogin(),
            loginType = userManager.getLoginType(),
            hasValidToken = userManager.getTokenInfo()?.let { 
                !it.accessToken.isNullOrEmpty()
            } ?: false,
            hasUserProfile = userManager.getProfile() != null,
            accessToken = userManager.getAccessToken()
        )
    }
    
    
    fun release() {
        // Disposing pending fetches stops their callbacks from storing a profile after release.
        profileDisposables.clear()
        Logger.d("LoginManager", "LoginManager已释放")
    }
}
