/*
 * Turns raw camera bytes into a bitmap on a background thread and saves it as a JPEG named from
 * the activity's date format. Below Android Q, the image is written to the app's IMAGE path and
 * the system is asked to scan it. From Q on, it goes through MediaStore into DCIM under a folder
 * named after the app. The activity supplies the decoding through getBitmap, plus the display
 * orientation and the format, and these are read only when the task runs.
 */
package com.telnevio.smartv3.ui.device

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.android.cameraview.CameraView
import java.io.IOException
import java.io.OutputStream
import java.util.Date

class SavePhotoTask(
    private val activity: CameraActivity,
    private val view: CameraView,
    private val data: ByteArray,
) : ThreadUtils.SimpleTask<Void>() {
    override fun doInBackground(): Void? {
        val bitmap = activity.getBitmap(
            view.facing,
            activity.mDisplayOrientation,
            data
        )
        val fileName = activity.mFormat.format(Date()) + ".jpg"
        val file = PathUtils2.getFile(PathType.IMAGE, fileName)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)
            // 检测系统相册
            FileUtils.notifySystemToScan(file)
        } else {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/" + AppUtils.getAppName()
            )
            // This marks the row as pending, which hides it from other apps until IS_PENDING is
            // set back to 0 after the write.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            val uri = Utils.getApp().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return null
            var outputStream: OutputStream? = null
            try {
                outputStream = Utils.getApp().contentResolver.openOutputStream(uri)
                // A null stream throws here and is handled by the catch like any other write
                // failure, which deletes the pending row.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                Utils.getApp().contentResolver.update(uri, values, null, null)
            } catch (e: Exception) {
                // Remove the pending entry when writing the image failed
                Utils.getApp().contentResolver.delete(uri, null, null)
                e.printStackTrace()
            } finally {
                try {
                    outputStream?.close()
                    // The bitmap is recycled whether or not the write succeeded, so this must stay
                    // after compress.
                    bitmap.recycle()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun onSuccess(result: Void?) {

    }
}
