package com.telnevio.smartv3.biz.wa

/**
 * The WhatsApp gateway session of the watch's chat replies. The login flow that opens a session
 * (the gateway's QR login) is not in the build, so no session is open and the phone's WhatsApp
 * notifications go to the watch through the notification listener.
 */
object WAManager {

    private var connected = false

    /** Whether a gateway session is open, which then carries WhatsApp messages itself. */
    fun isConnected(): Boolean = connected
}
