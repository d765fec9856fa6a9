package com.telnevio.smartv3.otherdevice.jl.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The level of one ear's noise-control setting: a horizontal progress bar. */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
