/*
 * A Glide target that shows the loaded preview unchanged and clears the placeholder background;
 * unlike GrayPreviewTarget, it applies no gray conversion or tint.
 */
package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class PreviewBitmapTarget(private val imageView: ImageView) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        imageView.setBackgroundResource(android.R.color.transparent)
    }
}
