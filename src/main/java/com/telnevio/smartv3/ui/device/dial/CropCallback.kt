package com.telnevio.smartv3.ui.device.dial

import android.net.Uri
import com.android.mltcode.paycertificationapi.ImageCropHelper
import com.android.mltcode.paycertificationapi.ImageLocation
import com.android.mltcode.paycertificationapi.ImagePaths
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

class CropCallback(private val activity: BaseDialCustomizeActivity) :
    ImageCropHelper.Callback {

    // 源文件
    private val sourceUri = ImageLocation.CROP.run { toUri(ImagePaths.getProviderFile(this)) }

    override fun getSourceUri() = sourceUri

    // 目标
    private val resultUri = Uri.fromFile(ImagePaths.getFile(ImageLocation.CROP))

    override fun getResult() = resultUri

    override fun onCropped(uri: Uri) {
        LogUtils.d("onCropped => $uri")
        activity.mSelectAvatarPopup?.dismiss()
        // The popup is dismissed even when the crop file is missing, and then the background stays
        // unchanged.
        if (ImagePaths.getFile(ImageLocation.CROP).exists()) {
            // Reads the CROP file from disk rather than the uri passed in.
            val bitmap = ImageUtils.getBitmap(ImagePaths.getFile(ImageLocation.CROP))
            // Round screens get a circular image. Other screens keep their shape with corners
            // rounded by roundCornerRadius.
            val round = if (activity.isRound()) {
                ImageUtils.toRound(bitmap)
            } else {
                ImageUtils.toRoundCorner(bitmap, activity.roundCornerRadius)
            }
           activity.customizeDialBg.setImageBitmap(round)
        }

    }
}
