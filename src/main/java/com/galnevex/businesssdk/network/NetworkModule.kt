/*
 * Builds the network stack from NetworkConfig: a Gson that reads and writes Date in UTC, an
 * OkHttpClient with an optional disk cache and a fixed interceptor chain, and a Retrofit bound to
 * both. Callers create the Gson and client first and pass them to createRetrofit. Config values
 * are read only at build time, so later changes reach only clients built afterward.
 */
package com.galnevex.businesssdk.network

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.galnevex.businesssdk.network.intercept.CacheControlInterceptor
import com.galnevex.businesssdk.network.intercept.CommonParamInterceptor
import com.galnevex.businesssdk.network.intercept.LoggingInterceptor
import com.galnevex.businesssdk.network.intercept.PayInterceptor
import com.galnevex.businesssdk.network.intercept.TokenInterceptor

import java.io.File
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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
        // 'Z' is a quoted literal; dates are parsed and written in UTC. Other ISO 8601 forms are
        // parsed as Gson's own date adapter does.
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, utcDateAdapter())
            .create()
    }

    /**
     * A new formatter is made on every call because SimpleDateFormat keeps mutable state and the
     * adapter may be used from several threads.
     */
    private fun utcFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    private fun utcDateAdapter(): TypeAdapter<Date> = object : TypeAdapter<Date>() {
        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) out.nullValue() else out.value(utcFormat().format(value))
        }

        // Text without milliseconds, or with a numeric offset, fails the fixed pattern and falls
        // through to ISO8601Utils. Only if both parsers fail is a JsonSyntaxException thrown,
        // carrying the raw text.
        override fun read(reader: JsonReader): Date? {
            // A JSON null must be consumed with nextNull, or the reader stays on that token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val text = reader.nextString()
            try {
                return utcFormat().parse(text)
            } catch (e: ParseException) {
                try {
                    return ISO8601Utils.parse(text, ParsePosition(0))
                } catch (iso: ParseException) {
                    throw JsonSyntaxException(text, iso)
                }
            }
        }
    }

    /**
     * 创建OkHttpClient实例
     */
    fun createOkHttpClient(context: Context): OkHttpClient {
        // 创建缓存配置
        val cache = if (NetworkConfig.Cache.isEnabled) {
            // The cache lives under the app's cache directory and is capped at SIZE bytes, which
            // is 10 MB.
            val cacheDir = File(context.cacheDir, NetworkConfig.Cache.DIR_NAME)
            Cache(cacheDir, NetworkConfig.Cache.SIZE)
        } else null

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
            // Application interceptors run in the order they are added. Logging therefore sees
            // each request before the common-parameter, token, cache-control and pay interceptors
            // handle it.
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
        // BASE_URL is read here, so a value set later by RemoteConfig affects only Retrofit
        // instances built after it.
        return Retrofit.Builder()
            .baseUrl(NetworkConfig.Api.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
