/*
 * ViewPager whose paging can be switched off. While canScoll is false, both touch hooks return
 * false without calling ViewPager, so drags never change pages.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class NoScollViewPager@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): ViewPager(context, attrs) {
    var canScoll = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return canScoll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return canScoll && super.onTouchEvent(ev)
    }
}
