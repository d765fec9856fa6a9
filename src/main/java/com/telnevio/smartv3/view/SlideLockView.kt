package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The slide-to-unlock bar of the workout screen's lock panel. */
class SlideLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
