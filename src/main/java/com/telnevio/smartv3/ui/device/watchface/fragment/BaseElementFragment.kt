/*
 * Base for element editing fragments. It holds an optional click listener for subclasses and
 * requires each of them to implement reset.
 */
package com.telnevio.smartv3.ui.device.watchface.fragment

import android.view.View
import com.brinomex.androidbase.base.BaseFragment

abstract class BaseElementFragment : BaseFragment() {
    var mOnViewClickListener: View.OnClickListener? = null
    fun setOnViewClickListener(listener: View.OnClickListener) {
        mOnViewClickListener = listener
    }

    abstract fun reset()//重置元素
}
