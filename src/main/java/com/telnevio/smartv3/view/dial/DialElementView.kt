package com.telnevio.smartv3.view.dial

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One element of a custom watch face (step, heart rate, calories, distance, digital time): its
 * picture with its word (the layout's android:text) in the colour picked, clipped to a circle on round dials.
 */
class DialElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        text = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run { getText(0).also { recycle() } }
    }
    private var rangeCircle = false

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (rangeCircle) outline.setOval(0, 0, view.width, view.height)
                else outline.setRect(0, 0, view.width, view.height)
            }
        }
    }

    fun setImageRes(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    fun setIsRangeCircle(isRangeCircle: Boolean) {
        rangeCircle = isRangeCircle
        clipToOutline = isRangeCircle
        invalidateOutline()
    }
}
