package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The area under the recording button that shows the recording's sound. */
class WaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
