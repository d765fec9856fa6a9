package com.android.mltcode.paycertificationapi

/** A watch-face element picked in an element list: its index, and whether it is shown. */
interface ElementSelectListener<T> {
    fun onSelected(selectIndex: T, visible: Boolean)
}
