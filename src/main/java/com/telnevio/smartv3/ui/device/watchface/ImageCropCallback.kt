package com.telnevio.smartv3.ui.device.watchface

import android.graphics.Bitmap
import android.net.Uri

import com.android.mltcode.paycertificationapi.DefaultSettings
import com.android.mltcode.paycertificationapi.ImageCropper
import com.android.mltcode.paycertificationapi.ImageLocation
import com.android.mltcode.paycertificationapi.cropInputFile
import com.android.mltcode.paycertificationapi.cropOutputFile
import com.android.mltcode.paycertificationapi.customBgDir
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

import java.io.File
import java.util.Date

class ImageCropCallback(
    private val activity: WatchFaceCustomActivity
) : ImageCropper.Callback {

    private val sourceUri: Uri = ImageLocation.getUriForFile(ImageLocation.cropInputFile())

    private val resultUri: Uri = Uri.fromFile(ImageLocation.cropOutputFile())

    override fun getSourceUri(): Uri {
        return sourceUri
    }

    override fun getResult(): Uri {
        return resultUri
    }

    override fun onCropped(uri: Uri) {
        LogUtils.d("onCropped => $uri")
        activity.mSelectAvatarPopup?.dismiss()
        val file: File = ImageLocation.cropOutputFile()
        // When the crop left no output file, nothing is saved and the background list stays
        // unchanged.
        if (file.exists()) {
            // Named from the current time, so each crop gets its own file unless two share one
            // formatted timestamp.
            val destFile = File(
                ImageLocation.customBgDir(),
                "${DefaultSettings.fileNameDateFormat().format(Date())}.png"
            )
            val bitmap = ImageUtils.getBitmap(ImageLocation.cropOutputFile())
            ImageUtils.save(activity.toRound(bitmap!!), destFile, Bitmap.CompressFormat.PNG)
            // The path is added only after the PNG is written, then the list is refreshed to show
            // it.
            activity.mBgFiles.add(destFile.path)
            activity.showRvBg()
        }
    }
}
