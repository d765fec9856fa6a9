package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The bar of one kilometre in a workout's pace list: a horizontal progress bar. */
class PaceProgressBarV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
