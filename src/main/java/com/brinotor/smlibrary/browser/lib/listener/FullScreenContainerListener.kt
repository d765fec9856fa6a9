package com.brinotor.smlibrary.browser.lib.listener

import android.view.View

/** A screen that can show a page's full-screen view (a video) in place of its own. */
interface FullScreenContainerListener {
    fun onEnterFullScreen(view: View)
    fun onExitFullScreen()
}
