package com.galnevex.businesssdk.service

import android.content.Context
import com.galnevex.businesssdk.utils.Logger
import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

/**
 * 悬浮播放器提供者注册中心
 * 用于统一管理宿主应用的 FloatingPlayerProvider 创建和分发
 */
object FloatingPlayerProviderRegistry {

    // 存储宿主应用提供的 FloatingPlayerProvider 工厂
    @Volatile
    private var providerFactory: ((Context) -> FloatingPlayerProvider)? = null

    /**
     * 注册宿主应用的 FloatingPlayerProvider 工厂
     * 宿主应用调用此方法注册自己的 Provider 创建方法
     *
     * @param factory Provider 创建工厂
     */
    @JvmStatic
    fun registerProviderFactory(factory: (Context) -> FloatingPlayerProvider) {
        // Only one factory is kept; a later registration replaces the earlier one.
        providerFactory = factory
        Logger.d("FloatingPlayerProviderRegistry", "悬浮播放器提供者工厂已注册")
    }

    /**
     * 创建并注册 FloatingPlayerProvider 实例
     * 供需要的地方调用，创建 Provider 并注册到 FloatingPlayerManager
     * 使用宿主应用注册的工厂创建 Provider，如果未注册则会失败
     *
     * @param context 上下文
     * @return 是否注册成功
     */
    @JvmStatic
    fun createAndRegisterProvider(context: Context): Boolean {
        return try {
            // The factory is read once, so a concurrent clear cannot null it mid-call. If the
            // factory throws, false is returned and the manager's current provider stays as it
            // was.
            providerFactory?.let { factory ->
                val provider = factory.invoke(context)
                com.galnevex.businesssdk.service.FloatingPlayerManager.registerFloatingPlayerProvider(
                    provider
                )
                Logger.d("FloatingPlayerProviderRegistry", "悬浮播放器提供者创建并注册成功")
                true
            } ?: run {
                Logger.w("FloatingPlayerProviderRegistry", "悬浮播放器提供者工厂未注册")
                false
            }
        } catch (e: Exception) {
            Logger.e("FloatingPlayerProviderRegistry", "创建悬浮播放器提供者失败", e)
            false
        }
    }

    /**
     * 获取 FloatingPlayerProvider 实例（不注册）
     * 使用宿主应用注册的工厂创建 Provider，如果未注册则返回 null
     *
     * @param context 上下文
     * @return FloatingPlayerProvider 实例或 null
     */
    @JvmStatic
    fun getFloatingPlayerProvider(context: Context): FloatingPlayerProvider? {
        // The factory is invoked on every call and the result is not registered with
        // FloatingPlayerManager.
        return try {
            val factory = providerFactory
            if (factory != null) {
                factory.invoke(context)
            } else {
                Logger.w("FloatingPlayerProviderRegistry", "悬浮播放器提供者工厂未注册")
                null
            }
        } catch (e: Exception) {
            Logger.e("FloatingPlayerProviderRegistry", "创建悬浮播放器提供者失败", e)
            null
        }
    }

    /**
     * 清除宿主应用注册的 FloatingPlayerProvider 工厂
     */
    @JvmStatic
    fun clearProviderFactory() {
        // A provider already registered with FloatingPlayerManager stays there; only later
        // creation is affected.
        providerFactory = null
        Logger.d("FloatingPlayerProviderRegistry", "悬浮播放器提供者工厂已清除")
    }

    /**
     * 检查是否已注册 FloatingPlayerProvider 工厂
     *
     * @return 是否已注册
     */
    @JvmStatic
    fun hasProviderFactory(): Boolean {
        return providerFactory != null
    }
}
