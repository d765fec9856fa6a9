package com.telnevio.smartv3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A finger's tap: only a view that shows, inside its window, with a width and a height, can take it. */
fun View.tap() {
    settle()
    assertTrue("not shown: $this", isShown)
    assertTrue("no size: $this", width > 0 && height > 0)
    val at = IntArray(2).also { getLocationInWindow(it) }
    assertTrue("outside the window: $this at ${at.toList()}",
        at[0] < rootView.width && at[1] < rootView.height && at[0] + width > 0 && at[1] + height > 0)
    assertTrue("takes no click: $this", performClick())
}

/** The view's window draws its next frames, as a screen does while a finger comes near: pages and scrolls come to rest. */
fun View.settle() {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofMillis(700))
    if (rootView.width > 0 && rootView.height > 0)
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
    looper.idle()
}
