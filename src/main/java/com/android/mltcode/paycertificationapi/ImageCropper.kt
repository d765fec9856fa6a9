package com.android.mltcode.paycertificationapi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * The picture cropper of the photo editors: takes the largest centred part of the callback's
 * source picture that has the shape asked for, scales it to that size and writes it as PNG to the
 * callback's result, which it then hands on. A source that can't be read crops nothing.
 */
object ImageCropper {

    interface Callback {
        fun getSourceUri(): Uri
        fun getResult(): Uri
        fun onCropped(uri: Uri)
    }

    fun crop(context: Context, callback: Callback, width: Int, height: Int) {
        val source = try {
            context.contentResolver.openInputStream(callback.getSourceUri())?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            null
        } ?: return
        val scale = minOf(source.width.toFloat() / width, source.height.toFloat() / height)
        val cropWidth = minOf(source.width, (width * scale).toInt().coerceAtLeast(1))
        val cropHeight = minOf(source.height, (height * scale).toInt().coerceAtLeast(1))
        val part = Bitmap.createBitmap(source, (source.width - cropWidth) / 2, (source.height - cropHeight) / 2, cropWidth, cropHeight)
        val result = File(callback.getResult().path!!)
        result.parentFile?.mkdirs()
        result.outputStream().use { Bitmap.createScaledBitmap(part, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, it) }
        callback.onCropped(callback.getResult())
    }
}
