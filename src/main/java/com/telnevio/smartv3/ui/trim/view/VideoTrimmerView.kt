package com.telnevio.smartv3.ui.trim.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area of the video trim screen that shows the video and its range.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
