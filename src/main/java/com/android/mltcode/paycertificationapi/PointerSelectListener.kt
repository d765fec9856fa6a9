package com.android.mltcode.paycertificationapi

/** The hands or the scale picked in the pointer page of a face editor: their index, and whether they are shown. */
interface PointerSelectListener<T> {
    fun onPointerSelected(selectIndex: T, visible: Boolean)

    fun onScaleSelected(selectIndex: T, visible: Boolean)
}
