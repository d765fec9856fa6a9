package com.android.mltcode.paycertificationapi

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Colors of the app's theme, looked up by resource. */
object ThemeManager {
    /** Date pickers keep year-month-day order whatever the watch's date order. */
    @JvmStatic
    var ignoreDateFormat = false

    @JvmStatic
    fun getColor(context: Context?, @ColorRes res: Int): Int =
        ContextCompat.getColor(context ?: com.blankj.utilcode.util.Utils.getApp(), res)

    @JvmStatic
    fun themeColor(context: Context, @ColorRes res: Int): Int = getColor(context, res)

    @JvmStatic
    fun getThemeColor(context: Context, @ColorRes res: Int): Int = getColor(context, res)

    @JvmStatic
    fun getTintList(context: Context, @ColorRes res: Int): ColorStateList? = ContextCompat.getColorStateList(context, res)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

    /** Resolves a theme attribute, or reads the resource's value when the id names no attribute. */
    @JvmStatic
    fun getValue(context: Context, id: Int, outValue: TypedValue, resolveRefs: Boolean) {
        if (!context.theme.resolveAttribute(id, outValue, resolveRefs)) {
            context.resources.getValue(id, outValue, resolveRefs)
        }
    }
}
