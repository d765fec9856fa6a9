package com.brinotor.smlibrary.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Sets the image view's scale type by outcome: loaded as finalImageScalType, failed (placeholder) as initalImageScalType. */
class SGlideRequestListener(
    private val view: ImageView,
    private val finalImageScalType: ImageView.ScaleType,
    private val initalImageScalType: ImageView.ScaleType,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.scaleType = initalImageScalType
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.scaleType = finalImageScalType
        return false
    }
}
