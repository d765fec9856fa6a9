package com.brinotor.smlibrary.browser.lib.utils.event

/** Kinds of guide events kept per page, stored under value. */
enum class EventType(val value: Int) {
    /** The user confirmed a guide page. */
    GUIDE_CONFIRM(1),
}
