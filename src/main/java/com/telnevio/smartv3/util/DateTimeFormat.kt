package com.telnevio.smartv3.util

/**
 * The date orders a watch can show; type is the value of the DATE_FORMAT key.
 */
enum class DateTimeFormat(val type: Int, val pattern: String) {
    yyyyMMdd(0, "yyyy/MM/dd"),
    MMddyyyy(1, "MM/dd/yyyy"),
    ddMMyyyy(2, "dd/MM/yyyy");

    companion object {
        @JvmStatic
        fun of(type: Int): DateTimeFormat = values().find { it.type == type } ?: yyyyMMdd
    }
}
