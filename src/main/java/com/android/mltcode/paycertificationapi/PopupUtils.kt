package com.android.mltcode.paycertificationapi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** Popup windows around a view of the caller's. */
object PopupUtils {
    fun createPopup(context: Context, view: View): PopupWindow =
        PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
