/*
 * A RelativeLayout whose intercept flag, when true, takes every touch from its children and
 * consumes it itself; when false, children get touches as usual and the layout's own onTouchEvent
 * declines them.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils

class GuideRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {
    var intercept = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (intercept) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> LogUtils.i("onTouchEvent" + event.action)
            MotionEvent.ACTION_UP -> LogUtils.i("onTouchEvent" + event.action)
        }
        // Returning false on ACTION_DOWN means this layout receives no later events of that
        // gesture.
        return intercept
    }
}
