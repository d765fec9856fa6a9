/*
 * Plays one video full screen, taking its URI from the launching intent's data, through a
 * SimplePlayer bound to the layout's PlayerView. Entry and exit are animated by
 * ActivityTransitionHelper. Leaving returns the current playing state and position as an OK
 * result. A button switches between portrait and landscape, which swaps the icon and the resize
 * mode. The clickBack and isPause flags tie onBackPressed, onPause and onResume together so that
 * only playback this screen paused is resumed.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.utils.ActivityTransitionHelper
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.setFullscreen
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.utils.intent.lazyField
import com.brinotor.smlibrary.browser.lib.widgets.SimplePlayer
import com.brinotor.smlibrary.databinding.AcMyGameFullVideoBinding

@OptIn(UnstableApi::class)
class MyGameFullVideoAc : BaseActivity<AcMyGameFullVideoBinding>() {
    private var videoUrl: Uri? = null
    /**
     * Set when the user leaves by the close button or back, so onPause neither pauses nor sets
     * isPause during the exit.
     */
    private var clickBack = false
    /**
     * True only while playback is paused by onPause, so onResume restarts only what it stopped and
     * not a video the user paused.
     */
    private var isPause = false
    /**
     * Created on first use in initView and released in onDestroy.
     */
    val exoPlayer: SimplePlayer by lazy { SimplePlayer(this) }

    // Read from the launching intent's extras, falling back to a default
    val isPlaying: Boolean by lazyField { property ->
        (this?.intent?.getSerializableExtra(property.name) as? Boolean) ?: false
    }
    val seekTo: Long by lazyField { property ->
        (this?.intent?.getSerializableExtra(property.name) as? Long) ?: 0L
    }
    override fun finish() {
        super.finish()
    }

    private var isRealPlaying:Boolean=false

    /**
     * playWhenReady is set from isPlaying before prepare so playback starts on its own once ready
     * if it was playing, from the seekTo position; with no intent
     * data no media item is set, but the player is still prepared.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setFullscreen()
        videoUrl = intent.data
        setResizeMode()
        val playerView = mBind.playView
        val controllerView = playerView.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)
        // 禁用动画
        controllerView?.setAnimationEnabled(false)
        mBind.playView.useController=true

        val mediaItem = videoUrl?.let { MediaItem.fromUri(it) }
        mediaItem?.let { exoPlayer.player.setMediaItem(it, seekTo) }
        exoPlayer.player.playWhenReady=isPlaying
        mBind.playView.player = exoPlayer.player
        // Removes itself on its first call so the enter animation runs once, before the first
        // frame is drawn; the dimmed background appears only when that animation ends.
        mBind.playView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mBind.playView.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityTransitionHelper.startEnterAnimation(mBind.playView,intent){
                    mBind.clRoot.setBackgroundColor(Color.parseColor("#CC000000"))
                }
                return true
            }
        })

        val imageView = mBind.playView.findViewById<ImageView>(R.id.ivFull)
        val ivClose = mBind.playView.findViewById<ImageView>(R.id.ivClose)
        // Icon and resize mode both follow isPortrait; each click flips it, then updates the icon,
        // animates and resizes.
        imageView?.setImageResource(if (isPortrait) R.drawable.ic_full_player_full else R.drawable.ic_full_player_small)
        imageView?.onClick {
            isPortrait = !isPortrait
            imageView.setImageResource(if (isPortrait) R.drawable.ic_full_player_full else R.drawable.ic_full_player_small)
            ActivityTransitionHelper.startLandscapeAnimation(mBind.playView)
            setResizeMode()
        }

        exoPlayer.player.prepare()

        ivClose?.apply{
            show()
            onClick {
                clickBack=true
                onBackPressed()
            }
        }
        // A tap on the root toggles the controller, hiding it only when it is fully visible.
        mBind.clRoot.onClick {
            if (mBind.playView.isControllerFullyVisible){
                mBind.playView.hideController()
            }else{
                mBind.playView.showController()
            }
        }

       val progress= mBind.playView.findViewById<View>(androidx.media3.ui.R.id.exo_progress)
        progress?.show()
        mBind.playView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { })

    }

    private var isPortrait = true
    /**
     * Reads the named private Paint field of DefaultTimeBar by reflection and rounds its stroke
     * caps. A missing field, a non-Paint value or any other exception is caught and logged, and
     * the bar is left unchanged.
     */
    fun modifyPaintStrokeCap(timeBar: DefaultTimeBar, paintFieldName: String) {
        try {
            // 获取DefaultTimeBar类的私有成员变量
            val paintField = DefaultTimeBar::class.java.getDeclaredField(paintFieldName)
            // 设置可访问性
            paintField.isAccessible = true
            // 获取实际的Paint对象
            val paint: Paint = paintField.get(timeBar) as Paint
            // 修改strokeCap为圆角
            paint.strokeCap = Paint.Cap.ROUND
            logE("成功修改 $paintFieldName 的strokeCap为ROUND", "")
        } catch (e: Exception) {
            logE("修改Paint属性失败: ${e.message}", "sss")
        }
    }

    /**
     * The extra key is the property name, videoRect; a missing extra or one that is not a Rect
     * throws NullPointerException.
     */
    private val videoRect: Rect by lazyField { property ->
        this?.intent?.getParcelableExtra<Parcelable>(property.name) as? Rect
            ?: throw NullPointerException("null cannot be cast to non-null type android.graphics.Rect")
    }
    /**
     * Result keys match the extra names that isPlaying and seekTo read from the launching intent.
     * The background is cleared before the exit animation, and finish waits for that animation to
     * complete.
     */
    override fun onBackPressed() {
        clickBack=true
        val resultIntent = Intent()
        resultIntent.putExtra("isPlaying", exoPlayer.isPlaying())
        resultIntent.putExtra("seekTo", exoPlayer.player.currentPosition)
        setResult(Activity.RESULT_OK, resultIntent)
        mBind.clRoot.setBackgroundColor(Color.TRANSPARENT)
        ActivityTransitionHelper.startExitAnimation(mBind.playView,intent){
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        if (exoPlayer.isPlaying() && !clickBack){
            isPause=true
            exoPlayer.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (!exoPlayer.isPlaying() && isPause){
            isPause=false
            exoPlayer.play()
        }
        super.onResume()
    }

    /**
     * 设置视频显示大小
     */
    fun setResizeMode() {
        // Portrait keeps the video at full width and landscape at full height, with the other side
        // scaled by aspect ratio.
        mBind.playView.resizeMode = if (isPortrait) {
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }
    }

}
