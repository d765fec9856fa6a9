package com.galnevex.businesssdk.utils

import android.graphics.Color

/** Colours for the page's theme. */
object ColorUtil {
    /** The colour with its saturation kept under 0.6 and its brightness at 0.35 (a dark, muted tone). */
    @JvmStatic
    fun convertColorToDarkMuted(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[1] = hsv[1].coerceAtMost(0.6f)
        hsv[2] = 0.35f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
