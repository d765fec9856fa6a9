package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.AvatarPickerDialog
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.DualResultCallback
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.android.mltcode.paycertificationapi.ImageEncoder
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.runIfConnected
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.model.WatchFaceCategory
import com.telnevio.smartv3.pop.dial.DialPointerPopup
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.component.BleProtocol
import com.valrevia.smable3.entity.BleWatchFaceId
import com.valrevia.smable3.watchface.WatchFaceElement
import com.valrevia.smable3.watchface.WatchFaceEnumUtil
import com.valrevia.smable3.watchface.WatchFaceHeader
import com.valrevia.smable3.watchface.WatchFaceResourceDescriptor
import java.io.File
import java.nio.ByteBuffer

/**
 * The custom watch-face editor: a background (built in, chosen in the customize dialog), hands and
 * a scale (chosen in the pointer popup) on a preview; "save" builds the face file for the watch's
 * screen and sends it to the watch, into the slot picked on watches that keep several faces. Each
 * screen size sets its sizes and formats in initView before calling this one.
 */
abstract class BaseDialCustomizeActivity : BaseActivity() {

    var isSupportConvertPng = false
    /** Kept in the face file's feature byte: how the watch treats black pixels. */
    var ignoreBlack = 1
    var fileFormat = "bmp"
    var screenWidth = 240
    var screenHeight = 240
    var screenPreviewWidth = 150
    var screenPreviewHeight = 150
    var controlValueInterval = 1
    var controlValueRange = 10
    var roundCornerRadius = 0f
    var isRound = false
    /** The photo picker that CropCallback closes once a picture is cropped; this editor opens none. */
    var mSelectAvatarPopup: AvatarPickerDialog? = null
    var imageFormat = WatchFaceEnumUtil.ImageType.LV_COLOR_FORMAT_RGB565.value.toInt()
    /** The hands' pivot, from the screen centre. */
    var X_CENTER = 0
    var Y_CENTER = 0
    var borderSize = 0
    var screenReservedBoundary = 0

    var mCurSyncDevicePosition = 0
    var mCurSyncDialId = 0
    /** The faces in the watch's slots, 0 for an empty one. */
    private val mDialIds = mutableListOf(0)
    private var mPointer: ResourcesIdInfo? = null
    private var mScale: ResourcesIdInfo? = null

    val customizeDialBg: ImageView by lazy { findViewById(R.id.customizeDialBg) }
    private val timePointView: ImageView by lazy { findViewById(R.id.timePointView) }
    private val timeScaleView: ImageView by lazy { findViewById(R.id.timeScaleView) }
    private val saveDial: Button by lazy { findViewById(R.id.saveDial) }

    open val pointers: List<ResourcesIdInfo> by lazy {
        listOf(
            R.drawable.dial_customize_point_1_0, R.drawable.dial_customize_point_1_1, R.drawable.dial_customize_point_1_2,
            R.drawable.dial_customize_point_1_3, R.drawable.dial_customize_point_1_4, R.drawable.dial_customize_point_1_5
        ).map { ResourcesIdInfo(it) }
    }

    abstract fun scalesList(): List<ResourcesIdInfo>

    /** The background as the watch takes it, from the preview's picture at screen size. */
    abstract fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap

    /** The folder, under the custom faces' folder, that this editor's face files go to. */
    abstract fun customizeDir(): String

    /** The image file of a picture, in [fileFormat]. */
    open fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        val rgb565 = finalBgBitMap.copy(Bitmap.Config.RGB_565, false)
        val buffer = ByteBuffer.allocate(rgb565.byteCount)
        rgb565.copyPixelsToBuffer(buffer)
        return ImageEncoder.encode(fileFormat, buffer.array(), rgb565.width, 16, 0, false)
    }

    /** What a tap on each built-in background does. */
    open fun CustomizeDialog.customizeDialBgItemClick() {}

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<View>(R.id.abh_title_left)?.setOnClickListener { finish() }
        customizeDialBg.setOnClickListener {
            CustomizeDialog(this, ProductManager.getMCustomizeDialLayoutResId()).apply {
                customizeDialBgItemClick()
            }.show(customizeDialBg)
        }
        mPointer = pointers.firstOrNull()?.also { it.isSelect = true; timePointView.setImageResource(it.resId) }
        mScale = scalesList().firstOrNull()?.also { it.isSelect = true; timeScaleView.setImageResource(it.resId) }
        timePointView.setOnClickListener {
            DialPointerPopup(this, pointers, scalesList(), object : DualResultCallback<Int> {
                override fun onFirstResult(result: Int) {
                    mPointer = pointers[result].also { timePointView.setImageResource(it.resId) }
                }

                override fun onSecondResult(result: Int) {
                    mScale = scalesList()[result].also { timeScaleView.setImageResource(it.resId) }
                }
            }).show(timePointView)
        }
        saveDial.setOnClickListener {
            runIfConnected {
                if (DeviceFeatures.supportsWatchFaceId()) {
                    // The slots show the previews of the faces listed for the watch: by category where it has them
                    val category = Gson().fromJson(AppPreferences.getSpUtils().getString("WATCHFACE_CATEGORY_" + Array<WatchFaceCategory>::class.java.name),
                        Array<WatchFaceCategory>::class.java)?.firstOrNull()?.type ?: 0
                    DialPickerPopup(this, mDialIds, category, DialSyncListener(this)).show(saveDial)
                } else {
                    sendDial()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (DeviceFeatures.supportsWatchFaceId()) BleConnector.sendData(BleKey.WATCHFACE_ID, BleKeyFlag.READ)
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    /** The face file: a header, then one element per picture (background, scale, the three hands), their descriptors and images. */
    fun buildDial(): File {
        val bg = drawableBitmap(customizeDialBg.drawable, screenWidth, screenHeight)
        val images = mutableListOf(WatchFaceEnumUtil.ElementType.BACKGROUND to bitmap2Bytes(getFinalBgBitmap(bg)))
        mScale?.let { images += WatchFaceEnumUtil.ElementType.BACKGROUND to bitmap2Bytes(resourceBitmap(it.resId)) }
        mPointer?.let { pointer ->
            val hand = bitmap2Bytes(resourceBitmap(pointer.resId))
            for (type in listOf(WatchFaceEnumUtil.ElementType.POINTER_H, WatchFaceEnumUtil.ElementType.POINTER_M, WatchFaceEnumUtil.ElementType.POINTER_S)) {
                images += type to hand
            }
        }
        var dataOffset = HEADER_SIZE + images.size * (ELEMENT_SIZE + DESCRIPTOR_SIZE)
        val elements = ArrayList<Byte>()
        val descriptors = ArrayList<Byte>()
        images.forEachIndexed { index, (type, bytes) ->
            elements += WatchFaceElement(type = type.value, resDescCount = 1, resDescIndex = index,
                pointerData = WatchFaceElement.PointerData(X_CENTER, Y_CENTER)).toByteArray().toList()
            descriptors += WatchFaceResourceDescriptor(dataSize = bytes.size, dataOffset = dataOffset,
                imageDesc = WatchFaceResourceDescriptor.ImageDesc(colorFormat = imageFormat, paletteFormat = 0, compressMode = 0,
                    width = screenWidth, height = screenHeight)).toByteArray().toList()
            dataOffset += bytes.size
        }
        val body = elements.toByteArray() + descriptors.toByteArray() + images.fold(ByteArray(0)) { all, image -> all + image.second }
        val header = WatchFaceHeader(size = HEADER_SIZE + body.size, crc = BleProtocol.crc16(body), elementCount = images.size,
            resDescCount = images.size, feature = ignoreBlack)
        val file = File(File(PathUtils2.getDir(PathType.CUSTOM_WATCH_FACE), customizeDir()).apply { mkdirs() }, PathType.CUSTOM_WATCH_FACE.fileName)
        FileIOUtils.writeFileFromBytesByStream(file, header.toByteArray() + body)
        ImageUtils.save(bg, File(PathUtils2.getDir(PathType.DIAL_PREVIEW), "${BleCache.mPrototype}_${BleCache.mBleName}_$mCurSyncDialId.png"),
            Bitmap.CompressFormat.PNG)
        return file
    }

    /** Builds the face and streams it to the watch, into the slot picked before. */
    fun sendDial() {
        val file = buildDial()
        saveDial.setText(R.string.syncing)
        BleConnector.sendStream(BleKey.WATCH_FACE, file, mCurSyncDevicePosition)
        DeviceFeatures.resetDialFlag()
    }

    private fun resourceBitmap(resId: Int): Bitmap = drawableBitmap(getDrawable(resId), screenWidth, screenHeight)

    private fun drawableBitmap(drawable: Drawable?, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(Canvas(bitmap))
        }
        return bitmap
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onStreamProgress(isSuccess: Boolean, error: Int, total: Int, completed: Int, bleKey: BleKey) {
            if (bleKey != BleKey.WATCH_FACE) return
            if (!isSuccess) {
                BleInitializer.setBusy(false)
                saveDial.setText(R.string.sync_failed)
                ToastUtils.showLong(ErrorMessages.getStreamMessage(error))
                return
            }
            BleInitializer.setBusy(total != completed)
            if (total == completed) {
                saveDial.setText(R.string.synced)
                ToastUtils.showLong(R.string.dial_sync_done)
            } else {
                saveDial.text = "${completed * 100 / total}%"
            }
        }

        // Only the id this editor sent (through the slot picker) leads on to the face
        override fun onWatchFaceIdUpdate(success: Boolean) {
            if (success && mCurSyncDialId != 0) sendDial()
        }

        override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId) {
            mDialIds.clear()
            watchFaceId.mIdList.forEach { mDialIds.add(if (it <= 0) 0 else it) }
        }
    }

    companion object {
        const val HEADER_SIZE = 64
        const val ELEMENT_SIZE = 64
        const val DESCRIPTOR_SIZE = 32
    }
}
