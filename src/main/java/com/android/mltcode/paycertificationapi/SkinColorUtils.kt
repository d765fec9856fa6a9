package com.android.mltcode.paycertificationapi

import android.content.Context
import android.graphics.Paint
import androidx.annotation.ColorRes

/** Colours of the current skin for views that draw with paints. */
object SkinColorUtils {
    @JvmStatic
    fun getColor(context: Context?, @ColorRes res: Int): Int = ThemeManager.getColor(context, res)

    @JvmStatic
    fun applyPaintColor(context: Context?, paint: Paint, @ColorRes res: Int) {
        paint.color = getColor(context, res)
    }
}
