package com.android.mltcode.paycertificationapi

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.FileIOUtils
import com.valrevia.smable3.component.BleProtocol
import com.valrevia.smable3.watchface.WatchFaceElement
import com.valrevia.smable3.watchface.WatchFaceEnumUtil
import com.valrevia.smable3.watchface.WatchFaceHeader
import com.valrevia.smable3.watchface.WatchFaceResourceDescriptor
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer

/**
 * A custom face drawn on an editor's preview: its background (one picture, or the frames of a video
 * played in turn), the hands and scale, the digital time and the controls, each shown or hidden in the
 * preview's views. [watchFaceBytes] is the face file for the watch, [pngBytes] the preview's picture.
 * No file tells the screen of the watches these editors serve: a face is [width] x [height] with
 * rounded corners of [radius] dp.
 */
abstract class CustomWatchFace(val application: Application) {

    open val width: Int = 240
    open val height: Int = 280
    open val radius: Float = 20f
    open val isRangeCircle: Boolean = false

    private var pointerIndex = 0
    private var scaleIndex = 0
    private var digitalIndex = 0
    private var colorIndex = 0
    private var outputSize = 0
    private var backgroundFiles: List<String> = emptyList()

    /** The preview's background picture. */
    abstract val backgroundView: ImageView

    /** The preview's hands, scale and digital time, and its controls (step, heart rate, calories, distance). */
    protected abstract fun timePointView(): ImageView?
    protected abstract fun timeScaleView(): ImageView?
    protected abstract fun timeDigitalView(): View?
    protected abstract fun controlViews(): List<View?>

    fun setBackgroundBitmap(bitmap: Bitmap?) {
        backgroundView.setImageBitmap(bitmap)
    }

    fun setPointerIndex(index: Int) { pointerIndex = index }

    fun setScaleIndex(index: Int) { scaleIndex = index }

    fun setDigitalIndex(index: Int) { digitalIndex = index }

    fun setColorIndex(index: Int) { colorIndex = index }

    /** The width of the preview picture, in pixels (the face's own width when not set). */
    fun setOutputSize(size: Int) { outputSize = size }

    /** The frames of a video background; none for a single picture. */
    fun setBackgroundFiles(files: List<String>) { backgroundFiles = ArrayList(files) }

    /** The preview's picture (PNG), at the output size. */
    val pngBytes: ByteArray
        get() {
            val face = viewBitmap(backgroundView.parent as? View ?: backgroundView)
            val width = if (outputSize > 0) outputSize else face.width
            val scaled = Bitmap.createScaledBitmap(face, width, maxOf(1, face.height * width / face.width), true)
            return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        }

    /**
     * The face file: a header, then one element per picture (the background or its frames, the scale,
     * the three hands, the digital time and the controls that are shown), their descriptors and images.
     * The preview is kept beside it ([getSourceDir]).
     */
    val watchFaceBytes: ByteArray
        get() {
            val elements = mutableListOf<Pair<WatchFaceElement, List<Bitmap>>>()
            var index = 0
            fun add(type: WatchFaceEnumUtil.ElementType, images: List<Bitmap>, frames: Boolean = false) {
                elements += WatchFaceElement(type = type.value, resDescCount = images.size, resDescIndex = index,
                    frameData = if (frames) WatchFaceElement.FrameData(mode = 1) else WatchFaceElement.FrameData()) to images
                index += images.size
            }
            if (backgroundFiles.isNotEmpty()) {
                add(WatchFaceEnumUtil.ElementType.FRAMES, backgroundFiles.map { sized(File(it).inputStream().use(BitmapFactory::decodeStream)) }, true)
            } else {
                add(WatchFaceEnumUtil.ElementType.BACKGROUND, listOf(sized(drawableBitmap(backgroundView.drawable))))
            }
            timeScaleView()?.takeIf { it.visibility == View.VISIBLE }?.let {
                add(WatchFaceEnumUtil.ElementType.BACKGROUND, listOf(drawableBitmap(it.drawable)))
            }
            timePointView()?.takeIf { it.visibility == View.VISIBLE }?.let {
                val hand = drawableBitmap(it.drawable)
                listOf(WatchFaceEnumUtil.ElementType.POINTER_H, WatchFaceEnumUtil.ElementType.POINTER_M,
                    WatchFaceEnumUtil.ElementType.POINTER_S).forEach { type -> add(type, listOf(hand)) }
            }
            timeDigitalView()?.takeIf { it.visibility == View.VISIBLE }?.let {
                add(WatchFaceEnumUtil.ElementType.TIME_DIGIT, listOf(viewBitmap(it)))
            }
            controlViews().filterNotNull().filter { it.visibility == View.VISIBLE }.forEach {
                add(WatchFaceEnumUtil.ElementType.BACKGROUND, listOf(viewBitmap(it)))
            }
            FileIOUtils.writeFileFromBytesByStream(getSourceDir(PathType.CUSTOM_WATCH_FACE), pngBytes)
            return build(elements)
        }

    private fun build(elements: List<Pair<WatchFaceElement, List<Bitmap>>>): ByteArray {
        val images = elements.flatMap { it.second }.map { it to rgb565(it) }
        var dataOffset = HEADER_SIZE + elements.size * ELEMENT_SIZE + images.size * DESCRIPTOR_SIZE
        val descriptors = ArrayList<Byte>()
        images.forEach { (bitmap, bytes) ->
            descriptors += WatchFaceResourceDescriptor(dataSize = bytes.size, dataOffset = dataOffset,
                imageDesc = WatchFaceResourceDescriptor.ImageDesc(
                    colorFormat = WatchFaceEnumUtil.ImageType.LV_COLOR_FORMAT_RGB565.value.toInt(), paletteFormat = 0,
                    compressMode = 0, width = bitmap.width, height = bitmap.height)).toByteArray().toList()
            dataOffset += bytes.size
        }
        val body = elements.fold(ByteArray(0)) { all, element -> all + element.first.toByteArray() } +
            descriptors.toByteArray() + images.fold(ByteArray(0)) { all, image -> all + image.second }
        val header = WatchFaceHeader(size = HEADER_SIZE + body.size, crc = BleProtocol.crc16(body),
            elementCount = elements.size, resDescCount = images.size, feature = 1)
        return header.toByteArray() + body
    }

    private fun rgb565(bitmap: Bitmap): ByteArray {
        val rgb565 = bitmap.copy(Bitmap.Config.RGB_565, false)
        val buffer = ByteBuffer.allocate(rgb565.byteCount)
        rgb565.copyPixelsToBuffer(buffer)
        return ImageEncoder.encode("bmp", buffer.array(), rgb565.width, 16, 0, false)
    }

    private fun sized(bitmap: Bitmap?): Bitmap =
        if (bitmap == null) Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        else Bitmap.createScaledBitmap(bitmap, width, height, true)

    private fun drawableBitmap(drawable: Drawable?): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(Canvas(bitmap))
        }
        return bitmap
    }

    /** A view as drawn, at the face's scale (the face's size while the view is not laid out). */
    private fun viewBitmap(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val scale = width.toFloat() / maxOf(1, backgroundView.width.takeIf { it > 0 } ?: view.width)
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (view.width * scale).toInt()), maxOf(1, (view.height * scale).toInt()), true)
    }

    companion object {
        const val HEADER_SIZE = 64
        const val ELEMENT_SIZE = 64
        const val DESCRIPTOR_SIZE = 32
    }
}
