package com.brinotor.smlibrary.browser.lib.widgets.roundview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/** Draws a view's background as a rounded rectangle of one colour. */
class RoundViewDelegate(private val view: View) {
    private val drawable = GradientDrawable()

    var backgroundColor: Int = 0
        @JvmName("setBgColor")
        set(value) {
            field = value
            apply()
        }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            apply()
        }

    private fun apply() {
        drawable.setColor(backgroundColor)
        drawable.cornerRadius = cornerRadius
        view.background = drawable
    }
}

/** A view with a rounded background. */
class RoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val delegate = RoundViewDelegate(this)
}

/** A text view with a rounded background. */
class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    val delegate = RoundViewDelegate(this)
}
