/*
 * Gathers facts about the running device, such as its identifier, platform, screen size, status
 * and navigation bar heights in dp, and locale, and merges them into one map in getDeviceInfo.
 * getDeviceInfo reads BusinessSDK.context, so that context must be set before it is called. The
 * bar height lookups first try system dimension resources, accept a value only inside a plausible
 * dp range, and otherwise fall back to fixed defaults. Navigation bar height is 0 whenever
 * hasNavigationBar reports no bar. Most lookups catch exceptions and return a default instead of
 * throwing.
 */
package com.galnevex.businesssdk.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.WindowManager

import com.galnevex.businesssdk.BusinessSDK

import java.util.Locale

/**
 * 设备信息工具类，负责收集所有设备相关信息
 */
object DeviceUtils {

    /**
     * 判断是否为平板设备
     *
     * @param context 应用上下文
     * @return 是否为平板设备
     */
    fun isTablet(context: Context): Boolean {
        val configuration = context.resources.configuration
        // Masking keeps only the screen size bits, and the size constants increase with size, so
        // both LARGE and XLARGE screens count as tablets.
        return (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * 获取设备唯一标识
     * 由DeviceIdManager生成
     *
     * @return 设备唯一标识
     */
    fun getDeviceId(): String {
        // Exceptions from DeviceIdManager are not caught here, so they reach getDeviceInfo.
        return DeviceIdManager.getDeviceId()
    }

    /**
     * 获取平台信息
     * 模拟器上返回 android_emulator，否则返回 android
     *
     * @return 平台标识
     */
    private fun getPlatformName(): String {
        var platform = "android"
        // If the emulator check throws, the platform stays "android".
        try {
            if (isEmulator()) {
                platform = "android_emulator"
            }
        } catch (e: Exception) {
        }
        return platform
    }

    /**
     * 判断是否为模拟器
     * 通过检查构建参数判断是否在模拟器上运行
     *
     * @return 是否为模拟器
     */
    private fun isEmulator(): Boolean {
        return try {
            // The checks run in order and the first matching build signature returns true; a
            // device is a real device only if none of the brand, fingerprint, hardware, model,
            // manufacturer or product checks match.
            if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
                true
            } else if (Build.FINGERPRINT.startsWith("generic")) {
                true
            } else if (Build.FINGERPRINT.startsWith("unknown")) {
                true
            } else if (Build.HARDWARE.contains("goldfish")) {
                true
            } else if (Build.HARDWARE.contains("ranchu")) {
                true
            } else if (Build.MODEL.contains("google_sdk")) {
                true
            } else if (Build.MODEL.contains("Emulator")) {
                true
            } else if (Build.MODEL.contains("Android SDK built for x86")) {
                true
            } else if (Build.MANUFACTURER.contains("Genymotion")) {
                true
            } else Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains("google_sdk") || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains(
                "emulator"
            ) || Build.PRODUCT.contains("simulator")
        } catch (e: Exception) {
            // Any failure while reading the Build fields is reported as not an emulator.
            false
        }
    }
    
    /**
     * 获取状态栏高度 (dp)
     *
     * @param context 应用上下文
     * @return 状态栏高度 (dp)
     */
    fun getStatusBarHeight(context: Context): Int {
        return try {
            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val density = displayMetrics.density

            // 方法1: 通过Resources获取状态栏高度
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when no such resource exists, so only a positive id is
            // looked up.
            if (resourceId > 0) {
                val heightPx = resources.getDimensionPixelSize(resourceId)
                // The division truncates toward zero; for example, 63 px at density 2.625 gives 24
                // dp, which passes the range check and is returned.
                val heightDp = (heightPx / density).toInt()
                // 验证高度是否合理 (通常在20-48dp之间)
                if (heightDp in 20..48) {
                    return heightDp
                }
            }

            // 方法2: 通过系统内部R类获取
            val idClass = Class.forName("com.android.internal.R\$dimen")
            val field = idClass.getField("status_bar_height")
            // The static field holds a resource id, not a height, so it is passed to
            // getDimensionPixelSize on the next line.
            val statusBarHeightPx = field.getInt(null)
            val statusBarHeightDp = (resources.getDimensionPixelSize(statusBarHeightPx) / density).toInt()
            if (statusBarHeightDp in 20..48) {
                return statusBarHeightDp
            }

            // 方法3: 使用默认值
            return getDefaultStatusBarHeightDp()
        } catch (e: Exception) {
            // 出现异常时返回默认值
            return getDefaultStatusBarHeightDp()
        }
    }



    /**
     * 获取状态栏高度 (像素)
     *
     * @param context 应用上下文
     * @return 状态栏高度 (像素)
     */
    fun getStatusBarHeightPx(context: Context): Int {
        // Converting back from truncated dp can lose up to one dp; for example, 75 px at density
        // 2.75 gives 27 dp, which becomes 74 px here.
        return (getStatusBarHeight(context) * context.resources.displayMetrics.density).toInt()
    }


    /**
     * 获取导航栏高度 (dp)
     * 如果设备没有导航栏则返回0
     *
     * @param context 应用上下文
     * @return 导航栏高度 (dp)
     */
    fun getNavigationBarHeight(context: Context): Int {
        return when {
            // When no bar is detected, the method returns 0 without reading any resources.
            !hasNavigationBar(context) -> 0
            else -> {
                // 首先尝试通过系统资源获取导航栏高度
                try {
                    val resources = context.resources
                    val displayMetrics = resources.displayMetrics
                    val density = displayMetrics.density

                    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        val heightPx = resources.getDimensionPixelSize(resourceId)
                        val heightDp = (heightPx / density).toInt()
                        // 验证高度是否合理 (12-60dp之间)
                        if (heightDp in 12..60) {
                            // This returns from getNavigationBarHeight itself, skipping the
                            // default below; heights outside 12..60 dp fall through to it.
                            return heightDp
                        }
                    }
                } catch (e: Exception) {
                    // 如果获取失败，使用默认值
                }

                // 如果无法获取，使用默认值
                getDefaultNavigationBarHeightDp()
            }
        }
    }

    /**
     * 获取屏幕宽度和高度
     *
     * @param context 应用上下文
     * @return 宽度和高度的Pair，失败时返回 1080x1920
     */
    fun getScreenSize(context: Context): Pair<Int, Int> {
        return try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and later the size is the current window's bounds; older versions read
                // the default display's metrics instead.
                val metrics = windowManager.getCurrentWindowMetrics()
                return Pair(metrics.bounds.width(), metrics.bounds.height())
            } else {
                windowManager.defaultDisplay.getMetrics(metrics)

                return Pair(metrics.widthPixels, metrics.heightPixels)
            }
        } catch (e: Exception) {
            // Any failure, including a context whose window service is not a WindowManager, yields
            // this fixed 1080 x 1920 size.
            Pair(1080, 1920)
        }
    }

    /**
     * 判断设备是否有导航栏
     *
     * @param context 应用上下文
     * @return 是否有导航栏，出现异常时视为有
     */
    private fun hasNavigationBar(context: Context): Boolean {
        var hasNavigationBar = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val windowInsets = windowManager.currentWindowMetrics.windowInsets
                // Ignoring visibility means a bar that is currently hidden still counts as
                // present.
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                )

                hasNavigationBar = insets.bottom > 0
                // If the visibility-ignoring inset is 0, the visible navigation bar inset is
                // checked as a second chance.
                if(!hasNavigationBar){
                    val navInsets = windowInsets
                        .getInsets(WindowInsets.Type.navigationBars())
                    hasNavigationBar = navInsets.bottom > 0
                }
            } else {
                // 对于较旧的设备，通过配置判断
                val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
                val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
                // Before API 30, a device with neither a permanent menu key nor a hardware back
                // key is assumed to draw on-screen navigation.
                hasNavigationBar = !hasMenuKey && !hasBackKey
            }
        } catch (e: Exception) {
            // Treating a failure as "has a bar" makes getNavigationBarHeight return a nonzero
            // height rather than 0.
            hasNavigationBar = true
        }
        return hasNavigationBar
    }

    /**
     * 获取设备语言
     *
     * @return 语言代码
     */
    fun getDeviceLanguage(): String {
        return try {
            // This returns the language code of the JVM default locale, such as "en", which can
            // differ from the locale of the app's resources.
            Locale.getDefault().language
        } catch (e: Exception) {
            "en"
        }
    }

    /**
     * 获取设备国家/地区
     *
     * @return 国家/地区代码
     */
    fun getDeviceCountry(): String {
        return try {
            Locale.getDefault().country
        } catch (e: Exception) {
            "US"
        }
    }

    /**
     * 生成设备信息JSON对象
     * 按照指定的键顺序排列设备属性
     *
     * @return 设备属性Map
     */
    fun getDeviceInfo(): Map<String, Any> {
        // Screen size and both bar heights are computed once here, before the map is built.
        val context = BusinessSDK.context
        val screenSize = getScreenSize(context)
        val statusBarHeight = getStatusBarHeight(context)
        val navigationBarHeight = getNavigationBarHeight(context)
        val sdkVersion = "1.0.6"

        // mapOf with several pairs keeps insertion order, so iteration follows the key order
        // written below.
        return mapOf(
            "deviceId" to getDeviceId(),
            "platform" to getPlatformName(),
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "brand" to Build.BRAND,
            "osVersion" to Build.VERSION.RELEASE,
            "sdkVersion" to sdkVersion,
            "screenWidth" to screenSize.first,
            "screenHeight" to screenSize.second,
            "statusBarHeight" to statusBarHeight,
            "navigationBarHeight" to navigationBarHeight,
            "language" to getDeviceLanguage(),
            "country" to getDeviceCountry(),
            "appKey" to "YOUR_APP_KEY",
            "sn" to "YOUR_SN",
            "appSecret" to "YOUR_APP_SECRET",
            "channel" to "coding"
        )
    }

    /**
     * This is the fallback status bar height whenever neither lookup yields a value in 20..48 dp.
     */
    private fun getDefaultStatusBarHeightDp(): Int =24
    /**
     * Since Q is below R, this amounts to 36 dp on API 29 and later and 48 dp on earlier versions.
     */
    private fun getDefaultNavigationBarHeightDp(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 36 else 48

}
