package com.telnevio.smartv3.biz.wx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope the gateway's background work runs in: off the main thread, living as long as the app. */
object BleScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun get(): CoroutineScope = scope
}
