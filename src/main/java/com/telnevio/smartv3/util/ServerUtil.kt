package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.AppPreferences
import com.telnevio.smartv3.network.Api

/** The backend the app talks to now. */
fun currentServer(): String = Api.BASE_URL

fun getServerUrl(): String = currentServer()

fun serverAddress(): String = currentServer()

/** The base URL of the China mainland server, as the region choice stores it. */
private const val CHINA_MAINLAND_BASE_URL = "https://api-c.cloudhost.example/kotlinweb"

/** The display name of the server chosen in the region choice. */
fun getServerName(): String = AppPreferences.getPrefs().getString("SERVER_NAME")

/** Whether the user is served by the China mainland server. */
fun isChinaUser(): Boolean = Api.BASE_URL == CHINA_MAINLAND_BASE_URL
