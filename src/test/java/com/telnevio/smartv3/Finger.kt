package com.telnevio.smartv3

import android.view.View
import org.junit.Assert.assertTrue

/** A finger's tap: only a view that shows, with a width and a height, can take it. */
fun View.tap() {
    assertTrue("not shown: $this", isShown)
    assertTrue("no size: $this", width > 0 && height > 0)
    assertTrue("takes no click: $this", performClick())
}
