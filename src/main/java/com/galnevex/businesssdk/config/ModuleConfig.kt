/*
 * Holds one module's enabled flag and free-form option map. getOption returns the stored value for
 * a present key, cast unchecked to the caller's type, and otherwise returns the default.
 */
package com.galnevex.businesssdk.config

/**
 * 模块配置类
 * 用于存储单个模块的配置信息
 */
data class ModuleConfig(
    val moduleName: String,
    val enabled: Boolean,
    val options: Map<String, Any>
) {
    /**
     * 获取模块特定配置项
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOption(key: String, defaultValue: T): T {
        return try {
            if (options.containsKey(key)) {
                options[key] as T
            } else {
                defaultValue
            }
        } catch (e: Exception) {
            defaultValue
        }
    }
}
