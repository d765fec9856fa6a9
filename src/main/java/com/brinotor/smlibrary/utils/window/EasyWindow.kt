package com.brinotor.smlibrary.utils.window

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.brinotor.smlibrary.utils.window.draggable.MovingWindowDraggableRule

/** A small window floating over one activity, placed by gravity and offset, optionally draggable. */
class EasyWindow private constructor(private val activity: Activity) {
    private var contentView: View? = null
    var windowTag: String? = null
        private set
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT,
    )
    private var draggableRule: MovingWindowDraggableRule? = null
    private var showing = false

    fun setContentView(view: View) = apply { contentView = view }
    fun setWindowTag(tag: String) = apply { windowTag = tag }
    fun setWindowDraggableRule(rule: MovingWindowDraggableRule) = apply { draggableRule = rule }
    fun setBackgroundDimAmount(amount: Float) = apply {
        params.dimAmount = amount
        if (amount > 0f) params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    }
    fun setOutsideTouchable(touchable: Boolean) = apply {
        params.flags = if (touchable) params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        else params.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL.inv()
    }
    fun setWindowLocation(gravity: Int, x: Int, y: Int) = apply {
        params.gravity = gravity
        params.x = x
        params.y = y
    }

    fun isShowing() = showing

    fun show() {
        val view = contentView ?: return
        if (showing) return
        params.token = activity.window.decorView.windowToken
        activity.windowManager.addView(view, params)
        draggableRule?.attach(view, params, activity.windowManager)
        showing = true
        EasyWindowManager.add(this)
    }

    fun recycle() {
        val view = contentView ?: return
        if (showing) runCatching { activity.windowManager.removeViewImmediate(view) }
        showing = false
        EasyWindowManager.remove(this)
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = EasyWindow(activity).apply { params.gravity = Gravity.CENTER }
    }
}

/** The floating windows on screen, by tag. */
object EasyWindowManager {
    private val windows = mutableListOf<EasyWindow>()

    internal fun add(window: EasyWindow) = windows.add(window)
    internal fun remove(window: EasyWindow) = windows.remove(window)

    @JvmStatic
    fun recycleWindowByTag(tag: String) {
        windows.filter { it.windowTag == tag }.forEach { it.recycle() }
    }
}
