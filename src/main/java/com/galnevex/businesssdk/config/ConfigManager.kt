/*
 * Holds one process-wide SDK configuration, persisted as JSON in shared preferences, and answers
 * module, player and WebView queries from it. Callers get the singleton through getInstance and
 * then call initialize. initialize first pushes the debug flag into network and log settings. It
 * then fills the configuration from, in order of precedence, a config given at construction, the
 * cached JSON, a supplied module map, or the built-in default. Module lookups also require the
 * name to be registered first, so registerAvailableModule must run before the module getters can
 * return anything but their fallbacks.
 */
package com.galnevex.businesssdk.config

import android.content.Context
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.CoroutineContexts
import com.google.gson.Gson
import com.galnevex.businesssdk.ErrorLogger
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.network.NetworkConfig
import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope

/**
 * SDK配置管理中心
 * 负责管理所有配置信息，提供统一的访问接口
 */
class ConfigManager private constructor(
    private val context: Context,
    private val appKey: String,
    private val debug: Boolean
) {
    /**
     * Stores the cached config JSON under "config_data" and its save time in milliseconds under
     * "config_timestamp".
     */
    private val sharedPrefsHelper = SharedPrefsHelper(context, "business_sdk_config")
    /**
     * Module getters treat any name missing from this set as unknown, even when the config defines
     * that module.
     */
    private val availableModules = mutableSetOf<String>()
    /**
     * Stays null until initialize or the config-taking constructor assigns it; each getter falls
     * back to a default while it is null.
     */
    private var config: BusinessSdkConfig? = null
    private val gson = Gson()
    

    // 协程作用域
    private val coroutineScope: BlockingScope = CoroutineScope(CoroutineContexts.defaultContext())

    
    companion object {       
       
        // Volatile so the unlocked first read in getInstance sees an instance fully built by
        // another thread; the second check inside synchronized ensures only one instance is
        // created.
        @Volatile
        private var instance: ConfigManager? = null
        
        // Only the first call's arguments take effect; later calls with another appKey or debug
        // flag get the existing instance unchanged. The application context is kept, so a passed
        // activity is not retained.
        fun getInstance(context: Context, appKey: String, debug: Boolean): ConfigManager {
            return instance ?: synchronized(this) {
                instance ?: ConfigManager(context.applicationContext, appKey, debug).also { instance = it }
            }
        }
        
        /**
         * 从BusinessSdkConfig对象创建/获取ConfigManager实例
         */
        fun getInstance(context: Context, config: BusinessSdkConfig): ConfigManager {
            return instance ?: synchronized(this) {
                // Both overloads share one instance slot, so if the other overload ran first, the
                // given config is ignored and never cached.
                instance ?: ConfigManager(context.applicationContext, config).also { instance = it }
            }
        }
    }
    
    /**
     * Assigns config and caches it at once, so a later initialize returns true at its first check
     * without reading the cache.
     */
    private constructor(context: Context, config: BusinessSdkConfig) : this(
        context = context,
        appKey = config.appId,
        debug = config.debugMode
    ) {
        this.config = config
        
        // 缓存配置
        saveConfigToCache(config)
    }
    
    /**
     * 创建默认配置
     */
    private fun createDefaultConfig(): BusinessSdkConfig {
        return BusinessSdkConfig.createDefault(context)
    }
    
    /**
     * 从本地缓存加载配置
     */
    private fun loadCachedConfig(): BusinessSdkConfig? {
        // A missing key yields the empty default, which counts as no cache.
        val cachedConfigJson = sharedPrefsHelper.getString("config_data", "")
        if (cachedConfigJson.isEmpty()) {
            Logger.d("ConfigManager", "No config found in cache")
            return null
        }
        
        try {
            // Malformed JSON throws here and is caught, so initialize falls through to the module
            // map or the default.
            return gson.fromJson(cachedConfigJson, BusinessSdkConfig::class.java)
        } catch (e: Exception) {
            ErrorLogger.logError(e, MessageBuilder.create("Error parsing cached config: "), "ConfigManager")
            return null
        }
    }
    
    /**
     * 保存配置到缓存
     */
    private fun saveConfigToCache(config: BusinessSdkConfig) {
        val configJson = gson.toJson(config)
        sharedPrefsHelper.putString("config_data", configJson)
        sharedPrefsHelper.putLong("config_timestamp", System.currentTimeMillis())
        Logger.d("ConfigManager", "Config saved to cache")
    }
    
    /**
     * 同步API配置到NetworkConfig
     */
    private fun syncApiConfigToNetworkConfig() {
        // Failures are only logged, so initialize still goes on to choose a config. Example: debug
        // true enables request logging at BODY level; debug false disables it and sets BASIC.
        try {
            // 直接使用当前debug参数同步配置到NetworkConfig
            Logger.d("ConfigManager", "同步网络配置, debug模式: $debug")
            val request = NetworkConfig.Request
            request.isLogEnabled = debug
            request.logLevel = if (debug) NetworkConfig.LogLevel.BODY else NetworkConfig.LogLevel.BASIC
            // 将debug参数传递给Logger进行底层日志显示控制
            Logger.setModeDevelopers(debug)
            RetrofitManager.initNetworkDebug(debug)

        } catch (e: Exception) {
            Logger.e("ConfigManager", "Error syncing API config to NetworkConfig", e)
        }
    }
    
    /**
     * 初始化配置
     * @param moduleConfigMap 模块配置映射表，模块名 -> 模块配置
     * @param callback 配置初始化完成回调
     */
    fun initialize(
        moduleConfigMap: Map<String, ModuleConfig>? = null,
        callback: (Boolean) -> Unit
    ) {
        // 同步API配置
        syncApiConfigToNetworkConfig()
        
        // 如果已经有配置，直接返回成功
        if (config != null) {
            // The callback runs synchronously on the caller's thread and receives true on every
            // path of this method.
            callback(true)
            return
        }
        
        // 加载缓存配置
        val cachedConfig = loadCachedConfig()
        // A cached config outranks moduleConfigMap, so once a config has been cached, a map passed
        // to initialize in a later process is ignored.
        if (cachedConfig != null) {
            Logger.d("ConfigManager", "Loaded config from cache")
            config = cachedConfig
            callback(true)
            return
        }
        
        // 如果提供了模块配置映射表，则使用该配置
        if (moduleConfigMap != null && moduleConfigMap.isNotEmpty()) {
            // An empty map is treated like null and falls through to the default config.
            config = BusinessSdkConfig(
                appId = appKey,
                debugMode = debug,
                moduleConfigs = moduleConfigMap
            )
            saveConfigToCache(config!!)
            callback(true)
            return
        }
        
        // 使用默认配置
        config = createDefaultConfig()
        saveConfigToCache(config!!)
        callback(true)
    }
    
    /**
     * 获取模块配置
     * @param moduleName 模块名称
     * @return 模块配置
     */
    fun getModuleConfig(moduleName: String): ModuleConfig? {
        // 检查模块是否可用
        if (!availableModules.contains(moduleName)) {
            // Registration is checked before the config, so an unregistered module returns null
            // even when its entry exists.
            return null
        }
        
        return config?.moduleConfigs?.get(moduleName)
    }
    
    /**
     * 检查模块是否启用
     * @param moduleName 模块名称
     * @return 是否启用
     */
    fun isModuleEnabled(moduleName: String): Boolean {
        if (!availableModules.contains(moduleName)) {
            return false
        }
        
        return config?.moduleConfigs?.get(moduleName)?.enabled ?: false
    }
    
    /**
     * 获取模块选项配置
     * @param moduleName 模块名称
     * @param key 选项键
     * @param defaultValue 默认值
     * @return 选项值
     */
    fun <T> getModuleOption(moduleName: String, key: String, defaultValue: T): T {
        if (!availableModules.contains(moduleName)) {
            return defaultValue
        }
        

        // A missing config, module entry or key each returns defaultValue.
        val moduleConfig = config?.moduleConfigs?.get(moduleName) ?: return defaultValue
        val optionValue = moduleConfig.options[key] ?: return defaultValue
        
        // The cast is unchecked under erasure, so a stored value of another type surfaces as a
        // ClassCastException where the caller uses the result, not here.
        @Suppress("UNCHECKED_CAST")
        return optionValue as T
    }
    
    /**
     * 注册可用模块
     * @param moduleName 模块名称
     */
    fun registerAvailableModule(moduleName: String) {
        availableModules.add(moduleName)
    }
    
    /**
     * 重置为默认配置
     */
    fun resetToDefaultConfig(callback: (Boolean) -> Unit) {
        // Replaces both the in-memory config and the cache; registered modules are kept.
        config = createDefaultConfig()
        saveConfigToCache(config!!)
        callback(true)
    }
    
    /**
     * 获取播放器配置
     * @return PlayerConfig 播放器配置
     */
    fun getPlayerConfig(): PlayerConfig {
        return config?.playerConfig ?: PlayerConfig()
    }
    
    /**
     * 是否使用X5WebView
     * @return Boolean 是否使用X5WebView
     */
    fun useX5WebView(): Boolean {
        return config?.useX5WebView ?: true
    }
    
    /**
     * 获取WebView URL
     * @return String WebView URL
     */
    fun getWebViewUrl(): String {
        // A null or blank URL falls back to the fixed address.
        return config?.webViewUrl?.takeIf { it.isNotBlank() }
            ?: "https://m.audio-platform.example/gatekeeper/aiot-common-h5"
    }
}
