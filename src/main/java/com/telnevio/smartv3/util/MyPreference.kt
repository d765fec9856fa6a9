package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.AppPreferences
import com.blankj.utilcode.util.SPUtils

/**
 * The settings store under the names ProductManager and ProjectManager use; all of them are the
 * one file that [AppPreferences] reads.
 */
object MyPreference {
    val user: SPUtils get() = AppPreferences.getSpUtils()
    val device: SPUtils get() = AppPreferences.getSpUtils()
    val default: SPUtils get() = AppPreferences.getSpUtils()
    val developer: SPUtils get() = AppPreferences.getSpUtils()
}
