package com.galnevex.businesssdk.network.intercept

import com.galnevex.businesssdk.login.UserManager
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the signed-in user's access token to a request that names none. */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = UserManager.getInstance().getAccessToken()
        if (token.isNullOrEmpty() || request.url.queryParameter("access_token") != null) return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter("access_token", token).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
