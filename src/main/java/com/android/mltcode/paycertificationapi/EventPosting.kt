package com.android.mltcode.paycertificationapi

/** Posts data under tag on the app's event bus (see EventKeys.postEvent). */
fun postEvent(tag: String, data: Any = EventKeys.EMPTY_EVENT_DATA) = EventKeys.postEvent(tag, data)

/** Posts data under tag and keeps it for subscribers that register later. */
fun postStickyEvent(tag: String, data: Any = EventKeys.EMPTY_EVENT_DATA) = EventKeys.postStickyEvent(tag, data)
