package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** A wheel of whole numbers. */
class IntValuePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs)
