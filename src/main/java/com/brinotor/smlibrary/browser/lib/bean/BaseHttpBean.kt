/*
 * A generic response envelope with code, message, nullable data and a creation-time stamp.
 */
package com.brinotor.smlibrary.browser.lib.bean

data class BaseHttpBean<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
    var tm: Long = System.currentTimeMillis()
)
