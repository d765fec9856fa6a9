package com.android.mltcode.paycertificationapi

import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream

/** Reads a JPEG's EXIF data. */
object ExifHelper {

    /** The clockwise rotation (0, 90, 180 or 270) the EXIF orientation asks for; 0 when there is none. */
    @JvmStatic
    fun getExifRotation(jpeg: ByteArray): Int = try {
        ExifInterface(ByteArrayInputStream(jpeg)).rotationDegrees
    } catch (e: Exception) {
        0
    }
}
