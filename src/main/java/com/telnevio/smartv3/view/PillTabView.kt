package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of pill-shaped tabs laid out by the layout that holds it.
 */
class PillTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
