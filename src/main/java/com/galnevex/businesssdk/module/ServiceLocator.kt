/*
 * Keeps one process-wide map from a class object to its implementation, so modules look services
 * up by type. register, unregister and clear hold the object's lock, while get and isRegistered
 * read the concurrent map without it.
 */
package com.galnevex.businesssdk.module

import com.galnevex.businesssdk.utils.Logger

import java.util.concurrent.ConcurrentHashMap

/**
 * 服务定位器
 * 
 * 管理所有模块的服务实例
 */
object ServiceLocator {
    
    private val TAG = "ServiceLocator"
    
    // 服务映射表
    private val services = ConcurrentHashMap<Class<*>, Any>()
    
    /**
     * 注册服务
     */
    @Synchronized
    fun <T : Any> register(serviceClass: Class<T>, implementation: T) {
        // Registering the same class again replaces the earlier implementation without warning.
        services[serviceClass] = implementation
        Logger.d(TAG, "服务已注册: ${serviceClass.simpleName}")
    }
    
    /**
     * 获取服务
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(serviceClass: Class<T>): T {
        val service = services[serviceClass]
        if (service == null) {
            Logger.w(TAG, "服务未注册: ${serviceClass.simpleName}")
            throw IllegalStateException("服务未注册: ${serviceClass.simpleName}")
        }
        // The unchecked cast holds because register ties each key's type to its value's type. For
        // an absent key, get throws instead of returning null.
        return service as T
    }
    
    /**
     * 注销服务
     */
    @Synchronized
    fun unregister(serviceClass: Class<*>) {
        services.remove(serviceClass)
        Logger.d(TAG, "服务已注销: ${serviceClass.simpleName}")
    }
    
    /**
     * 清除所有服务
     */
    @Synchronized
    fun clear() {
        services.clear()
        Logger.d(TAG, "所有服务已清除")
    }
    
    /**
     * 检查服务是否已注册
     */
    fun isRegistered(serviceClass: Class<*>): Boolean {
        return services.containsKey(serviceClass)
    }
}
