/*
 * A Glide target that shows a loaded preview as a grayscale copy tinted dark gray, then clears the
 * placeholder background that DialPickerPopup.loadPreview set.
 */
package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class GrayPreviewTarget(private val imageView: ImageView, private val popup: DialPickerPopup) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(ImageUtils.toGray(resource))
        // The popup is held only to reach its context for the tint colour.
        imageView.imageTintList = popup.context.resources.getColorStateList(android.R.color.darker_gray)
        imageView.setBackgroundResource(android.R.color.transparent)
    }
}
