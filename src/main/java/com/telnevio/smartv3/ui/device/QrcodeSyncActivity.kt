/*
 * Lets the user choose an image, reads the QR content from it, encodes that content for the chosen
 * qrcode type and streams it to the BLE device. onSelect opens a picker dialog. Its camera option
 * gets decoded text directly from QrcodeUtils.pickImage, while its album option returns through
 * onActivityResult, which decodes the image on a worker thread. Both paths end in syncQrcode. The
 * outcome arrives through mBleHandleCallback, which dismisses the shared loading popup.
 * mQrcodeTypeInfo is read by initView and syncQrcode, so init must assign it before either runs.
 */
package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AvatarPickerDialog
import com.android.mltcode.paycertificationapi.BitmapLoader
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.QrcodeUtils
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.extension.PermissionStatus
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.QrcodeTypeInfo
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import java.io.File
import kotlin.concurrent.thread

class QrcodeSyncActivity : BaseActivity() {
    /**
     * Tags the gallery pick started in setOnAlbumClick, so onActivityResult can tell its result
     * apart.
     */
    private val REQUEST_CODE = 1

    private val rootView by lazy { findViewById<View>(R.id.root_view) }
    private var mSelectPopup: AvatarPickerDialog? = null
    private var mLoadingPopup: LoadingPopup? = null

    private lateinit var mQrcodeTypeInfo: QrcodeTypeInfo

    /**
     * Success is reported only when current equals total, so partial progress keeps the popup
     * showing. For example, current 3 of total 10 does nothing. Any report with success false
     * dismisses the popup and shows the failure toast.
     */
    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onStreamProgress(success: Boolean, state: Int, current: Int, total: Int, bleKey: BleKey) {
            if (success) {
                if (current == total) {
                    mLoadingPopup?.dismiss()
                    ToastUtils.showLong(R.string.synced)
                }
            } else {
                mLoadingPopup?.dismiss()
                ToastUtils.showLong(R.string.sync_failed)
            }
        }
    }

    private fun showLoading() {
        // Creates the popup once and reuses it, so every dismiss call elsewhere targets the popup
        // that was shown.
        if (mLoadingPopup == null) mLoadingPopup = LoadingPopup(this)
        mLoadingPopup?.showAtContent()
    }

    /**
     * Runs on the worker thread from onActivityResult and from the pickImage callback, so the
     * failure branch posts its UI work to the main thread. A null encoding means no stream is
     * sent. On success nothing happens here; the result comes back through mBleHandleCallback.
     */
    private fun syncQrcode(content: String) {
        LogUtils.d("syncQrcode -> mQrcodeTypeInfo=$mQrcodeTypeInfo, content=$content")
        val data = QrcodeUtils.encodeQrcode(content, mQrcodeTypeInfo.qrcodeType)
        if (data == null) {
            runOnUiThread {
                mLoadingPopup?.dismiss()
                ToastUtils.showLong(R.string.sync_failed)
            }
        } else {
            BleConnector.sendStream(BleKey.QRCODE, data, mQrcodeTypeInfo.qrcodeStreamType)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Paired with removeHandleCallback in onDestroy, so the callback stops receiving events
        // once the activity is gone.
        BleConnector.addHandleCallback(mBleHandleCallback)
        // The cast throws if the argument is not a QrcodeTypeInfo.
        mQrcodeTypeInfo = mArg3 as QrcodeTypeInfo
        LogUtils.d("mQrcodeTypeInfo -> $mQrcodeTypeInfo")
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).text = mQrcodeTypeInfo.name
        findViewById<TextView>(R.id.tv_tip1).text = getString(R.string.qrcode_sycn_tip1, mQrcodeTypeInfo.name)
    }

    override fun layoutId(): Int {
        return R.layout.activity_qrcode_sync
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    fun onTitleLeftClick(v: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a different request code is ignored, and in that case the picker
        // dialog stays open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            mSelectPopup?.dismiss()
            showLoading()
            // Save the picked image to a temp file, then decode the QR code from it
            thread {
                try {
                    // Uses a fixed name, so each pick overwrites the previous temporary image.
                    val file = File(PathUtils2.getDir(PathType.CACHE), "qrtmp.jpg")
                    ImageUtils.save(
                        MediaStore.Images.Media.getBitmap(this@QrcodeSyncActivity.contentResolver, data?.data),
                        file,
                        Bitmap.CompressFormat.JPEG
                    )
                    // If BitmapLoader.load returns null, the !! throws, and the catch block below
                    // reports it as a decode failure.
                    val parseQrcodeResult = QrcodeUtils.parseQrcode(BitmapLoader.load(file.path)!!)
                    LogUtils.d("syncQrcode -> parseQrcodeResult:$parseQrcodeResult")
                    if (parseQrcodeResult == null) {
                        ToastUtils.showLong(R.string.qrcode_failed)
                        runOnUiThread {
                            mLoadingPopup?.dismiss()
                        }
                    } else {
                        syncQrcode(parseQrcodeResult)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        mLoadingPopup?.dismiss()
                        ToastUtils.showLong(R.string.qrcode_failed)
                    }
                }
            }
        }
    }

    fun onSelect(v: View) {
        // The dialog and its click handlers are built only on the first call; later calls just
        // show it again.
        if (mSelectPopup == null) {
            mSelectPopup = AvatarPickerDialog(mContext).apply {
                setOnCameraClick {
                    // Requests the STORAGE and CAMERA permission groups. If permission is not
                    // granted, the empty else branch does nothing.
                    val permission = PermissionUtils.permission("STORAGE", "CAMERA")
                    PermissionRequester.request(permission) {
                        when (it) {
                            PermissionStatus.GRANTED -> {
                                QrcodeUtils.pickImage(this@QrcodeSyncActivity) { content ->
                                    mSelectPopup?.dismiss()
                                    showLoading()
                                    // A null content means no QR code was read, so the popup is
                                    // dismissed right after being shown.
                                    if (content == null) {
                                        mLoadingPopup?.dismiss()
                                        ToastUtils.showLong(R.string.qrcode_failed)
                                    } else {
                                        syncQrcode(content)
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
                setOnAlbumClick {
                    val permission = PermissionUtils.permission("STORAGE", "CAMERA")
                    PermissionRequester.request(permission) {
                        when (it) {
                            PermissionStatus.GRANTED -> {
                                // The picked image comes back in onActivityResult under
                                // REQUEST_CODE.
                                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                                startActivityForResult(intent, REQUEST_CODE)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        mSelectPopup?.showAtBottom(rootView)
    }
}
