/*
 * Bridges the image cropper and BaseDialCustomizeActivity: it gives the cropper fixed source and
 * output URIs, and when cropping ends it rounds the cropped image to the dial's shape and shows it
 * as the background preview.
 */
package com.telnevio.smartv3.ui.device.dial

import android.net.Uri
import com.android.mltcode.paycertificationapi.ImageCropper
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

class CropCallback(private val activity: BaseDialCustomizeActivity) :
    ImageCropper.Callback {

    // 源文件
    private val sourceUri = PathType.getUri(PathUtils2.sourceFile(PathType.IMAGE))

    override fun getSourceUri() = sourceUri

    // 目标
    private val resultUri = Uri.fromFile(PathUtils2.croppedFile(PathType.IMAGE))

    override fun getResult() = resultUri

    override fun onCropped(uri: Uri) {
        LogUtils.d("onCropped => $uri")
        activity.mSelectAvatarPopup?.dismiss()
        // The uri argument is only logged; the bitmap is read through the same croppedFile call
        // that resultUri was built from, and if that file is absent the preview is left as it was,
        // though the popup is still dismissed.
        if (PathUtils2.croppedFile(PathType.IMAGE).exists()) {
            val bitmap = ImageUtils.getBitmap(PathUtils2.croppedFile(PathType.IMAGE))
            val round = if (activity.isRound) {
                ImageUtils.toRound(bitmap)
            } else {
                ImageUtils.toRoundCorner(bitmap, activity.roundCornerRadius)
            }
           activity.customizeDialBg.setImageBitmap(round)
        }

    }
}
