package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet

/**
 * A pager inside a scrolling parent: with a wrap_content height it takes the height of its
 * tallest page. It pages by swipes unless told not to ([canScoll]).
 */
class ViewPagerForScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NoScollViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
