/*
 * Holds a fetched remote configuration. updateNetworkConfig copies a non-blank string "baseUrl"
 * setting into NetworkConfig.Api.BASE_URL and otherwise leaves that value unchanged.
 */
package com.galnevex.businesssdk.network

/**
 * 远程配置类
 */
data class RemoteConfig(
    val appKey: String,
    val version: String,
    val features: Map<String, Boolean> = emptyMap(),
    val settings: Map<String, Any> = emptyMap(),
    val updateTime: Long = 0
) {
    /**
     * 更新网络配置
     */
    fun updateNetworkConfig() {
        (settings["baseUrl"] as? String)?.takeIf { it.isNotBlank() }?.let {
            NetworkConfig.Api.BASE_URL = it
        }
    }
}
