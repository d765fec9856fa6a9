/*
 * Keeps the signed-in user's profile, token info and login type, each held in a field and mirrored
 * to its own file in the app's base directory. The profile and token getters load their field
 * lazily from the file while it is null, and the setters update the field before rewriting the
 * file. The token update methods merge new access and refresh tokens with the token, device, scope
 * and cookie fields already stored. The suspend variant also asks UserRepository for a refresh
 * when the token expires within five minutes. logout deletes all three files and resets the
 * fields.
 */
package com.galnevex.businesssdk.login

import kotlinx.coroutines.Dispatchers
import com.galnevex.businesssdk.network.bean.Profile
import com.galnevex.businesssdk.network.bean.TicketAuthData
import com.galnevex.businesssdk.network.bean.TokenInfo
import com.galnevex.businesssdk.network.repository.UserRepository
import com.galnevex.businesssdk.utils.FileUtil
import com.galnevex.businesssdk.utils.GsonHelper
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 用户管理器
 * 用于管理用户信息，包括用户信息存储、登录状态管理、Token管理等
 *
 */
class UserManager private constructor() {
    
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it at
         * the first, unlocked check.
         */
        @Volatile
        private var instance: UserManager? = null
        
        @JvmStatic
        fun getInstance(): UserManager {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                instance ?: UserManager().also { instance = it }
            }
        }

        /**
         * 获取xm token
         */
        /** Signs in with a platform ticket (blocking): the token is kept and the auth data answered. */
        @JvmStatic
        fun ticketAuth(ticket: String): TicketAuthData = UserRepository.ticketAuth(ticket).blockingGet()

        /** A valid access token (blocking), refreshed through the platform when it has expired. */
        @JvmStatic
        fun refreshAccessToken(): String = UserRepository.getAccessToken().blockingGet()

        /**
         * Returns the stored token field, not the access token, or null when no token info can be
         * loaded.
         */
        @JvmStatic
        fun getXMToken(): String? {
            return getInstance().getTokenInfo()?.token
        }
    }

    // 缓存文件
    private val profileFile: File
        get() = File(FileUtil.getBaseAppDir(), "com.galnevex.business.profile")
    /**
     * The file getters build a new File on every access, so FileUtil.getBaseAppDir() is consulted
     * each time.
     */
    private val tokenFile: File
        get() = File(FileUtil.getBaseAppDir(), "com.galnevex.business.token")
    private val loginTypeFile: File
        get() = File(FileUtil.getBaseAppDir(), "com.galnevex.business.login_type")
    
    // 内存缓存
    private var profileCache: Profile?=null
    /**
     * Null means nothing is loaded yet, so getTokenInfo reads the file again on every call until
     * something is loaded or set.
     */
    private var tokenInfoCache: TokenInfo?=null
    private var currentLoginType: LoginType = LoginType.NONE
    
    /**
     * The login type is the only value read eagerly, so the first getInstance call already
     * performs file I/O.
     */
    init {
        // 初始化时读取登录类型
        loadLoginType()
    }

    /**
     * 设置登录类型
     */
    fun setLoginType(loginType: LoginType) {
        currentLoginType = loginType
        // The field is set before the file write, so the in-memory value changes even if the write
        // does not persist.
        saveLoginType(loginType)
    }

    /**
     * 获取当前登录类型
     */
    fun getLoginType(): LoginType {
        return currentLoginType
    }

    /**
     * 设置用户信息
     */
    fun setProfile( profile: Profile) {
        profileCache = profile
        saveToFile(profileFile, profile)
    }

    /**
     * 获取用户信息
     */
    fun getProfile(): Profile? {
        // If the file yields no profile, the cache stays null and the next call reads the file
        // again.
        if (profileCache == null) {
            // 从缓存文件中读取用户信息
            profileCache = GsonHelper.fromJson(FileUtil.readFile2(profileFile), Profile::class.java)
        }
        return profileCache
    }

    /**
     * 设置Token信息
     */
    fun setTokenInfo(tokenInfo: TokenInfo) {
        tokenInfoCache = tokenInfo
        saveToFile(tokenFile, tokenInfo)
    }

    /**
     * 获取Token信息
     */
    fun getTokenInfo(): TokenInfo? {
        if (tokenInfoCache == null) {
            // 从缓存文件中读取Token信息
            tokenInfoCache = GsonHelper.fromJson(FileUtil.readFile2(tokenFile), TokenInfo::class.java)
        }
        return tokenInfoCache
    }

    /**
     * 更新权限实体
     *
     * @param accessToken 新的访问权限令牌
     * @param refreshToken 新的刷新令牌
     * @param newExpiresIn 过期时间
     * @param uid 用户ID
     * @return 更新后的权限实体
     */
    fun updateAuthEntity(
        accessToken: String,
        refreshToken: String,
        newExpiresIn: Long,
        uid: String
    ): TokenInfo {
        // The stored info supplies token, deviceId, scope and cookie, which this call does not
        // receive; with nothing stored they become null.
        val tokenInfo = getTokenInfo()
        
        // 计算过期时间戳
        val newExpireTimeStamp = if (newExpiresIn <= System.currentTimeMillis()) {
            // A value not above the current millisecond time is taken as seconds from now,
            // otherwise as an absolute timestamp. For example, 7200 becomes now + 7,200,000 ms,
            // while 1,900,000,000,000 is kept as given.
            System.currentTimeMillis() + newExpiresIn * 1000
        } else {
            newExpiresIn
        }
        
        val newAuthEntity = TokenInfo(
            accessToken = accessToken,
            refreshToken = refreshToken,
            token = tokenInfo?.token,
            deviceId =  tokenInfo?.deviceId,
            uid = uid,
            scope = tokenInfo?.scope,
            expires_in = newExpireTimeStamp,
            cookie = tokenInfo?.cookie
        )
        
        // This replaces both the cached entity and the token file with the merged entity.
        setTokenInfo(newAuthEntity)
        return newAuthEntity
    }

    /**
     * 更新权限实体并判断是否需要刷新
     *
     * @param newAccessToken 新的访问权限令牌
     * @param newRefreshToken 新的刷新令牌
     * @param newExpiresIn 过期时间
     * @param newUid 用户ID
     * @return 更新后的权限实体
     */
    suspend fun updateAuthEntityWithRefresh(
        newAccessToken: String,
        newRefreshToken: String,
        newExpiresIn: Long,
        newUid: String
    ): TokenInfo {
        // This uses the same seconds-or-timestamp rule as updateAuthEntity, written with the
        // comparison reversed.
        val newExpireTimeStamp = if (newExpiresIn > System.currentTimeMillis()) {
            newExpiresIn
        } else {
            System.currentTimeMillis() + newExpiresIn * 1000
        }
        // The margin is 5 * 60 * 1000 = 300,000 ms. newExpiresIn = 200 gives now + 200,000, which
        // is within the margin, so the refresh branch runs.
        val currentTimeMillis = System.currentTimeMillis()
        
        // 判断access-token是否需要刷新。过期前5分钟刷新AccessToken
        return if (newExpireTimeStamp > currentTimeMillis + 5 * 60 * 1000) {
            // 仍在有效期内
            updateAuthEntity(newAccessToken, newRefreshToken, newExpiresIn, newUid)
        } else {
            Logger.w("UserManager", 
                "接入方传入的Token已过期，expires_in=${newExpireTimeStamp}, current=${currentTimeMillis}")
            // The caller's tokens are stored before the refresh, so they remain in place as the
            // fallback if the refresh fails.
            val authEntity = updateAuthEntity(newAccessToken, newRefreshToken, newExpiresIn, newUid)
            
            // 尝试刷新token
            return try {
                // blockingGet blocks its thread, so it runs on Dispatchers.IO rather than in the
                // caller's context.
                withContext(Dispatchers.IO) {
                    // The returned string is discarded; the result is read back through
                    // getTokenInfo, falling back to authEntity if that is null.
                    UserRepository.getAccessToken().blockingGet()
                }
                // 刷新成功，获取新的token信息
                getTokenInfo() ?: authEntity
            } catch (e: Exception) {
                // Any exception from the refresh is logged and swallowed, and the caller still
                // gets the entity built from their own tokens.
                Logger.w("UserManager", "Token刷新失败，使用接入方提供的Token: ${e.message}")
                authEntity
            }
        }
    }

    /**
     * 刷新AccessToken
     *
     * @param accessToken 新的访问权限令牌
     * @param refreshToken 新的刷新令牌
     * @param newExpiresIn 过期时间
     */
    fun refreshAccessToken(
        accessToken: String,
        refreshToken: String,
        newExpiresIn: Long
    ) {
        // With no stored token info this returns without creating one.
        val accessTokenEntity = getTokenInfo() ?: return
        
        // These writes change the cached object in place, so only the file needs rewriting.
        // newExpiresIn is stored as given, with no seconds-to-timestamp conversion.
        accessTokenEntity.accessToken = accessToken
        accessTokenEntity.refreshToken = refreshToken
        accessTokenEntity.expires_in = newExpiresIn
        
        saveToFile(tokenFile, accessTokenEntity)
    }

    /**
     * 判断是否已登录
     */
    fun isLogin(): Boolean {
        // 通过uid判定是否登录
        val uid = getTokenInfo()?.uid
        // Login is judged only by a non-empty uid in the token info, not by token expiry or by a
        // stored profile.
        return !uid.isNullOrEmpty()
    }

    /**
     * 获取用户ID
     * @return 用户ID
     */
    fun getId(): Long {
        // This returns 0 when no profile is stored.
        return getProfile()?.id ?: 0
    }

    /**
     * 获取用户昵称
     * @return 用户昵称
     */
    fun getNickname(): String {
        return getProfile()?.nickname ?: ""
    }

    /**
     * 获取用户头像
     * @return 用户头像
     */
    fun getAvatarUrl(): String {
        return getProfile()?.avatarUrl ?: ""
    }

    /**
     * 判断是否为VIP用户
     *
     * @return 是否为VIP用户
     */
    fun isVipUser(): Boolean {
        val profile = getProfile()
        return profile?.let {
            // Both the flag and a vipExpiredAt later than the current millisecond time are
            // required.
            it.isVip && it.vipExpiredAt > System.currentTimeMillis()
        } ?: false
    }

    /**
     * 获取uid
     */
    fun getUid(): String {
        return getTokenInfo()?.uid ?: ""
    }

    /**
     * 获取刷新令牌
     *
     * @return 刷新令牌
     */
    fun getRefreshToken(): String? {
        return getTokenInfo()?.refreshToken
    }
    
    /**
     * 获取access token
     *
     * @return 访问令牌
     */
    fun getAccessToken(): String? {
        return getTokenInfo()?.accessToken
    }

    /**
     * 退出登录
     */
    fun logout() {
        // 删除tokenInfo文件
        FileUtil.deteleFile(tokenFile)
        // 清空缓存
        tokenInfoCache = null

        // 删除用户信息文件
        FileUtil.deteleFile(profileFile)
        // 清空缓存
        profileCache = null
        
        // 删除登录类型文件
        FileUtil.deteleFile(loginTypeFile)
        // 清空缓存
        currentLoginType = LoginType.NONE
    }
    
    /**
     * 从文件加载登录类型
     */
    private fun loadLoginType() {
        val loginTypeString = FileUtil.readFile2(loginTypeFile)
        // An empty file or a name that matches no LoginType constant gives NONE instead of
        // throwing.
        currentLoginType = if (loginTypeString.isNotEmpty()) {
            try {
                // valueOf needs the exact constant name, which saveLoginType writes.
                LoginType.valueOf(loginTypeString)
            } catch (e: IllegalArgumentException) {
                LoginType.NONE
            }
        } else {
            LoginType.NONE
        }
    }
    
    /**
     * 保存登录类型到文件
     */
    private fun saveLoginType(loginType: LoginType) {
        FileUtil.writeFile2(loginTypeFile, loginType.name)
    }
    
    /**
     * 将对象保存到文件
     */
    private fun saveToFile(file: File, obj: Any?) {
        val json = if (obj != null) GsonHelper.toJson(obj) else null
        // A null object is written as an empty file rather than deleting the file.
        FileUtil.writeFile2(file, json ?: "")
    }

    /** Reads the user's profile from the platform (blocking) and keeps it. */
    fun fetchUserProfile(accessToken: String): Profile =
        UserRepository.getProfile(accessToken).blockingGet().also { setProfile(it) }

    // Property views of the getters above, for the callers that read them as properties.
    val uid: String @JvmName("uidValue") get() = getUid()
    /**
     * The JvmName annotations keep these property getters from clashing on the JVM with the
     * explicit getUid, isLogin, getAccessToken, getTokenInfo and getProfile functions.
     */
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()
    val accessToken: String? @JvmName("accessTokenValue") get() = getAccessToken()
    var tokenInfo: TokenInfo?
        @JvmName("tokenInfoValue") get() = getTokenInfo()
        /**
         * Assigning null is ignored, so it never clears the stored token; only logout removes it.
         */
        @JvmName("tokenInfoValue") set(value) { value?.let { setTokenInfo(it) } }
    var profile: Profile?
        @JvmName("profileValue") get() = getProfile()
        /**
         * Assigning null is likewise ignored here and leaves the stored profile in place.
         */
        @JvmName("profileValue") set(value) { value?.let { setProfile(it) } }
}
