package com.telnevio.smartv3

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.abs

/** A finger's tap: only a view that shows, inside its window, with a width and a height, can take it. */
fun View.tap() {
    settle()
    assertTrue("not shown: $this", isShown)
    assertTrue("no size: $this", width > 0 && height > 0)
    val at = IntArray(2).also { getLocationInWindow(it) }
    assertTrue("outside the window: $this at ${at.toList()}",
        at[0] < rootView.width && at[1] < rootView.height && at[0] + width > 0 && at[1] + height > 0)
    // A check box or radio button turns itself on a click, with or without a listener
    assertTrue("takes no click: $this", performClick() || this is CompoundButton)
}

/** The view's window draws its next frames, as a screen does while a finger comes near: pages and scrolls come to rest. Gives the frame drawn. */
fun View.settle(): Bitmap? {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofMillis(700))
    val drawn = if (rootView.width > 0 && rootView.height > 0)
        Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888).also { rootView.draw(Canvas(it)) } else null
    looper.idle()
    return drawn
}

/** Whether the text reads on [drawn], its window's frame, at ([dx], [dy]) from its top left: a contrast of 4.5:1 or more. */
fun TextView.readsOn(drawn: Bitmap, dx: Int = 0, dy: Int = 0): Boolean {
    val at = IntArray(2).also { getLocationInWindow(it) }
    return ColorUtils.calculateContrast(currentTextColor, drawn.getPixel(at[0] + dx, at[1] + dy)) >= 4.5
}

/** A finger's drags on [wheel], one item each, [items] times (upwards: the later items). */
fun turn(wheel: View, items: Int) {
    val step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, wheel.resources.displayMetrics) * 2.2f
    repeat(abs(items)) {
        wheel.settle()
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        val x = at[0] + wheel.width / 2f
        val y = at[1] + wheel.height / 2f + (if (items > 0) step else -step) / 2
        val down = SystemClock.uptimeMillis()
        for ((i, move) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to step / 2, MotionEvent.ACTION_MOVE to step, MotionEvent.ACTION_UP to step).withIndex()) {
            val event = MotionEvent.obtain(down, down + i * 500L, move.first, x, y - (if (items > 0) move.second else -move.second), 0)
            wheel.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }
    wheel.settle()
}

/** What each view shows inside the screen's window: its words, or a field's hint while it is empty. */
fun shown(screen: Activity, vararg ids: Int): List<String> {
    screen.window.decorView.settle()
    return ids.map { id -> screen.findViewById<TextView>(id).also { assertTrue("not shown: $it", it.isShown && it.getGlobalVisibleRect(Rect())) }
        .run { text.ifEmpty { hint ?: "" }.toString() } }
}

/** A finger on the list's row [position]: the row shows inside the window, and the list takes the touch there. */
fun ListView.tapRow(position: Int) {
    settle()
    val row = getChildAt(position - firstVisiblePosition)
    val at = IntArray(2).also { row?.getLocationInWindow(it) }
    assertTrue("row $position not shown in $this at ${at.toList()}", row != null && row.isShown && row.height > 0 && at[1] + row.height / 2 < rootView.height)
    val (x, y) = at[0] + row!!.width / 2f to at[1] + row.height / 2f
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
