/*
 * Short-circuits requests marked with a pay header: instead of reaching the network, such a
 * request is described as a PayParam holding its URL, body text, Cookie header and GET flag,
 * serialized by Gson and returned as a synthetic 200 JSON response. Requests without the marker
 * pass to chain.proceed unchanged.
 */
package com.galnevex.businesssdk.network.intercept

import com.google.gson.Gson
import com.galnevex.businesssdk.network.bean.PayParam
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class PayInterceptor : Interceptor {

    private val gson = Gson()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Exact, case-sensitive match on the header value; any other value or a missing header
        // falls through to the network.
        if ("payHeader" == request.header("pay")) {
            val isGet = "GET" == request.method
            val fullUrl: String =
                if (isGet) {
                    request.url.toString() + "?" + request.url.encodedQuery
                } else {
                    request.url.toString()
                }

            // Stays null for GET; for other methods it becomes the body decoded as UTF-8, or an
            // empty string when the request has no body.
            var body: String? = null

            if (!isGet) {
                // 安全获取请求体内容
                val buffer = Buffer()
                val requestBody = request.body
                if (requestBody != null) {
                    requestBody.writeTo(buffer)
                }
                body = buffer.readUtf8()
            }

            val cookie = request.header("Cookie")
            val payParam = PayParam(fullUrl, body, cookie, isGet)
            val json = gson.toJson(payParam)
            val resBody = ResponseBody.create(
                "application/json; charset=UTF-8".toMediaTypeOrNull(), json
            )
            // No network call is made for marked requests; the caller receives this response with
            // the serialized PayParam as its body.
            return Response.Builder()
                .code(200)
                .body(resBody)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .build()
        }

        return chain.proceed(request)
    }
}
