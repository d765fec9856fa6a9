package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the part of a report row that opens below it.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
