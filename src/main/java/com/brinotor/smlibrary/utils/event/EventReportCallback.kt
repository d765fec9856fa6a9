package com.brinotor.smlibrary.utils.event

/** Sends one batch of events to the game server and says whether it was taken. */
interface EventReportCallback {
    fun reportEvents(bean: ServiceEventBean, onComplete: (Boolean) -> Unit)
}
