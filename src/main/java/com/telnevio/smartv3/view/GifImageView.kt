package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an animated GIF from the resources and plays it once on [play], telling its listener when
 * the last frame has shown. A resource that is no GIF shows as a still picture and ends at once.
 */
class GifImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun interface OnPlayListener {
        fun onPlayFinished()
    }

    private var movie: Movie? = null
    private var startTime = 0L
    private var playing = false
    private var frameTime = 0
    private var listener: OnPlayListener? = null

    private val finish = Runnable {
        playing = false
        listener?.onPlayFinished()
    }

    fun setGifResource(@RawRes resId: Int) {
        @Suppress("DEPRECATION")
        movie = try {
            resources.openRawResource(resId).use { Movie.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        frameTime = 0
        if (movie == null) setImageResource(resId) else setImageDrawable(null)
        invalidate()
    }

    fun setOnPlayListener(listener: OnPlayListener?) {
        this.listener = listener
    }

    /** Plays the GIF once from its first frame. */
    fun play() {
        removeCallbacks(finish)
        playing = true
        startTime = SystemClock.uptimeMillis()
        @Suppress("DEPRECATION")
        postDelayed(finish, (movie?.duration() ?: 0).toLong())
        invalidate()
    }

    /** Stops on the frame shown. */
    fun pause() {
        removeCallbacks(finish)
        playing = false
    }

    override fun onDraw(canvas: Canvas) {
        @Suppress("DEPRECATION")
        val movie = movie ?: return super.onDraw(canvas)
        @Suppress("DEPRECATION")
        val duration = movie.duration()
        val time = if (playing && duration > 0) ((SystemClock.uptimeMillis() - startTime) % duration).toInt() else frameTime
        frameTime = time
        @Suppress("DEPRECATION")
        movie.setTime(time)
        val scale = minOf(width / movie.width().coerceAtLeast(1).toFloat(), height / movie.height().coerceAtLeast(1).toFloat())
        canvas.save()
        canvas.scale(scale, scale)
        @Suppress("DEPRECATION")
        movie.draw(canvas, 0f, 0f)
        canvas.restore()
        if (playing) postInvalidateOnAnimation()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(finish)
        super.onDetachedFromWindow()
    }
}
