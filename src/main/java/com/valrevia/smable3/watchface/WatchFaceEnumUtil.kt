package com.valrevia.smable3.watchface

import android.graphics.Color

/** Enumerations of the watch-face file format: element types, click actions, alignment, image formats, platforms. */
object WatchFaceEnumUtil {

    enum class ElementType(val value: Byte) {
        PREVIEW(0x00), BACKGROUND(0x01), POINTER_H(0x02), POINTER_M(0x03), POINTER_S(0x04),
        TIME_DIGIT(0x05), HOUR_TENS(0x06), HOUR_ONES(0x07), MINUTES_TENS(0x08), MINUTES_ONES(0x09),
        DATE_DIGIT(0x0A), FRAMES(0x0B), ANIM(0x0C)
    }

    enum class ClickType(val value: Byte) { NONE(0x00) }

    /** LVGL alignments; MM is the centre. */
    enum class AlignType(val value: Int) { LV_ALIGN_DEFAULT(0), LV_ALIGN_LT(1), LV_ALIGN_MM(9) }

    /** LVGL colour formats. */
    enum class ImageType(val value: Byte) { LV_COLOR_FORMAT_RGB565(0x12), LV_COLOR_FORMAT_RGB888(0x0F), LV_COLOR_FORMAT_ARGB8888(0x10) }

    enum class McuPlatform(val value: Int) { JL707N(0) }
}

/** "#RRGGBB" (or any colour [Color.parseColor] takes) as RGB565, little-endian. */
fun colorToRgb565(color: String): ByteArray {
    val c = Color.parseColor(color)
    val v = ((Color.red(c) shr 3) shl 11) or ((Color.green(c) shr 2) shl 5) or (Color.blue(c) shr 3)
    return byteArrayOf((v and 0xff).toByte(), (v shr 8 and 0xff).toByte())
}
