package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet


/**
 * A month calendar for the days ahead.
 */
class FutureCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CalendarView(context, attrs, defStyleAttr)
