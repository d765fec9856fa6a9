/*
 * Supplies the crop helper with a fixed input URI for the captured photo and a fixed output URI
 * for the cropped file. When cropping finishes, it reshapes the cropped image to a circle or a
 * rounded rectangle according to the activity's settings, shows it as the custom background, hides
 * the add icon and enables sync.
 */
package com.telnevio.smartv3.ui.device

import android.net.Uri
import android.view.View

import com.android.mltcode.paycertificationapi.CropHelper
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.captureFile
import com.android.mltcode.paycertificationapi.cropFile
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

class CropResultListener(private val activity: CustomLogoActivity) : CropHelper.CropCallback {
    private val contentUri: Uri
    private val cropFileUri: Uri

    init {
        // The input is a content URI built by PathType.getUriForFile, while the result is a plain
        // file URI. Both are fixed once at construction.
        contentUri = PathType.getUriForFile(PathType.captureFile())
        cropFileUri = Uri.fromFile(PathType.cropFile())
    }

    override fun inputUri(): Uri {
        return contentUri
    }

    override fun getResult(): Uri {
        return cropFileUri
    }

    override fun onCropped(uri: Uri) {
        LogUtils.d("onCropped => $uri")
        activity.mSelectAvatarPopup?.dismiss()
        // The image is read from PathType.cropFile(), not from the uri argument. If that file is
        // missing, only the popup closes and the preview and sync button stay as they were.
        if (PathType.cropFile().exists()) {
            val bitmap = ImageUtils.getBitmap(PathType.cropFile())
            val bitmap1 = if (activity.isRound) ImageUtils.toRound(bitmap) else ImageUtils.toRoundCorner(bitmap, activity.roundCornerRadius)
            activity.customBg.setImageBitmap(bitmap1)
            activity.ivAdd.visibility = View.GONE
            activity.btnSync.isEnabled = true
        }
    }
}
