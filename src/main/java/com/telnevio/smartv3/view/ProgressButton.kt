package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes

/** The progress button of the transfer screens: a state text, or the progress of a transfer. */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressButton2(context, attrs, defStyleAttr) {

    fun setButtonText(text: String) = setText(text)

    fun setButtonText(@StringRes id: Int) = setTextResource(id)

    fun setButtonTextRes(@StringRes id: Int) = setTextResource(id)

    /** A state (such as synced) in place of the progress; bold fills the track. */
    fun setStateText(@StringRes id: Int, bold: Boolean = false) = setTextResource(id, bold)

    fun updateText(text: String) = setText(text)

    /** A failed transfer: the error text in place of the progress. */
    fun showError(@StringRes id: Int) = setTextResource(id)
}
