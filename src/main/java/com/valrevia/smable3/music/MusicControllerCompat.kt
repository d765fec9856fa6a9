package com.valrevia.smable3.music

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager

/**
 * Follows the phone's active media sessions while the notification listener runs (the listener's
 * access is what lets the app see them), so the watch's music keys find a player to control.
 */
class MusicControllerCompat private constructor() {

    private var manager: MediaSessionManager? = null

    /** The players playing or paused on the phone, the one used last first. */
    var controllers: List<MediaController> = emptyList()
        private set

    private val listener = MediaSessionManager.OnActiveSessionsChangedListener { controllers = it ?: emptyList() }

    /** Starts following the sessions; the context is the notification listener service. */
    fun launch(context: Context) {
        val sessions = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val component = ComponentName(context, context.javaClass)
        controllers = sessions.getActiveSessions(component)
        sessions.addOnActiveSessionsChangedListener(listener, component)
        manager = sessions
    }

    fun exit() {
        manager?.removeOnActiveSessionsChangedListener(listener)
        manager = null
        controllers = emptyList()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MusicControllerCompat = MusicControllerCompat()
    }
}
