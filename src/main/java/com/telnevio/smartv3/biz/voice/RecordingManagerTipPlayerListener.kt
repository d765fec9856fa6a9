/*
 * Forwards Media3 player callbacks to RecordingManager: reaching the ended state marks playback
 * ended on the manager, while position jumps are only logged with the manager's TAG.
 */
package com.telnevio.smartv3.biz.voice

import androidx.media3.common.Player
import com.android.mltcode.paycertificationapi.BaseBleLogger

class RecordingManagerTipPlayerListener(private val recordingManager: RecordingManager) :
    Player.Listener {


    override fun onPlaybackStateChanged(playbackState: Int) {
        BaseBleLogger.debug(recordingManager.TAG + "  onPlaybackStateChanged " + playbackState)
        // Only STATE_ENDED reaches the manager; other states are just logged, and
        // setPlayEnded(false) is never sent from here.
        if (playbackState == Player.STATE_ENDED) {
            recordingManager.setPlayEnded(true)
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
            val currentPosition = player.currentPosition
            val duration = player.duration
            // Skips logging when the position exceeds the duration, e.g. duration C.TIME_UNSET
            // (negative) with position 0.
            if (duration < currentPosition) {
                return
            }
            BaseBleLogger.debug(
                recordingManager.TAG + " onEvents  events = " + events + "  == "
                        + Player.EVENT_POSITION_DISCONTINUITY
                        + "   currentPosition = " + currentPosition
                        + "  duration = " + duration
            )
        }
    }
}
