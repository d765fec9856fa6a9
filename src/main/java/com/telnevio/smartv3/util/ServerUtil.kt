package com.telnevio.smartv3.util

import com.telnevio.smartv3.network.Api

/** The backend the app talks to now. */
fun currentServer(): String = Api.BASE_URL

fun getServerUrl(): String = currentServer()
