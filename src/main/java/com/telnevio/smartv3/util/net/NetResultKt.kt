/*
 * Wraps suspend calls that return ApiResponse and turns the outcome into a NetResult instead of
 * letting exceptions escape. Business failures keep the server message, or fall back to "Business
 * Error" when it is empty. Transport and other failures map to fixed or exception-derived
 * messages.
 */
@file:JvmName("NetResultKt")

package com.telnevio.smartv3.util.net

import android.net.http.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> safeApiCall(
    call: suspend () -> ApiResponse<T?>
): NetResult<T?> {
    // Every outcome, including a thrown exception, becomes a NetResult; only cancellation is rethrown.
    return try {
        val response = call()

        // A response with code 0 but null data counts as a failure here.
        if (response.isSuccess) {
            NetResult.Success(response.data)
        } else {
            NetResult.Error(
                response.mesg
                    .takeIf { it.isNotEmpty() }
                    ?: "Business Error"
            )
        }
    } catch (e: HttpException) {
        // Catch order matters: HttpException and IOException must precede the general Exception
        // handler to get their specific messages.
        NetResult.Error("Http ${e.message}")
    } catch (e: IOException) {
        NetResult.Error("Network Error")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NetResult.Error(e.message ?: "Unknown Error")
    }
}

/**
 * Inline, so the call lambda is expanded at each call site.
 */
suspend inline fun <T> safeApiCallDirect(
    call: suspend () -> ApiResponse<T?>
): NetResult<T?> {
    return try {
        val response = call()

        when {
            // ifEmpty yields the same fallback as the takeIf form above.
            !response.isSuccess -> NetResult.Error(response.mesg.ifEmpty { "Business Error" })
            else -> NetResult.Success(response.data)
        }
    } catch (e: HttpException) {
        NetResult.Error("Http ${e.message}")
    } catch (e: IOException) {
        NetResult.Error("Network Error")
    } catch (e: Exception) {
        NetResult.Error(e.message ?: "Unknown Error")
    }
}
