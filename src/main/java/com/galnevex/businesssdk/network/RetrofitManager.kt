package com.galnevex.businesssdk.network

import com.galnevex.businesssdk.BusinessSDK
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the platform's Retrofit once and hands out its service interfaces. The base address is
 * the "BUSINESS_SDK_BASE_URL" setting (the SDK's preferences) when set, else
 * NetworkConfig.Api.BASE_URL; [reset] drops the built client so a new address takes effect.
 */
object RetrofitManager {
    const val PREFS = "business_sdk_network"
    const val BASE_URL_KEY = "BUSINESS_SDK_BASE_URL"

    @Volatile private var retrofit: Retrofit? = null
    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun initNetworkDebug(debug: Boolean) {
        NetworkConfig.Request.isLogEnabled = debug
        NetworkConfig.Request.logLevel = if (debug) NetworkConfig.LogLevel.BODY else NetworkConfig.LogLevel.NONE
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> instance(service: Class<T>): T =
        services.getOrPut(service) { retrofit().create(service) as Any } as T

    @Synchronized
    fun reset() {
        retrofit = null
        services.clear()
    }

    private fun baseUrl(): String {
        val stored = BusinessSDK.getContext().getSharedPreferences(PREFS, 0).getString(BASE_URL_KEY, null)
        val url = if (stored.isNullOrEmpty()) NetworkConfig.Api.BASE_URL else stored
        return if (url.endsWith("/")) url else "$url/"
    }

    @Synchronized
    private fun retrofit(): Retrofit = retrofit ?: run {
        val client: OkHttpClient = NetworkModule.createOkHttpClient(BusinessSDK.getContext())
        NetworkModule.createRetrofit(client, NetworkModule.createGson()).newBuilder()
            .baseUrl(baseUrl())
            .addCallAdapterFactory(SingleCallAdapterFactory)
            .build().also { retrofit = it }
    }

    /** Lets the service interfaces return Single<T>: the call runs when subscribed. */
    private object SingleCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Single::class.java) return null
            val body = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Single<Any>> {
                override fun responseType(): Type = body
                override fun adapt(call: Call<Any>): Single<Any> = Single.fromCallable {
                    val response = call.clone().execute()
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body() ?: throw NullPointerException("empty body")
                }
            }
        }
    }
}
