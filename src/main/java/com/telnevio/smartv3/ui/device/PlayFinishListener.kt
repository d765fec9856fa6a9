/*
 * Closes the given AutoBindActivity once the success GIF has finished playing.
 */
package com.telnevio.smartv3.ui.device

import com.telnevio.smartv3.view.GifImageView

class PlayFinishListener(private val activity: AutoBindActivity) : GifImageView.OnPlayListener {
    override fun onPlayFinished() {
        activity.finish()
    }
}
