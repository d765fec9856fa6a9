package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of the floating window's content.
 */
class FloatFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
