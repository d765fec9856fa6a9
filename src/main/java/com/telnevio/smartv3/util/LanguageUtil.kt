package com.telnevio.smartv3.util

import android.content.Context

/** Whether the app shows Chinese text. */
fun isChinese(context: Context): Boolean =
    context.resources.configuration.locales[0].language == "zh"

/** [isChinese] as the routers call it, on the context. */
fun Context.isZh(): Boolean = isChinese(this)

val Context.isZh: Boolean @JvmName("getIsZh") get() = isChinese(this)

/** [isChinese] under the name the voice and translation managers use. */
fun Context.isChineseLocale(): Boolean = isChinese(this)
