/*
 * Keeps a third-party user ID, a ctei value and a uid/code auth pair in process-wide memory,
 * mirrored to the private "third_party_params" SharedPreferences file. initialize(context, ...)
 * must run first to supply a context; until then loads and saves only log a warning, and the
 * two-argument initialize keeps values in memory only. Each update method changes memory first and
 * then rewrites all four keys. Getters, hasValidParams and toUrlParams read only memory, so the
 * file matters only when a later context initialize restores it.
 */
package com.galnevex.businesssdk.service

import android.content.Context
import android.content.SharedPreferences

import com.galnevex.businesssdk.utils.Logger

import kotlin.jvm.JvmStatic

/**
 * 第三方参数管理器
 */
object ThirdPartyParamsManager {
    
    /**
     * Null until initialize(context, ...) runs; the application context is stored rather than the
     * caller's, so the singleton does not keep an Activity alive.
     */
    private var appContext: Context? = null
    
    // 当前登录的第三方参数
    private var thirdPartyUserId: String? = null
    private var thirdPartyCtei: String? = null
    
    // 第三方认证信息
    private var thirdUid: String = ""
    /**
     * The auth fields default to empty strings rather than null, so getThirdAuthInfo always yields
     * two non-null entries and saveCachedParams always writes both keys.
     */
    private var thirdCode: String = ""
    
    /**
     * 初始化第三方参数管理器
     */
    @JvmStatic
    fun initialize(context: Context, thirdPartyUserId: String?, thirdPartyCtei: String?) {
        // The context must be set before loadCachedParams, otherwise getSharedPreferences returns
        // null and nothing is restored.
        appContext = context.applicationContext
        
        // 从SharedPreferences加载缓存的参数
        loadCachedParams()
        
        // 如果传入了新的参数，更新并保存
        if (thirdPartyUserId != null || thirdPartyCtei != null) {
            ThirdPartyParamsManager.thirdPartyUserId = thirdPartyUserId
            ThirdPartyParamsManager.thirdPartyCtei = thirdPartyCtei
            saveCachedParams()
        }
        
        // Values are masked as "***" plus their last four characters, so "12345678" logs as
        // "***5678". A value of four characters or fewer is shown whole after the stars.
        Logger.d("ThirdPartyParamsManager", "三方参数已初始化: userId=${ThirdPartyParamsManager.thirdPartyUserId?.let { "***${it.takeLast(4)}" }}, ctei=${ThirdPartyParamsManager.thirdPartyCtei?.let { "***${it.takeLast(4)}" }}")
    }
    
    /**
     * 从SharedPreferences加载缓存的参数
     */
    private fun loadCachedParams() {
        try {
            val prefs = getSharedPreferences()
            if (prefs != null) {
                val cachedUserId = prefs.getString("user_id", null)
                val cachedCtei = prefs.getString("ctei", null)
                val cachedThirdUid = prefs.getString("third_uid", "") ?: ""
                val cachedThirdCode = prefs.getString("third_code", "") ?: ""
                
                // 只有当内存中没有数据时才从缓存加载
                if (thirdPartyUserId == null && thirdPartyCtei == null) {
                    thirdPartyUserId = cachedUserId
                    thirdPartyCtei = cachedCtei
                    
                    if (cachedUserId != null || cachedCtei != null) {
                        Logger.d("ThirdPartyParamsManager", "从SharedPreferences恢复三方参数: userId=${cachedUserId?.let { "***${it.takeLast(4)}" }}, ctei=${cachedCtei?.let { "***${it.takeLast(4)}" }}")
                    }
                }
                
                // 加载第三方认证信息
                thirdUid = cachedThirdUid
                thirdCode = cachedThirdCode
                
                if (thirdUid.isNotEmpty() || thirdCode.isNotEmpty()) {
                    Logger.d("ThirdPartyParamsManager", "从SharedPreferences恢复三方认证信息")
                }
            } else {
                Logger.w("ThirdPartyParamsManager", "Context未初始化，无法从SharedPreferences加载参数")
            }
        } catch (e: Exception) {
            Logger.e("ThirdPartyParamsManager", "从SharedPreferences加载三方参数失败", e)
        }
    }
    
    /**
     * 保存参数到SharedPreferences
     */
    private fun saveCachedParams() {
        try {
            val prefs = getSharedPreferences()
            if (prefs != null) {
                // All four keys are rewritten on every save. A null ID removes its key instead of
                // storing null, so a later getString with a null default returns null again.
                val editor = prefs.edit()
                
                // 保存三方参数
                if (thirdPartyUserId != null) {
                    editor.putString("user_id", thirdPartyUserId)
                } else {
                    editor.remove("user_id")
                }
                
                if (thirdPartyCtei != null) {
                    editor.putString("ctei", thirdPartyCtei)
                } else {
                    editor.remove("ctei")
                }
                
                // 保存第三方认证信息
                editor.putString("third_uid", thirdUid)
                editor.putString("third_code", thirdCode)
                
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so a failed disk write does not reach this catch block.
                editor.apply()
                
                Logger.d("ThirdPartyParamsManager", "三方参数已保存到SharedPreferences")
            } else {
                Logger.w("ThirdPartyParamsManager", "Context未初始化，无法保存到SharedPreferences")
            }
        } catch (e: Exception) {
            Logger.e("ThirdPartyParamsManager", "保存三方参数到SharedPreferences失败", e)
        }
    }
    

    
    /**
     * 获取SharedPreferences
     */
    private fun getSharedPreferences(): SharedPreferences? {
        return appContext?.getSharedPreferences("third_party_params", Context.MODE_PRIVATE)
    }
    
    /**
     * 更新三方用户ID
     */
    @JvmStatic
    fun updateThirdPartyUserId(thirdPartyUserId: String?) {
        val oldValue = ThirdPartyParamsManager.thirdPartyUserId
        ThirdPartyParamsManager.thirdPartyUserId = thirdPartyUserId
        saveCachedParams()
        Logger.d("ThirdPartyParamsManager", "三方用户ID已更新: ${oldValue?.let { "***${it.takeLast(4)}" }} → ${thirdPartyUserId?.let { "***${it.takeLast(4)}" }}")
    }
    
    /**
     * 更新三方ctei参数
     */
    @JvmStatic
    fun updateThirdPartyCtei(thirdPartyCtei: String?) {
        val oldValue = ThirdPartyParamsManager.thirdPartyCtei
        ThirdPartyParamsManager.thirdPartyCtei = thirdPartyCtei
        saveCachedParams()
        Logger.d("ThirdPartyParamsManager", "三方ctei参数已更新: ${oldValue?.let { "***${it.takeLast(4)}" }} → ${thirdPartyCtei?.let { "***${it.takeLast(4)}" }}")
    }
    
    /**
     * 清除三方参数
     */
    @JvmStatic
    fun clear() {
        thirdPartyUserId = null
        thirdPartyCtei = null
        
        // 清除缓存的参数
        clearCachedParams()
        
        Logger.d("ThirdPartyParamsManager", "三方参数已清除")
    }
    
    /**
     * 清除SharedPreferences中的缓存参数
     */
    private fun clearCachedParams() {
        try {
            val prefs = getSharedPreferences()
            if (prefs != null) {
                // clear() empties the whole preferences file, including the "third_uid" and
                // "third_code" keys, not only the two IDs reset in clear().
                prefs.edit()
                    .clear()
                    .apply()
                
                Logger.d("ThirdPartyParamsManager", "已清除SharedPreferences中的三方参数")
            }
        } catch (e: Exception) {
            Logger.e("ThirdPartyParamsManager", "清除SharedPreferences三方参数失败", e)
        }
    }
    
    /**
     * 获取当前三方用户ID
     */
    @JvmStatic
    fun getThirdPartyUserId(): String? {
        return thirdPartyUserId
    }
    
    /**
     * 获取当前三方ctei参数
     */
    @JvmStatic
    fun getThirdPartyCtei(): String? {
        return thirdPartyCtei
    }
    
    /**
     * 获取第三方认证信息
     */
    @JvmStatic
    fun getThirdAuthInfo(): Map<String, String> {
        return mapOf(
            "third_uid" to thirdUid,
            "third_code" to thirdCode
        )
    }
    
    /**
     * 更新第三方认证信息
     */
    @JvmStatic
    fun updateThirdAuthInfo(thirdUid: String, thirdCode: String) {
        ThirdPartyParamsManager.thirdUid = thirdUid
        ThirdPartyParamsManager.thirdCode = thirdCode
        saveCachedParams()
        Logger.d("ThirdPartyParamsManager", "第三方认证信息已更新: thirdUid=$thirdUid, thirdCode=***${thirdCode.takeLast(4)}")
    }
    
    /**
     * 获取所有三方参数
     */
    @JvmStatic
    fun getAllThirdPartyParams(): Map<String, String?> {
        return mapOf(
            "userId" to thirdPartyUserId,
            "ctei" to thirdPartyCtei
        )
    }
    
    /**
     * 检查是否有有效的三方参数
     */
    @JvmStatic
    fun hasValidParams(): Boolean {
        // A blank value counts as missing: userId "  " with ctei null gives false, while either
        // non-blank value gives true.
        return !thirdPartyUserId.isNullOrBlank() || !thirdPartyCtei.isNullOrBlank()
    }

    /**
     * 获取URL参数字符串（用于拼接到URL中）
     */
    @JvmStatic
    fun toUrlParams(): String {
        val params = mutableListOf<String>()
        
        thirdPartyUserId?.let { userId ->
            if (userId.isNotBlank()) {
                params.add("user_id=$userId")
            }
        }
        
        thirdPartyCtei?.let { ctei ->
            if (ctei.isNotBlank()) {
                params.add("ctei=$ctei")
            }
        }
        
        // The result is meant to be appended to an existing query string. For example, userId "u1"
        // and ctei "c2" give "&user_id=u1&ctei=c2", with each value inserted as stored. When
        // neither value is usable, the result is "".
        return if (params.isNotEmpty()) {
            "&" + params.joinToString("&")
        } else {
            ""
        }
    }
    
    /**
     * 初始化第三方参数（兼容模式）
     */
    @JvmStatic
    fun initialize(thirdPartyUserId: String?, thirdPartyCtei: String?) {
        // Both values are replaced unconditionally, even with two nulls, and are persisted only if
        // a context was set earlier. Otherwise they stay in memory, and a later
        // initialize(context, null, null) keeps them because loadCachedParams skips restoring when
        // either ID is non-null.
        ThirdPartyParamsManager.thirdPartyUserId = thirdPartyUserId
        ThirdPartyParamsManager.thirdPartyCtei = thirdPartyCtei
        
        // 如果已经初始化了context，也保存到SharedPreferences
        if (appContext != null) {
            saveCachedParams()
        }
        
        Logger.d("ThirdPartyParamsManager", "三方参数已初始化（兼容模式）: userId=${thirdPartyUserId?.let { "***${it.takeLast(4)}" }}, ctei=${thirdPartyCtei?.let { "***${it.takeLast(4)}" }}")
    }
}
