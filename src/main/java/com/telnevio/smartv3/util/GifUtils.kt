/*
 * Loads images into an ImageView through Glide, which ties each request to the given context. play
 * shows a GIF and, when given a positive loopCount, limits it to that many loops and reports the
 * end through OnPlayEndListener. loadImage shows any image while skipping both the memory and the
 * disk cache.
 */
package com.telnevio.smartv3.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object GifUtils {
    /**
     * Called when the GIF animation ends. This happens only if play received a positive loopCount
     * and the GIF loaded.
     */
    interface OnPlayEndListener {
        fun onFinished()
    }

    /**
     * A loopCount of zero or less keeps the GIF's own loop setting and never calls listener.
     * DiskCacheStrategy.DATA keeps the original source bytes on disk, not decoded frames.
     */
    fun play(context: Context, model: Any, loopCount: Int, imageView: ImageView, listener: OnPlayEndListener) {
        Glide.with(context)
            .asGif()
            .load(model)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its normal failure handling.
                    // listener is not told about a failed load.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (loopCount <= 0){
                        return false
                    }
                    try {
                        // Example: with loopCount 2 the GIF plays twice, then onAnimationEnd fires
                        // and listener.onFinished runs.
                        resource.setLoopCount(loopCount)
                        resource.registerAnimationCallback(object :
                            Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                listener.onFinished()
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returning false lets Glide still put the drawable into imageView and start
                    // it, so the settings above apply to what is shown.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * With both caches off, every call loads again from the source.
     */
    fun loadImage(context: Context, uri:Any, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }
}
