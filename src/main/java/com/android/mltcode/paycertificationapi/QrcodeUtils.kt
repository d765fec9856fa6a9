package com.android.mltcode.paycertificationapi

import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.valrevia.smable3.component.BleCache
import java.io.ByteArrayOutputStream

/** QR codes: read from a picture, drawn as a picture, and put in the form the watch shows them in. */
object QrcodeUtils {

    /** The text of the QR code in [bitmap], or null when it shows none. */
    fun parseQrcode(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: ReaderException) {
            null
        }
    }

    private fun matrix(content: String, size: Int): BitMatrix =
        QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))

    /** A picture of the QR code of [content], [size] pixels square, black on white. */
    fun createQrcode(content: String, size: Int): Bitmap {
        val matrix = matrix(content, size)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * [content] as the watch takes it in a QRCODE stream: the code's type, then either the text
     * (a watch that draws QR codes itself) or the code's modules, a 2-byte side and the rows one
     * bit a module (1 dark), packed 8 to a byte. Null for an empty text or one too long for a code.
     */
    fun encodeQrcode(content: String, qrcodeType: Int): ByteArray? {
        if (content.isEmpty()) return null
        val out = ByteArrayOutputStream()
        out.write(qrcodeType)
        if (BleCache.mSupportStringQrcode == 1) {
            out.write(content.toByteArray(Charsets.UTF_8))
            return out.toByteArray()
        }
        val matrix = try {
            matrix(content, 0)
        } catch (e: WriterException) {
            return null
        }
        out.write(matrix.width shr 8)
        out.write(matrix.width)
        for (y in 0 until matrix.height) {
            var bits = 0
            for (x in 0 until matrix.width) {
                bits = bits shl 1 or (if (matrix.get(x, y)) 1 else 0)
                if (x % 8 == 7) out.write(bits).also { bits = 0 }
            }
            if (matrix.width % 8 != 0) out.write(bits shl (8 - matrix.width % 8))
        }
        return out.toByteArray()
    }

    /** Takes a picture with the camera and hands on the text of the QR code in it (null: none). */
    fun pickImage(activity: ComponentActivity, onResult: (String?) -> Unit) {
        var launcher: ActivityResultLauncher<Void?>? = null
        launcher = activity.activityResultRegistry.register("qrcode_camera", ActivityResultContracts.TakePicturePreview()) {
            launcher?.unregister()
            onResult(it?.let { bitmap -> parseQrcode(bitmap) })
        }
        launcher.launch(null)
    }
}
