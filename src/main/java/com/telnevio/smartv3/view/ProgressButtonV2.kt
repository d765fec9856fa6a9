package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes

/** The progress button of the paid watch-face lists: a state text, or the progress of a sync. */
class ProgressButtonV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressButton2(context, attrs, defStyleAttr) {

    /** Shows a state (such as syncing or failed) in place of the progress. */
    fun update(@StringRes id: Int) = setTextResource(id)

    fun setButtonTextRes(@StringRes id: Int) = setTextResource(id)
}
