// Stand-in for AppIntro (com.github.appintro.internal): the slides' pager, whose swiping can be locked.
package com.github.appintro.internal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AppIntroViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var isFullPagingEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isFullPagingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isFullPagingEnabled && super.onTouchEvent(ev)
}
