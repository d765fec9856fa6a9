/*
 * A blank view whose height is always exactly the value returned by getStatusBarHeight, whatever
 * its layout requests; its width is measured normally.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brinotor.smlibrary.browser.lib.utils.getStatusBarHeight

open class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val statusBarHeight = getStatusBarHeight(context)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY)
        )
    }
}
