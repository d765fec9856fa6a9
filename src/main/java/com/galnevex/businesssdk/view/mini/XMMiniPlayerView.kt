package com.galnevex.businesssdk.view.mini

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.service.AudioPlayerListener
import com.galnevex.businesssdk.service.AudioService
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The floating mini player: a bar at the bottom of an activity's content with the playing item's
 * title and a play/pause button, following the audio service it is given. One per activity.
 */
class XMMiniPlayerView private constructor(context: Context) : LinearLayout(context) {
    private val title = TextView(context)
    private val button = ImageButton(context)
    private var audioService: AudioService? = null

    private val listener = object : AudioPlayerListener() {
        override fun onPlaybackStarted(playable: Playable?) = refresh()
        override fun onPlaybackPaused(playable: Playable?) = refresh()
        override fun onPlaybackStopped() = refresh()
        override fun onPlaybackChanged(direction: String, playable: Playable?) = refresh()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.DKGRAY)
        title.setTextColor(Color.WHITE)
        addView(title, LayoutParams(0, WRAP_CONTENT, 1f))
        addView(button)
        button.setOnClickListener {
            audioService?.toggle()
            refresh()
        }
    }

    fun setAudioService(service: AudioService) {
        audioService?.removePlayerListener(listener)
        audioService = service
        service.addPlayerListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        audioService?.addPlayerListener(listener)
    }

    /** The audio service outlives the activity: it lets go of this view once the view leaves its window. */
    override fun onDetachedFromWindow() {
        audioService?.removePlayerListener(listener)
        super.onDetachedFromWindow()
    }

    /** Puts the bar at the bottom of the activity's content; false while it is disabled. */
    fun show(activity: Activity): Boolean {
        if (!isEnabled) return false
        if (parent == null) {
            activity.findViewById<FrameLayout>(android.R.id.content)
                .addView(this, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        }
        visibility = VISIBLE
        refresh()
        return true
    }

    fun hide() {
        visibility = GONE
    }

    fun isShowing(): Boolean = parent != null && visibility == VISIBLE

    private fun refresh() {
        val service = audioService ?: return
        title.text = service.getCurrentPlayable()?.title.orEmpty()
        button.setImageResource(if (service.isPlaying()) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    companion object {
        private val views = WeakHashMap<Activity, WeakReference<XMMiniPlayerView>>()

        @JvmStatic
        fun getInstance(activity: Activity): XMMiniPlayerView =
            views[activity]?.get() ?: XMMiniPlayerView(activity).also { views[activity] = WeakReference(it) }
    }
}
