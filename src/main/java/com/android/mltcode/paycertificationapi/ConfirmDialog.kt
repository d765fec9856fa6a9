package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.telnevio.smartv3.R

/**
 * Message popup: a title, a message and up to two buttons on a card over the dimmed screen. A
 * button's listener returns whether the popup closes; a button without a listener just closes it.
 * A button given no text stays hidden.
 */
open class ConfirmDialog @JvmOverloads constructor(
    activity: Activity, @LayoutRes layoutId: Int = R.layout.pop_message
) : BasePopup(activity) {

    val titleView: TextView?
    val messageView: TextView?
    val negativeView: TextView
    val positiveView: TextView

    init {
        val body = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setBackgroundResource(R.color.white) }
        LayoutInflater.from(activity).inflate(layoutId, body)
        titleView = body.findViewById(R.id.tv_title)
        messageView = body.findViewById(R.id.tv_content)
        titleView?.visibility = View.GONE
        messageView?.visibility = View.GONE
        val buttons = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        negativeView = TextView(activity).apply { id = R.id.action1; gravity = Gravity.CENTER; visibility = View.GONE }
        positiveView = TextView(activity).apply { id = R.id.action2; gravity = Gravity.CENTER; visibility = View.GONE }
        buttons.addView(negativeView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(positiveView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        body.addView(buttons)
        contentView.setBackgroundColor(0x99000000.toInt())
        contentView.addView(body, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Lays the popup's body out with [params]; null keeps it as inflated. */
    fun setupLayout(params: android.view.ViewGroup.LayoutParams?) {
        params?.let { contentView.getChildAt(0).layoutParams = it }
    }

    /** Type 1 asks before something is removed: its confirm button shows in red. */
    fun setType(type: Int) {
        if (type == 1) positiveView.setTextColor(android.graphics.Color.RED)
    }

    fun setTitle(@StringRes textRes: Int) = setTitle(getString(textRes))

    fun setTitle(text: CharSequence?) {
        titleView?.text = text
        titleView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitleRes(@StringRes textRes: Int) = setTitle(textRes)

    fun setTitleResId(@StringRes textRes: Int) = setTitle(textRes)

    fun setTitleText(@StringRes textRes: Int) = setTitle(textRes)

    fun setTitleText(text: CharSequence?) = setTitle(text)

    fun setMessage(@StringRes textRes: Int) = setMessage(getString(textRes))

    fun setMessage(text: CharSequence?) {
        messageView?.text = text
        messageView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setMessageRes(@StringRes textRes: Int) = setMessage(textRes)

    fun setMessageResId(@StringRes textRes: Int) = setMessage(textRes)

    fun setBodyText(@StringRes textRes: Int) = setMessage(textRes)

    fun setBodyText(text: CharSequence?) = setMessage(text)

    fun setContentText(@StringRes textRes: Int) = setMessage(textRes)

    /** Aligns the title and the message. */
    fun setGravity(gravity: Int) {
        titleView?.gravity = gravity
        messageView?.gravity = gravity
    }

    fun setBodyTextGravity(gravity: Int) {
        messageView?.gravity = gravity
    }

    fun setPositiveButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) =
        setPositiveButton(getString(textRes), listener)

    fun setPositiveButton(text: CharSequence?, listener: (() -> Boolean)? = null) =
        bindButton(positiveView, text, listener)

    fun setNegativeButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) =
        setNegativeButton(getString(textRes), listener)

    fun setNegativeButton(text: CharSequence?, listener: (() -> Boolean)? = null) =
        bindButton(negativeView, text, listener)

    /** No negative button when textRes is null. */
    fun setNegativeButton(@StringRes textRes: Int?, listener: (() -> Boolean)? = null) =
        setNegativeButton(textRes?.let { getString(it) }, listener)

    fun setConfirmButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setPositiveButton(textRes, listener)

    fun setRightButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setPositiveButton(textRes, listener)

    fun addPositiveButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setPositiveButton(textRes, listener)

    fun setPositive(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setPositiveButton(textRes, listener)

    fun setPositiveText(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setPositiveButton(textRes, listener)

    fun setCancelButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setNegativeButton(textRes, listener)

    fun setLeftButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setNegativeButton(textRes, listener)

    fun addCancelButton(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setNegativeButton(textRes, listener)

    fun setNegative(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setNegativeButton(textRes, listener)

    fun setNegativeText(@StringRes textRes: Int, listener: (() -> Boolean)? = null) = setNegativeButton(textRes, listener)

    fun setDismissible(dismissible: Boolean) = setCancelable(dismissible)

    /** Shows the popup over the screen's content. */
    fun show() = showAtContent()

    fun showDialog() = showAtContent()

    private fun bindButton(button: TextView, text: CharSequence?, listener: (() -> Boolean)?) {
        button.text = text
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        button.setOnClickListener {
            if (listener?.invoke() != false) dismiss()
        }
    }
}
