package com.galnevex.businesssdk.network.intercept

import com.galnevex.businesssdk.network.NetworkConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a GET that asks for the cache (its own Cache-Control header, e.g. "max-age=60") keep the
 * answer that long, NetworkConfig.Cache.DEFAULT_MAX_AGE when it names no age; other requests are
 * not cached.
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val asked = request.header("Cache-Control") ?: return response
        if (request.method != "GET" || !NetworkConfig.Cache.isEnabled) return response
        val maxAge = Regex("max-age=(\\d+)").find(asked)?.groupValues?.get(1) ?: NetworkConfig.Cache.DEFAULT_MAX_AGE.toString()
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, max-age=$maxAge").build()
    }
}
