package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A workout's progress toward its goal: a horizontal progress bar. */
class SportGoalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
