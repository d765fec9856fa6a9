/*
 * Shows a video full screen over a dimmed background, grows it from the launching screen with an
 * enter animation, and hands the playback state back when closed. initView binds the player, wires
 * the full-screen toggle, close button and controller toggling, and starts the enter animation
 * once the first layout pass is done. Back or close stores whether the video is playing and its
 * position as the result, then finishes only after the exit animation. The pause and resume flags
 * track whether this screen itself paused the player, so returning resumes only what was stopped
 * by leaving.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.utils.ActivityTransitionHelper
import com.brinotor.smlibrary.browser.lib.utils.ExoPlayerManager
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.setFullscreen
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.utils.intent.lazyField
import com.brinotor.smlibrary.databinding.AcSmGuideFullVideoBinding

@OptIn(UnstableApi::class)
class GuideFullVideoAc : BaseActivity<AcSmGuideFullVideoBinding>() {

    // Launch extras are read lazily under the property's own name
    val isPlaying: Boolean by lazyField { property ->
        (intent?.getSerializableExtra(property.name) as? Boolean) ?: false
    }
    val seekTo: Long by lazyField { property ->
        (intent?.getSerializableExtra(property.name) as? Long) ?: 0L
    }
    private var isRealPlaying = false
    var exoPlayer: ExoPlayer? = null
    /**
     * Drives both the full-screen icon and the resize mode, and flips on each tap of the
     * full-screen button.
     */
    private var isPortrait = true
    private var videoUrl: Uri? = null
    /**
     * Once set, onPause no longer pauses the player, so the video keeps playing during the exit
     * animation.
     */
    private var clickBack = false
    /**
     * True only when onPause paused a playing video, so onResume restarts nothing the user paused
     * on purpose.
     */
    private var isPause = false
    /**
     * Throws NullPointerException on first access if the extra is missing or is not a Rect.
     */
    private val videoRect: Rect by lazyField { property ->
        intent?.getParcelableExtra<Parcelable>(property.name) as? Rect
            ?: throw NullPointerException("null cannot be cast to non-null type android.graphics.Rect")
    }
    override fun finish() {
        super.finish()
    }
    override fun initView(savedInstanceState: Bundle?) {
        setFullscreen()
        videoUrl = intent.data
        setResizeMode()
        mBind.playView.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)?.setAnimationEnabled(false)
        mBind.playView.useController = true
        exoPlayer = ExoPlayerManager.intentViewBind(this, mBind.playView)
        // Runs once: the listener removes itself first, then starts the enter animation after
        // layout, when the view has its size. The background is dimmed only in the animation's
        // callback.
        mBind.playView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mBind.playView.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityTransitionHelper.startEnterAnimation(mBind.playView, intent) {
                    mBind.clRoot.setBackgroundColor(Color.parseColor("#CC000000"))
                }
                return true
            }
        })

        val ivFull = mBind.playView.findViewById<ImageView>(R.id.ivFull)
        val ivClose = mBind.playView.findViewById<ImageView>(R.id.ivClose)
        ivFull?.apply {
            // Portrait shows the full-screen icon and landscape shows the small icon, matching the
            // mode a tap would switch to.
            this.setImageResource(if (isPortrait) R.drawable.ic_full_player_full else R.drawable.ic_full_player_small)
            this.onClick {
                isPortrait = !isPortrait
                this.setImageResource(if (isPortrait) R.drawable.ic_full_player_full else R.drawable.ic_full_player_small)
                ActivityTransitionHelper.startLandscapeAnimation(mBind.playView)
                setResizeMode()
            }
        }
        ivClose?.apply {
            show()
            // Goes through onBackPressed so closing also returns the playback result and runs the
            // exit animation.
            this.onClick {
                clickBack = true
                onBackPressed()
            }
        }
        // A tap on the root toggles the controller: it hides when fully visible and shows
        // otherwise.
        mBind.clRoot.onClick {
            if (mBind.playView.isControllerFullyVisible) mBind.playView.hideController() else
                mBind.playView.showController()
        }
        mBind.playView.findViewById<View>(androidx.media3.ui.R.id.exo_progress)?.apply { show() }
        mBind.playView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { })
    }

    /**
     * Reads the named private Paint of the time bar by reflection and gives it round stroke caps.
     * Any failure, such as a wrong name or type, is caught and logged, and the bar is left
     * unchanged.
     */
    fun modifyPaintStrokeCap(timeBar: DefaultTimeBar, paintFieldName: String) {
        try {
            // 获取私有字段
            val field = DefaultTimeBar::class.java.getDeclaredField(paintFieldName)
            field.isAccessible = true
            val paint = field.get(timeBar) as android.graphics.Paint
            // 修改strokeCap
            paint.strokeCap = android.graphics.Paint.Cap.ROUND
            logE("成功修改 ${paintFieldName} 的strokeCap为ROUND", "")
        } catch (e: Exception) {
            logE("修改Paint属性失败: ${e.message}" , "sss")
        }
    }

    override fun onBackPressed() {
        clickBack = true
        val result = Intent()
        // The keys match the launch extras, so the caller can feed them back in. With no player
        // the result is false and 0.
        result.putExtra("isPlaying", exoPlayer?.isPlaying == true)
        result.putExtra("seekTo", exoPlayer?.currentPosition ?: 0L)
        setResult(Activity.RESULT_OK, result)
        mBind.clRoot.setBackgroundColor(Color.TRANSPARENT)
        ActivityTransitionHelper.startExitAnimation(mBind.playView, intent) {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // For example, pressing Home while playing pauses the video and sets isPause, and onResume
        // plays it again. If the video was already paused, isPause stays false and it stays
        // paused.
        if (exoPlayer?.isPlaying == true && !clickBack) {
            isPause = true
            exoPlayer?.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (exoPlayer?.isPlaying != true && isPause) {
            isPause = false
            exoPlayer?.play()
        }
        super.onResume()
    }

    fun setResizeMode() {
        // Portrait fills the width and keeps the aspect ratio. Landscape fills the height instead.
        mBind.playView.resizeMode = if (isPortrait) AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH else AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
    }
}
