package com.telnevio.smartv3.view.segmentedbar

import android.content.Context
import android.util.AttributeSet

/**
 * The segmented bar of the heart-rate and blood-glucose ranges.
 */
class SegmentedBarView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SegmentedBarView(context, attrs, defStyleAttr)
