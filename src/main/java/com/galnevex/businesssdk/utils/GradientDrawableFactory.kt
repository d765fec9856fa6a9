/*
 * Builds GradientRoundRectDrawable instances from a dp corner radius, a start color, an end color
 * and a gradient angle. The horizontal and vertical variants forward to create with fixed angles
 * of 0 and 90 degrees, and all three share the same default radius and colors.
 */
package com.galnevex.businesssdk.utils

import android.content.Context
import android.graphics.Color

import com.galnevex.businesssdk.view.GradientRoundRectDrawable

class GradientDrawableFactory {
    fun create(
        context: Context,
        cornerRadiusDp: Float = 200f,
        startColor: Int = Color.parseColor("#75FFFFFF"),
        endColor: Int = Color.parseColor("#00FFFFFF"),
        gradientAngle: Float = 180f
    ): GradientRoundRectDrawable = GradientRoundRectDrawable().apply {
        // The corner radius is given in dp, and the context is passed along with it to the
        // drawable.
        setCornerRadiusDp(context, cornerRadiusDp)
        setStartColor(startColor)
        setEndColor(endColor)
        setGradientAngle(gradientAngle)
    }

    fun createHorizontal(
        context: Context,
        cornerRadiusDp: Float = 200f,
        startColor: Int = Color.parseColor("#75FFFFFF"),
        endColor: Int = Color.parseColor("#00FFFFFF")
    ): GradientRoundRectDrawable = create(context, cornerRadiusDp, startColor, endColor, 0f)

    fun createVertical(
        context: Context,
        cornerRadiusDp: Float = 200f,
        startColor: Int = Color.parseColor("#75FFFFFF"),
        endColor: Int = Color.parseColor("#00FFFFFF")
    ): GradientRoundRectDrawable = create(context, cornerRadiusDp, startColor, endColor, 90f)
}
