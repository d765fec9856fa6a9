package com.brinotor.smlibrary.utils.window.draggable

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/** Lets the user move a floating window with a finger. */
class MovingWindowDraggableRule {
    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0

    @SuppressLint("ClickableViewAccessibility")
    fun attach(view: View, params: WindowManager.LayoutParams, manager: WindowManager) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY; startX = params.x; startY = params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // With right gravity x is the offset from the right edge, so it grows leftwards.
                    val dx = (event.rawX - downX).toInt()
                    val fromRight = (params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
                    params.x = if (fromRight) startX - dx else startX + dx
                    params.y = startY + (event.rawY - downY).toInt()
                    manager.updateViewLayout(v, params)
                }
            }
            false
        }
    }
}
