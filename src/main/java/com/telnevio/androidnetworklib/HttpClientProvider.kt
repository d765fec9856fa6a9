package com.telnevio.androidnetworklib

import com.androidnetworking.AndroidNetworking
import okhttp3.OkHttpClient

/**
 * The one OkHttp client that the app's requests share.
 */
object HttpClientProvider {
    fun client(): OkHttpClient = AndroidNetworking.client()
}
