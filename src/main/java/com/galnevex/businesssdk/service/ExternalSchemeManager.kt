/*
 * Keeps one third-party ticket in memory and in a private SharedPreferences file, and uses it to
 * open an external app on a given album. initialize must run first so that the application context
 * exists; without it the ticket lives only in memory and the persistence helpers just log a
 * warning. jumpToExternalApp drives the flow: it builds a scheme URL from the ticket,
 * ThirdPartyParamsManager's parameters, the album id and a timestamp, and tries to open it. If
 * that fails it starts a fixed activity of a hard-coded package, and as a last resort opens that
 * package's market page.
 */
package com.galnevex.businesssdk.service

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import com.galnevex.businesssdk.utils.Logger

/**
 * 外部应用跳转管理器
 *
 * 功能：
 * 1. 缓存和管理第三方ticket参数
 * 2. 构建外部应用跳转URL（tingcar:// scheme）
 * 3. 支持scheme跳转和直接启动两种方式
 * 4. 自动检测应用安装状态并引导用户
 * 5. 使用SharedPreferences持久化缓存
 */
object ExternalSchemeManager {

    private const val TAG = "ExternalSchemeManager"
    private const val PREFS_NAME = "external_scheme_params"
    private const val KEY_CACHED_TICKET = "cached_ticket"

    /**
     * In-memory copy of the ticket that every read uses; saveThirdPartyTicket and
     * clearCachedTicket keep it in step with the stored value.
     */
    private var cachedTicket: String? = null
    /**
     * Holds the application context rather than the caller's, so this object does not keep an
     * activity alive; stays null until initialize runs.
     */
    private var appContext: Context? = null

    /**
     * 初始化，并从SharedPreferences加载缓存的参数
     */
    @JvmStatic
    fun initialize(context: Context) {
        // Must be set before loadCachedParams, because getSharedPreferences returns null while
        // this field is null.
        appContext = context.applicationContext
        // 从SharedPreferences加载缓存的参数
        loadCachedParams()
        Logger.d(TAG, "ExternalSchemeManager已初始化")
    }

    /**
     * 获取SharedPreferences实例
     */
    private fun getSharedPreferences(): SharedPreferences? {
        return appContext?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 从SharedPreferences加载缓存的参数
     */
    private fun loadCachedParams() {
        try {
            val prefs = getSharedPreferences()
            if (prefs != null) {
                // Replaces any ticket saved in memory before initialize with the stored one, which
                // may be null.
                cachedTicket = prefs.getString(KEY_CACHED_TICKET, null)
                if (cachedTicket != null) {
                    // Only the last four characters are logged, so the full ticket never reaches
                    // the log here.
                    Logger.d(TAG, "从SharedPreferences恢复ticket: ***${cachedTicket?.takeLast(4)}")
                } else {
                    Logger.d(TAG, "SharedPreferences中没有缓存的ticket")
                }
            } else {
                Logger.w(TAG, "Context未初始化，无法从SharedPreferences加载参数")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "从SharedPreferences加载参数失败", e)
        }
    }

    /**
     * 保存参数到SharedPreferences
     */
    private fun saveCachedParams() {
        try {
            val prefs = getSharedPreferences()
            if (prefs != null) {
                prefs.edit().apply {
                    // A null ticket removes the key instead of storing it, so a later load reads
                    // null.
                    if (cachedTicket != null) {
                        putString(KEY_CACHED_TICKET, cachedTicket)
                    } else {
                        remove(KEY_CACHED_TICKET)
                    }
                    // apply writes asynchronously; the in-memory field is already updated, so
                    // reads straight after see the new value.
                    apply()
                }
                Logger.d(TAG, "参数已保存到SharedPreferences")
            } else {
                Logger.w(TAG, "Context未初始化，无法保存到SharedPreferences")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "保存参数到SharedPreferences失败", e)
        }
    }

    /**
     * 保存第三方登录返回的mobile参数(ticket)
     * @param ticket 第三方登录返回的mobile字段值
     */
    @JvmStatic
    fun saveThirdPartyTicket(ticket: String?) {
        // Memory is updated first, then persisted; passing null removes only the ticket key,
        // unlike clearCachedTicket.
        cachedTicket = ticket
        saveCachedParams()
        Logger.d(TAG, "已保存第三方ticket: ${ticket?.let { "***${it.takeLast(4)}" }}")
    }

    /**
     * 获取缓存的ticket
     */
    @JvmStatic
    fun getCachedTicket(): String? = cachedTicket

    /**
     * 是否已缓存ticket，可以跳转到外部应用
     */
    @JvmStatic
    fun canJumpToExternal(): Boolean = !cachedTicket.isNullOrBlank()

    /**
     * 清除缓存的ticket
     */
    @JvmStatic
    fun clearCachedTicket() {
        cachedTicket = null
        clearCachedParams()
        Logger.d(TAG, "已清除缓存的ticket")
    }

    /**
     * 清除SharedPreferences中的参数
     */
    private fun clearCachedParams() {
        try {
            val prefs = getSharedPreferences()
            if (prefs != null) {
                // clear() wipes every key in this preferences file, not only the ticket key.
                prefs.edit().clear().apply()
                Logger.d(TAG, "已清除SharedPreferences中的参数")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "清除SharedPreferences参数失败", e)
        }
    }

    /**
     * 日志输出时隐藏URL中的ticket
     */
    private fun maskTicket(url: String): String {
        val ticket = cachedTicket
        // Matches the encoded form because buildExternalSchemeUrl writes the ticket encoded;
        // ticket "ab cd1234" appears as "ab%20cd1234" and is shown as "***1234". With no cached
        // ticket the URL is returned unchanged.
        return if (ticket.isNullOrEmpty()) url else url.replace(Uri.encode(ticket), "***${ticket.takeLast(4)}")
    }

    /**
     * 构建外部应用跳转的scheme URL
     * @param albumId 专辑ID
     * @param schemeBase 自定义scheme基础URL，默认为tingcar://open
     * @return 完整的scheme URL
     */
    @JvmStatic
    @JvmOverloads
    fun buildExternalSchemeUrl(albumId: String?, schemeBase: String? = null): String? {
        if (albumId.isNullOrBlank()) {
            Logger.e(TAG, "albumId不能为空")
            return null
        }

        // Blank counts as missing, the same test canJumpToExternal uses.
        if (cachedTicket.isNullOrBlank()) {
            Logger.e(TAG, "未找到缓存的ticket参数，请先调用loginWithThirdPartyTicket")
            return null
        }

        // The returned string is appended straight after the mobile parameter, with no separator
        // added here.
        val thirdPartyParams = ThirdPartyParamsManager.toUrlParams()
        if (thirdPartyParams.isBlank()) {
            Logger.w(TAG, "未找到第三方参数，将构建不包含user_id和ctei的URL")
        }

        val finalSchemeBase = schemeBase ?: "tingcar://open"

        // 构建URL: schemeBase?mobile=mobile&user_id=xxx&ctei=xxx&album_id=xxx&timestamp=xxx
        val urlBuilder = StringBuilder(finalSchemeBase)
        urlBuilder.append("?mobile=${Uri.encode(cachedTicket)}")

        if (thirdPartyParams.isNotBlank()) {
            urlBuilder.append(thirdPartyParams)
        }

        urlBuilder.append("&album_id=${Uri.encode(albumId)}")
        urlBuilder.append("&timestamp=${System.currentTimeMillis()}")

        val finalUrl = urlBuilder.toString()

        Logger.d(TAG, "构建的外部跳转URL: ${maskTicket(finalUrl)}")
        return finalUrl
    }

    /**
     * 执行外部应用跳转
     * @param context 上下文
     * @param albumId 专辑ID
     * @param schemeBase 自定义scheme基础URL
     * @return 是否成功发起跳转
     */
    @JvmStatic
    @JvmOverloads
    fun jumpToExternalApp(context: Context?, albumId: String?, schemeBase: String? = null): Boolean {
        if (context == null) {
            Logger.e(TAG, "Context不能为null")
            return false
        }

        if (albumId.isNullOrBlank()) {
            Logger.e(TAG, "albumId不能为空")
            return false
        }

        // Order of attempts is scheme URL, then direct activity launch, then the market page; each
        // step runs only if the one before returned false.
        return try {
            Logger.d(TAG, "开始跳转到外部应用，专辑ID: $albumId")

            // 首先尝试scheme跳转
            val schemeSuccess = trySchemeJump(context, albumId, schemeBase)
            if (schemeSuccess) {
                Logger.d(TAG, "scheme跳转成功")
                // This return exits jumpToExternalApp itself, not just the try expression.
                return true
            }

            // scheme跳转失败，尝试直接启动App
            val directSuccess = tryDirectJump(context, albumId)
            if (directSuccess) {
                Logger.d(TAG, "直接启动喜马拉雅App成功")
                return true
            }

            // 都失败了，引导用户安装应用
            openAppStore(context, "com.ximalaya.ting.android")
            Logger.d(TAG, "已引导用户到应用商店安装喜马拉雅App")
            // false means no target app was launched, even if the market page did open.
            false

        } catch (e: Exception) {
            Logger.e(TAG, "跳转外部应用失败: ${e.message}", e)
            // 发生异常时，尝试引导用户安装应用
            try {
                openAppStore(context, "com.ximalaya.ting.android")
            } catch (storeEx: Exception) {
                Logger.e(TAG, "打开应用商店也失败", storeEx)
            }
            false
        }
    }

    /**
     * 尝试使用scheme跳转
     */
    private fun trySchemeJump(context: Context, albumId: String?, schemeBase: String?): Boolean {
        // Null comes back when the album id is blank or no ticket is cached, so both cases skip
        // straight to the direct launch.
        val schemeUrl = buildExternalSchemeUrl(albumId, schemeBase)
        if (schemeUrl.isNullOrBlank()) {
            Logger.w(TAG, "构建scheme URL失败，跳过scheme跳转")
            return false
        }

        return try {
            // 验证URI格式
            if (!schemeUrl.contains("://")) {
                Logger.w(TAG, "无效的scheme URL格式: ${maskTicket(schemeUrl)}")
                return false
            }

            // 确保URI可以正确解析
            val uri = try {
                Uri.parse(schemeUrl)
            } catch (e: Exception) {
                Logger.w(TAG, "URI解析失败: ${maskTicket(schemeUrl)}", e)
                return false
            }

            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK is needed because the caller may pass a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // 检查是否有应用可以处理此scheme
            val packageManager = context.packageManager
            val resolveInfo = try {
                // MATCH_DEFAULT_ONLY counts only activities accepting the default category, which
                // an implicit startActivity requires.
                packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            } catch (e: SecurityException) {
                Logger.w(TAG, "无权限查询应用信息", e)
                // 尝试直接启动，即使resolveActivity失败
                try {
                    // When the query is not permitted, the launch is tried anyway; if it throws,
                    // false is returned and the direct launch follows.
                    context.startActivity(intent)
                    Logger.d(TAG, "直接启动scheme成功（无权限验证）: ${maskTicket(schemeUrl)}")
                    return true
                } catch (startEx: Exception) {
                    Logger.w(TAG, "直接启动scheme失败: ${startEx.message}")
                    return false
                }
            } catch (e: Exception) {
                Logger.w(TAG, "查询可处理应用失败", e)
                return false
            }

            if (resolveInfo != null) {
                context.startActivity(intent)
                Logger.d(TAG, "scheme跳转成功: ${maskTicket(schemeUrl)}")
                true
            } else {
                Logger.w(TAG, "没有应用可以处理此scheme: ${maskTicket(schemeUrl)}")
                false
            }
        } catch (e: Exception) {
            Logger.w(TAG, "scheme跳转失败: ${e.message}")
            false
        }
    }

    /**
     * 尝试直接启动喜马拉雅App
     */
    private fun tryDirectJump(context: Context, albumId: String?): Boolean {
        return try {
            // Checked first so a missing package returns false instead of relying on startActivity
            // to throw.
            if (!isAppInstalled(context, "com.ximalaya.ting.android")) {
                Logger.w(TAG, "喜马拉雅App未安装")
                return false
            }

            // 将albumId转换为Long，提供默认值0
            val albumLongId = if (albumId != null) {
                try {
                    // Non-numeric ids become 0L; "123" becomes 123L, "abc" becomes 0L.
                    albumId.toLongOrNull() ?: 0L
                } catch (e: Exception) {
                    Logger.w(TAG, "albumId转换失败，使用默认值0: $albumId")
                    0L
                }
            } else {
                0L
            }

            val intent = Intent().apply {
                setClassName("com.ximalaya.ting.android", "com.ximalaya.ting.android.player.PlayerActivity")
                // Sent as a Long extra, not the string the caller supplied.
                putExtra("album_id", albumLongId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
            Logger.d(TAG, "直接启动喜马拉雅App成功")
            true
        } catch (e: Exception) {
            Logger.w(TAG, "直接启动喜马拉雅App失败: ${e.message}")
            false
        }
    }

    /**
     * 检查应用是否已安装
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Flags 0 asks for basic info only; any exception, including a not-found package, is
            // treated as not installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            Logger.d(TAG, "应用未安装或无权限查询: $packageName")
            false
        }
    }

    /**
     * 打开应用商店安装应用
     */
    private fun openAppStore(context: Context, packageName: String) {
        try {
            Logger.d(TAG, "打开应用商店，包名: $packageName")
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // If no app handles the market scheme, startActivity throws and the catch below
                // logs it, so this method never throws to its caller.
                data = Uri.parse("market://details?id=$packageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            Logger.d(TAG, "成功打开应用商店")
        } catch (e: Exception) {
            Logger.e(TAG, "打开应用商店失败: ${e.message}", e)
            Logger.w(TAG, "建议用户手动在应用商店搜索并安装喜马拉雅App")
        }
    }
}
