/*
 * Loads an image URL into an ImageView through Glide, caching both source and transformed data on
 * disk. It can attach an SGlideRequestListener built with the view and two scale types, and it can
 * show one drawable both while loading and on failure.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.utils.SGlideRequestListener

/**
 * JvmOverloads lets Java callers skip the trailing defaults, so loadUrl(url) alone uses the
 * listener and the default drawable.
 */
@SuppressLint("CheckResult")
@JvmOverloads
inline fun ImageView.loadUrl(
    url: String?,
    showError: Boolean = true,
    changeScaleType: Boolean = true,
    resId: Int = R.drawable.default_game
) {
    this.let {
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply {
                // The listener receives the target view plus CENTER_CROP and FIT_XY, so any scale
                // change comes from it and not from this code.
                if (changeScaleType) {
                    listener(
                        SGlideRequestListener(
                            it,
                            ImageView.ScaleType.CENTER_CROP,
                            ImageView.ScaleType.FIT_XY
                        )
                    )
                }
                // The same drawable is used as placeholder and error image; with showError false
                // the view gets neither from this call.
                if (showError) {
                    placeholder(ContextCompat.getDrawable(context, resId))
                    error(ContextCompat.getDrawable(context, resId))
                }
            }
            .into(it)
    }
}
