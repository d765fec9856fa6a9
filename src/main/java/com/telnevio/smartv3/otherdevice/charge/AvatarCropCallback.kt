/*
 * Gives an ImageCropper the screensaver source and destination URIs and, after cropping, loads the
 * cropped file into the charge screen's screensaver and syncs it. Both URIs are fixed at
 * construction, so the cropper uses the same paths for the object's lifetime.
 */
package com.telnevio.smartv3.otherdevice.charge

import android.net.Uri
import com.android.mltcode.paycertificationapi.ImageCropper
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

class AvatarCropCallback(
    private val activity: ChargeMainActivity
) : ImageCropper.Callback {

    val sourceUri: Uri
    val resultUri: Uri

    init {
        sourceUri = PathType.SCREENSAVER.getUri(PathUtils2.sourceFile(PathType.SCREENSAVER))
        resultUri = Uri.fromFile(PathUtils2.croppedFile(PathType.SCREENSAVER))
    }

    override fun getSource(): Uri = sourceUri

    override fun onCropped(uri: Uri) {
        LogUtils.d("onCropped => $uri")
        activity.mSelectAvatarPopup?.dismiss()
        // The popup is dismissed even if no cropped file exists; the image is applied and synced
        // only when the file is present.
        if (PathUtils2.croppedFile(PathType.SCREENSAVER).exists()) {
            val bitmap = ImageUtils.getBitmap(PathUtils2.croppedFile(PathType.SCREENSAVER))
            activity.mScreensaver?.setImage(bitmap!!)
            activity.syncScreensaver()
        }
    }

    override fun getResult(): Uri = resultUri
}
