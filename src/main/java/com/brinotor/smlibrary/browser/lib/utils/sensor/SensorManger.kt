package com.brinotor.smlibrary.browser.lib.utils.sensor

import android.app.Activity
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.widgets.MockTouchView

/**
 * Turns the watch's motion readings into input for the game page, by the page's motion type:
 * taps at the pointer (CLICK, RUN), direction keys (KEYBOARD, LEFT_RIGHT_LONG, DRAG), W/A/S/D keys
 * (WASD), or a moving pointer (MOUSE, SCREEN).
 */
class SensorManger {
    private var view: MockTouchView? = null
    private var activity: Activity? = null
    private var motionType = MotionType.NONE
    private val held = mutableMapOf<Boolean, Int>()

    fun initListener(view: MockTouchView, activity: Activity) {
        this.view = view
        this.activity = activity
    }

    fun setMotionType(type: MotionType) {
        releaseAll()
        motionType = type
    }

    fun sensorData(bean: SensorBean) {
        when (motionType) {
            MotionType.CLICK, MotionType.RUN -> SensorAlgorithm.sensorClickAction(bean) { tap() }
            MotionType.KEYBOARD -> SensorAlgorithm.keyboardAction(bean) { press(it, false) }
            MotionType.WASD -> SensorAlgorithm.keyboardAction(bean) { press(it, true) }
            MotionType.LEFT_RIGHT_LONG -> SensorAlgorithm.handleLeftRightLong(bean) { press(it, false) }
            MotionType.DRAG -> SensorAlgorithm.handleDrag(bean) { press(it, false) }
            MotionType.MOUSE, MotionType.SCREEN -> view?.setMoveOffset(-bean.accY.toInt() / 10, -bean.accX.toInt() / 10)
            MotionType.NONE -> Unit
        }
    }

    fun onDestroy() {
        releaseAll()
        view = null
        activity = null
    }

    private fun tap() {
        val target = view ?: return
        val now = SystemClock.uptimeMillis()
        val x = target.touchX.toFloat()
        val y = target.touchY.toFloat()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            activity?.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Holds one key per axis (horizontal, vertical), releasing the one held before. */
    private fun press(type: KeyboardType, wasd: Boolean) {
        val horizontal = type == KeyboardType.Left || type == KeyboardType.Right || type == KeyboardType.LRNone
        val code = when (type) {
            KeyboardType.Left -> if (wasd) KeyEvent.KEYCODE_A else KeyEvent.KEYCODE_DPAD_LEFT
            KeyboardType.Right -> if (wasd) KeyEvent.KEYCODE_D else KeyEvent.KEYCODE_DPAD_RIGHT
            KeyboardType.Up -> if (wasd) KeyEvent.KEYCODE_W else KeyEvent.KEYCODE_DPAD_UP
            KeyboardType.Down -> if (wasd) KeyEvent.KEYCODE_S else KeyEvent.KEYCODE_DPAD_DOWN
            else -> null
        }
        val before = held[horizontal]
        if (before == code) return
        before?.let { key(KeyEvent.ACTION_UP, it) }
        if (code == null) held.remove(horizontal) else {
            held[horizontal] = code
            key(KeyEvent.ACTION_DOWN, code)
        }
    }

    private fun releaseAll() {
        held.values.forEach { key(KeyEvent.ACTION_UP, it) }
        held.clear()
    }

    private fun key(action: Int, code: Int) {
        activity?.dispatchKeyEvent(KeyEvent(action, code))
    }
}
