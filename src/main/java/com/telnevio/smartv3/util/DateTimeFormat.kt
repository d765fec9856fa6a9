package com.telnevio.smartv3.util

/** The date order the watch shows; [type] is the value sent with BleKey.DATE_FORMAT. */
enum class DateTimeFormat(val type: Int) {
    yyyyMMdd(0),
    MMddyyyy(1),
    ddMMyyyy(2);

    companion object {
        fun of(type: Int): DateTimeFormat = values().firstOrNull { it.type == type } ?: yyyyMMdd
    }
}
