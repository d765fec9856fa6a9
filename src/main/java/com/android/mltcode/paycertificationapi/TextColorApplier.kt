package com.android.mltcode.paycertificationapi

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat

/** Gives a paint the text color of a color resource; 0 keeps its color. */
object TextColorApplier {
    fun applyTextColor(context: Context, paint: Paint, colorResId: Int) {
        if (colorResId != 0) paint.color = ContextCompat.getColor(context, colorResId)
    }
}
