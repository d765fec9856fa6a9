/*
 * Extends the chart so that, on every move during a touch, it asks its parent to stop or resume
 * intercepting touches according to disallowIntercept, then passes the event to the chart's normal
 * handling.
 */
package com.telnevio.smartv3.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart

class MyLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    var disallowIntercept: Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) { parent.requestDisallowInterceptTouchEvent(disallowIntercept) }
        return super.onTouchEvent(event)
    }
}
