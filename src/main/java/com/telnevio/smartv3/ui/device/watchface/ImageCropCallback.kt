/*
 * Supplies an image cropper with its source and output URIs, then turns a finished crop into a
 * rounded PNG background for the watch-face activity. Both URIs are fixed once, when the object is
 * built. After a crop, it closes the avatar popup and saves the rounded image into the custom
 * background folder under a timestamped name. It then adds that path to the activity's list and
 * redraws the background list.
 */
package com.telnevio.smartv3.ui.device.watchface

import android.graphics.Bitmap
import android.net.Uri

import com.android.mltcode.paycertificationapi.DefaultSettings2 as DefaultSettings
import com.android.mltcode.paycertificationapi.ImageCropper
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

import java.io.File
import java.util.Date

class ImageCropCallback(
    private val activity: WatchFaceCustomActivity
) : ImageCropper.Callback {

    private val sourceUri: Uri = PathType.getUri(PathUtils2.sourceFile(PathType.IMAGE))

    private val resultUri: Uri = Uri.fromFile(PathUtils2.croppedFile(PathType.IMAGE))

    override fun getSourceUri(): Uri {
        return sourceUri
    }

    override fun getResult(): Uri {
        return resultUri
    }

    override fun onCropped(uri: Uri) {
        LogUtils.d("onCropped => $uri")
        activity.mSelectAvatarPopup?.dismiss()
        val file: File = PathUtils2.croppedFile(PathType.IMAGE)
        // If the cropped file is missing, nothing is saved and the list stays unchanged.
        if (file.exists()) {
            val destFile = File(
                activity.customBgDir(),
                "${DefaultSettings.getFileDateFormat().format(Date())}.png"
            )
            val bitmap = ImageUtils.getBitmap(PathUtils2.croppedFile(PathType.IMAGE))
            ImageUtils.save(activity.toRound(bitmap!!), destFile, Bitmap.CompressFormat.PNG)
            activity.mBgFiles.add(destFile.path)
            activity.showRvBg()
        }
    }
}
