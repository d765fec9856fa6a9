/*
 * Runs a calibration screen: a bundled video plays once in a rounded frame, with a replay overlay
 * shown when it ends, while game-control readings from the BLE connector appear as a number and a
 * pass or fail image. The activity registers its callback with BleConnector and sends GAME_CONTROL
 * updates 0 then 5 when created or restarted, and 4 then 6 on each stop. The ExoPlayer is built in
 * initView, follows the activity through the PlayerView's resume and pause calls, and is released
 * in onDestroy after the BLE callback is removed.
 */
package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.setRadius
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleGameControl

class GameCalibrationActivity : BaseActivity(), Player.Listener {
    private lateinit var mPlayer: ExoPlayer

    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val mPlayerView by lazy { findViewById<PlayerView>(R.id.player_view) }
    private val mVideoLayout by lazy { findViewById<View>(R.id.video_layout) }
    private val mVideoReplay by lazy { findViewById<View>(R.id.video_to_replay) }
    private val mRootView by lazy { findViewById<View>(R.id.video_layout_vertical) }
    private val mCalibrationImage by lazy { findViewById<ImageView>(R.id.game_calibration_image) }
    private val mCalibrationTip by lazy { findViewById<TextView>(R.id.game_calibration_detail_tip) }
    private val mCalibrationValue by lazy { findViewById<TextView>(R.id.game_calibration_value) }

    // Accepted range of the calibration value
    private val mMinValue = 93
    /**
     * Both bounds are inclusive in the check below, so 93 and 108 pass while 92 and 109 fail; the
     * same pair is formatted into the tip text.
     */
    private val mManValue = 108

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onGameControlUpdate(gameControl: BleGameControl) {
            // Updates with any other mState are ignored and leave the last shown value and image
            // in place.
            if (gameControl.mState == 1) {
                val mz = gameControl.mZ
                mCalibrationValue.text = mz.toString()
                mCalibrationImage.setImageResource(
                    if (mz in mMinValue..mManValue) R.drawable.game_calibration_indicate_success
                    else R.drawable.game_calibration_indicate_fail
                )
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_game_calibration

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        // The two requests go out in this order, 0 then 5, and onRestart repeats the same pair.
        BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(0))
        BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(5))
    }

    override fun initView() {
        // The root stays invisible until the delayed post at the end of this method shows it 300
        // ms later.
        mRootView.visibility = View.INVISIBLE
        mVideoReplay.visibility = View.GONE
        setRadius(mVideoLayout, 16f)
        abhTitleCenter.text = getString(R.string.game_calibration_title)
        mCalibrationTip.text = getString(R.string.game_calibration_tip_detail, mMinValue, mManValue)
        // mPlayer is lateinit, so onDestroy's release call throws if this method has not run
        // first.
        mPlayer = ExoPlayer.Builder(this).build()
        mPlayer.addListener(this)
        mPlayer.setMediaItem(
            MediaItem.Builder().setUri(Uri.parse("file:///android_asset/game_calibration.mp4")).build()
        )
        mPlayerView.player = mPlayer
        mPlayerView.useController = false
        mPlayer.prepare()
        mPlayer.play()
        val drawable = GradientDrawable()
        // The radii are four x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the bottom-left corner is rounded, by 32.
        drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 32f, 32f)
        drawable.setColor(Color.parseColor("#A9000000"))
        mVideoReplay.background = drawable
        mVideoReplay.setOnClickListener {
            // Once playback has ended, seeking to the start and preparing again lets play()
            // restart the video before the overlay is hidden.
            mPlayer.seekTo(0L)
            mPlayer.prepare()
            mPlayer.play()
            mVideoReplay.visibility = View.GONE
        }
        mPlayerView.postDelayed({ mRootView.visibility = View.VISIBLE }, 300L)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onBottomClick(view: View) {
        // Finishing after the start means going back from the store does not return to this
        // screen.
        startActivity(Intent(this, GameStoreActivity::class.java))
        finish()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Only the ended state reveals the replay overlay; every other state leaves it as it is.
        if (playbackState != Player.STATE_ENDED) {
            return
        }
        mVideoReplay.visibility = View.VISIBLE
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        error.cause
    }

    public override fun onResume() {
        super.onResume()
        mPlayerView.onResume()
    }

    public override fun onPause() {
        super.onPause()
        mPlayerView.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(0))
        BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(5))
    }

    public override fun onStop() {
        super.onStop()
        // These are sent on every stop. The requests in init are sent when the activity is
        // created and again in onRestart when it returns from being stopped.
        BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(4))
        BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(6))
        // This pauses the view here as well as in onPause, and onResume resumes it.
        mPlayerView.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops later BLE updates from writing to this activity's views.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mPlayer.removeListener(this)
        mPlayer.release()
    }
}
