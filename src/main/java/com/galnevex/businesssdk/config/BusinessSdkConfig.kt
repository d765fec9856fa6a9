/*
 * Holds the business SDK's immutable settings: app id, debug and notification switches, web view
 * choices, a PlayerConfig, and ModuleConfig entries keyed by module name. A config comes from one
 * of three places: the constructor with its defaults, createDefault, which fills it from an
 * Android Context, or the nested Builder, which gathers values through chainable setters and
 * checks them in build. Each build call copies the Builder's state into a new config, so one
 * builder can produce several configs. The notification default differs between them: the
 * constructor leaves it off, while createDefault and the Builder turn it on.
 */
package com.galnevex.businesssdk.config

import android.content.Context
import kotlin.jvm.Transient

/**
 * 业务配置 数据类 + 建造者模式
 * hashCode / equals / toString 由 data class 自动生成，无需手写
 */
data class BusinessSdkConfig(
    val appId: String,
    val debugMode: Boolean = false,
    val enableNotification: Boolean = false,
    val notificationIconResId: Int? = null,
    @Transient
    val notificationClickActivity: Class<*>? = null,
    val useX5WebView: Boolean = true,
    val webViewUrl: String = "",
    val playerConfig: PlayerConfig = PlayerConfig(),
    val moduleConfigs: Map<String, ModuleConfig> = emptyMap(),
    val thirdPartyUserId: String? = null,
    val thirdPartyCtei: String? = null
) {

    companion object {
        /**
         * appId becomes the Context package name, and three enabled modules are added, keyed by
         * the same names as their moduleName. Every field not passed here keeps its constructor
         * default, so debugMode is false and useX5WebView is true.
         */
        fun createDefault(context: Context): BusinessSdkConfig {
            return BusinessSdkConfig(
                appId = context.packageName,
                enableNotification = true,
                moduleConfigs = mapOf(
                    "core" to ModuleConfig("core", true, emptyMap()),
                    "player" to ModuleConfig("player", true, mapOf("useExoPlayer" to true, "enableCache" to true)),
                    "webview" to ModuleConfig("webview", true, mapOf("useX5" to true))
                )
            )
        }
    }

    /**
     * 建造者模式
     */
    class Builder {
        /**
         * Starts empty, so build throws unless setAppId receives a non-blank value.
         */
        private var appId: String = ""
        private var debugMode: Boolean = false
        /**
         * Defaults to true here, unlike the constructor default of false.
         */
        private var enableNotification: Boolean = true
        private var notificationIconResId: Int? = null
        private var notificationClickActivity: Class<*>? = null
        private var useX5WebView: Boolean = true
        private var webViewUrl: String = ""
        private var playerConfig: PlayerConfig = PlayerConfig()
        /**
         * Declared val because only its contents change. Keys are module names.
         */
        private val moduleConfigs: MutableMap<String, ModuleConfig> = mutableMapOf()
        private var thirdPartyUserId: String? = null
        private var thirdPartyCtei: String? = null

        fun setAppId(appId: String) = apply { this.appId = appId }
        fun setDebugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }
        fun setEnableNotification(enableNotification: Boolean) = apply { this.enableNotification = enableNotification }
        fun setNotificationIconResId(notificationIconResId: Int?) = apply { this.notificationIconResId = notificationIconResId }
        fun setNotificationClickActivity(notificationClickActivity: Class<*>?) = apply { this.notificationClickActivity = notificationClickActivity }
        fun setUseX5WebView(useX5WebView: Boolean) = apply { this.useX5WebView = useX5WebView }
        fun setWebViewUrl(webViewUrl: String) = apply { this.webViewUrl = webViewUrl }
        fun setPlayerConfig(playerConfig: PlayerConfig) = apply { this.playerConfig = playerConfig }
        /**
         * Adding the same name twice replaces the first entry, and the stored ModuleConfig takes
         * the key as its moduleName.
         */
        fun addModuleConfig(
            moduleName: String,
            enabled: Boolean = true,
            options: Map<String, Any> = emptyMap()
        ) = apply {
            moduleConfigs[moduleName] = ModuleConfig(
                moduleName = moduleName,
                enabled = enabled,
                options = options
            )
        }
        /**
         * Removing a name that is not present leaves the map unchanged.
         */
        fun removeModuleConfig(moduleName: String) = apply { moduleConfigs.remove(moduleName) }
        fun setThirdPartyUserId(thirdPartyUserId: String?) = apply { this.thirdPartyUserId = thirdPartyUserId }
        fun setThirdPartyCtei(thirdPartyCtei: String?) = apply { this.thirdPartyCtei = thirdPartyCtei }

        fun build(): BusinessSdkConfig {
            // Blank includes whitespace-only values such as "  ". Either case throws
            // IllegalArgumentException.
            require(appId.isNotBlank()) { "appId cannot be empty" }
            // The module map is copied with toMap, so later addModuleConfig or removeModuleConfig
            // calls do not change a config that was already built.
            return BusinessSdkConfig(
                appId = appId,
                debugMode = debugMode,
                enableNotification = enableNotification,
                notificationIconResId = notificationIconResId,
                notificationClickActivity = notificationClickActivity,
                useX5WebView = useX5WebView,
                webViewUrl = webViewUrl,
                playerConfig = playerConfig,
                moduleConfigs = moduleConfigs.toMap(),
                thirdPartyUserId = thirdPartyUserId,
                thirdPartyCtei = thirdPartyCtei
            )
        }
    }
}
