package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The column that holds a settings screen's items.
 */
class SettingsPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
