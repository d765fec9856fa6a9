package com.galnevex.businesssdk.network

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galnevex.businesssdk.network.intercept.CacheControlInterceptor
import com.galnevex.businesssdk.network.intercept.CommonParamInterceptor
import com.galnevex.businesssdk.network.intercept.LoggingInterceptor
import com.galnevex.businesssdk.network.intercept.PayInterceptor
import com.galnevex.businesssdk.network.intercept.TokenInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络模块类
 * 用于创建和配置网络请求相关的客户端
 */
object NetworkModule {

    /**
     * 创建Gson实例
     */
    fun createGson(): Gson {
        // 'Z' is a quoted literal, so no zone offset is parsed or written.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
    }

    /**
     * 创建OkHttpClient实例
     */
    fun createOkHttpClient(context: Context): OkHttpClient {
        // 创建缓存配置
        val cache = if (NetworkConfig.Cache.isEnabled) {
            // Lives under the app cache dir, which the system may clear.
            val cacheDir = File(context.cacheDir, NetworkConfig.Cache.DIR_NAME)
            Cache(cacheDir, NetworkConfig.Cache.SIZE)
        } else null

        // Connect, read and write each get the same 30-second limit.
        val builder = OkHttpClient.Builder()
            .connectTimeout(NetworkConfig.Request.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NetworkConfig.Request.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NetworkConfig.Request.DEFAULT_TIMEOUT, TimeUnit.SECONDS)

        // 只有在缓存不为null时才设置缓存
        if (cache != null) {
            builder.cache(cache)
        }

        // 添加日志拦截器
        if (NetworkConfig.Request.isLogEnabled) {
            // Interceptors run in the order added, so the logger sees requests before the later
            // interceptors change them.
            builder.addInterceptor(LoggingInterceptor())
        }

        // 添加公共参数拦截器
        builder.addInterceptor(CommonParamInterceptor(context))

        // 添加Token拦截器
        builder.addInterceptor(TokenInterceptor())

        // 添加缓存控制拦截器
        builder.addInterceptor(CacheControlInterceptor())

        // 添加支付拦截器
        builder.addInterceptor(PayInterceptor())

        return builder.build()
    }

    /**
     * 创建Retrofit实例
     */
    fun createRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // BASE_URL is read only here; Retrofit rejects a base URL without a trailing slash.
        return Retrofit.Builder()
            .baseUrl(NetworkConfig.Api.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
