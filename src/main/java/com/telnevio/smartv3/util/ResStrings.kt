@file:JvmName("UtilsKt")

package com.telnevio.smartv3.util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** The app's string resource [id] in the current locale. */
fun getResString(@StringRes id: Int): String = Utils.getApp().getString(id)

/** The app's string resource [id] in the current locale. */
fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

/** The app's string resource [id] in the current locale. */
fun getStringById(@StringRes id: Int): String = Utils.getApp().getString(id)

/** The app's string resource [id] in the current locale. */
fun getStringRes(@StringRes id: Int): String = Utils.getApp().getString(id)

/** The app's string resource [id] in the current locale. */
fun getStringOf(@StringRes id: Int): String = Utils.getApp().getString(id)
