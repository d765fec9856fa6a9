/*
 * Fakes a short swipe on a view by building down, move and up MotionEvents at the view's centre
 * and passing each to the view's dispatchTouchEvent. Both methods follow the same steps and differ
 * only in axis and distance: the vertical one moves 40 along Y and the horizontal one moves 50
 * along X, each passed through getDp. Every event is recycled once all three have been dispatched.
 */
package com.brinotor.smlibrary.utils

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.brinotor.smlibrary.browser.lib.utils.getDp

object DispatchEventUtils {
    // 模拟在对应的view上滑动，1表示向上滑动，其他表示向下滑动
    @JvmStatic
    fun dispatchEvent(view: View, direction: Int) {

        // The centre point is half the size, in the view's own coordinates. For example, a 300x400
        // view gives (150, 200) wherever it sits in the window.
        val viewX = view.width / 2
        val viewY = view.height / 2

        // 模拟上下滑动手势
        val downTime = SystemClock.uptimeMillis()
        val eventTime = SystemClock.uptimeMillis()
        val motionEventDownY = viewY.toFloat()
        // Direction 1 gives a negative offset, so the end point lies above the start and reads as
        // an upward swipe. Any other value, including 0, swipes down.
        val offset = if (direction == 1) -40 else 40
        val motionEventDown = MotionEvent.obtain(
            downTime, eventTime, MotionEvent.ACTION_DOWN, viewX.toFloat(),
            motionEventDownY, 0
        )
        view.dispatchTouchEvent(motionEventDown)

        // Reusing downTime ties the move and up events to the same gesture as the down event.
        val motionEventMove = MotionEvent.obtain(
            downTime,
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_MOVE,
            viewX.toFloat(),
            motionEventDownY + offset.getDp(),
            0
        )
        view.dispatchTouchEvent(motionEventMove)

        val motionEventUp = MotionEvent.obtain(
            downTime,
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_UP,
            viewX.toFloat(),
            motionEventDownY + offset.getDp(),
            0
        )
        view.dispatchTouchEvent(motionEventUp)

        // 释放 MotionEvent 对象
        motionEventDown.recycle()
        motionEventMove.recycle()
        motionEventUp.recycle()
    }

    // 模拟在对应的view上左右滑动，1表示向左滑动，其他表示向右滑动
    @JvmStatic
    fun dispatchEventLeftRight(view: View, direction: Int) {
        val viewX = view.width / 2
        val viewY = view.height / 2

        // 模拟左右滑动手势
        val downTime = SystemClock.uptimeMillis()
        val eventTime = SystemClock.uptimeMillis()
        val motionEventDownY = viewY.toFloat()
        // Direction 1 puts the end point left of the centre. Any other value puts it to the right.
        val offset = if (direction == 1) -50 else 50
        val motionEventDown = MotionEvent.obtain(
            downTime, eventTime, MotionEvent.ACTION_DOWN, viewX.toFloat(),
            motionEventDownY, 0
        )
        view.dispatchTouchEvent(motionEventDown)

        val motionEventMove = MotionEvent.obtain(
            downTime,
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_MOVE,
            viewX.toFloat() + offset.getDp(),
            motionEventDownY,
            0
        )
        view.dispatchTouchEvent(motionEventMove)

        val motionEventUp = MotionEvent.obtain(
            downTime,
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_UP,
            viewX.toFloat() + offset.getDp(),
            motionEventDownY,
            0
        )
        view.dispatchTouchEvent(motionEventUp)

        // 释放 MotionEvent 对象
        motionEventDown.recycle()
        motionEventMove.recycle()
        motionEventUp.recycle()
    }

}
