/*
 * A touch-calibration screen that plays a guide video and drives the device's factory test over
 * BLE. Tapping the bottom button shows a loading popup and sends ENTER. The BLE callback answers
 * the device's factory-test update by showing success through finishRepair and sending EXIT two
 * seconds later. isFinishActivityType, mBtnBottom and mLoadPopup are public because finishRepair
 * uses them. Leaving the screen sends EXIT again and releases the player.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.isChinese
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleFactoryTest
import com.valrevia.smable3.entity.FactoryTestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TouchRepairActivity : BaseActivity(), Player.Listener {

    /**
     * Built in initView and released in onDestroy; onDestroy assumes initView has already run.
     */
    private lateinit var mPlayer: ExoPlayer

    private val mRootView by lazy { findViewById<View>(R.id.root) }
    private val mPlayerView by lazy { findViewById<PlayerView>(R.id.player_view) }
    private val mCvPlayerView by lazy { findViewById<CardView>(R.id.cv_player_view) }
    private val mVideoReplay by lazy { findViewById<View>(R.id.video_to_replay) }

    val mBtnBottom: Button by lazy { findViewById(R.id.btn_bottom) }

    val TAG = "TouchRepairActivity";
    /**
     * Set by finishRepair; once true, the bottom button closes the screen instead of sending ENTER
     * again.
     */
    var isFinishActivityType = false;

    private val GUIDE_VIDEO_ZH = "https://media.example/var-www/video/zh/ring/ring1-zh.mp4"
    private val GUIDE_VIDEO_EN = "https://media.example/var-www/video/en/ring/ring1-en.mp4"

    override fun init(savedInstanceState: Bundle?) {
        // Removed again in onDestroy; this callback is the only code here that reacts to the
        // device's factory-test reply.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).text =
            getString(R.string.touch_repair__touch_correction)

        // Posted so the card has a measured width, e.g. width 1080 gives height 1080 * 9 / 16 =
        // 607 with integer division, a 16:9 box.
        mCvPlayerView.post {
            mCvPlayerView.layoutParams.height = mCvPlayerView.width * 9 / 16
            mCvPlayerView.requestLayout()
        }
        mVideoReplay.visibility = View.GONE

        // isChinese picks the Chinese guide video; every other language gets the English one.
        val videoUrl = if (isChinese(this@TouchRepairActivity)) GUIDE_VIDEO_ZH else GUIDE_VIDEO_EN

        mPlayer = ExoPlayer.Builder(this@TouchRepairActivity).build().apply {
            addListener(this@TouchRepairActivity)
            setMediaItem(MediaItem.Builder().setUri(videoUrl).build())
        }
        mPlayerView.player = mPlayer
        mPlayerView.useController = false
        // Loading starts at once and playback begins as soon as the player is ready; STATE_ENDED
        // later reveals the replay view.
        mPlayer.prepare()
        mPlayer.playWhenReady = true

        // Restarts from the beginning and hides the replay view until the next STATE_ENDED.
        mVideoReplay.setOnClickListener {
            mPlayer.seekTo(0)
            mPlayer.playWhenReady = true
            mVideoReplay.visibility = View.GONE
        }
        // Reveals the content 300 ms later, after the card resize posted above has normally been
        // applied.
        mPlayerView.postDelayed({ mRootView.visibility = View.VISIBLE }, 300)
    }

    override fun layoutId(): Int = R.layout.activity_touch_repair

    /** The watch is in its factory test: the repair is shown as done and the test left after a short delay. */
    suspend fun onFactoryTestEntered() {
        // Only the UI step is switched to the main thread; exitFactoryTest then runs in the
        // caller's context, so its two-second delay suspends the caller.
        withContext(Dispatchers.Main) { finishRepair() }
        exitFactoryTest()
    }

    fun onBottomClick(view: View) {
        if (isFinishActivityType) {
            finish()
        } else {
            // Dismissed first, so the popup is shown afresh even if an earlier tap left it up.
            mLoadPopup.dismiss()
            mLoadPopup.show()
            // The reply arrives through mBleHandleCallback.onFactoryTestUpdate.
            BleConnector.sendInt8(
                BleKey.FACTORY_TEST,
                BleKeyFlag.UPDATE,
                FactoryTestType.ENTER.type
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent on every destroy, even if the test was never entered or has already been left.
        BleConnector.sendInt8(
            BleKey.FACTORY_TEST,
            BleKeyFlag.UPDATE,
            FactoryTestType.EXIT.type
        )
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mPlayer.apply {
            removeListener(this@TouchRepairActivity)
            release()
        }
    }

    override fun onHandleBackPressed() {
        // While the popup is up, the device is mid-test, so back (and the title's left button)
        // only warns.
        if (mLoadPopup.isShowing) {
            ToastUtils.showLong(R.string.touch_repair__repairing_warn)
        } else {
            super.onHandleBackPressed()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    override fun onPause() {
        super.onPause()
        mPlayerView.onPause()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        Log.d(TAG, "onPlaybackStateChanged: playbackState = $playbackState")
        when (playbackState) {
            Player.STATE_ENDED -> {
                mVideoReplay.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        when (error.cause) {

        }
    }

    override fun onResume() {
        super.onResume()
        mPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The player view is paused on both pause and stop, and only onResume resumes it.
        mPlayerView.onPause()
    }

    fun onTitleLeftClick(view: View) {
        onHandleBackPressed()
    }

    /**
     * Lazy, so it is created on first use, whether from the button, a back press or finishRepair.
     */
    val mLoadPopup by lazy {
        LoadingPopup(this).apply {
            titleResId = R.string.touch_repair__repairing
        }
    }

    /**
     *  触摸校准 使用 BleHandleCallback
     */
    private val mBleHandleCallback by lazy {
        object : BleHandleCallback {
            /**
             * Any update counts as success; the test argument, null or not, is ignored.
             */
            override fun onFactoryTestUpdate(test: BleFactoryTest?) {
                // leave factory test mode on the device after a short delay
                GlobalScope.launch {
                    exitFactoryTest()
                }
                GlobalScope.launch(Dispatchers.Main) {
                    finishRepair()
                }
            }
        }
    }
}
