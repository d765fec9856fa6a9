package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AvatarPickerDialog
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.QrcodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.extension.PermissionStatus
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.QrcodeTypeInfo
import java.io.File

/**
 * Adds a card or receipt code under the name the list screen asked for (mArg3): the user takes a
 * picture of the code or picks one from the album; the code's text is read, a picture of the code
 * is kept under the time it was added, and the code goes back to the list screen as "qrcode".
 */
class AddQrcodeActivity : BaseActivity() {
    private val rootView by lazy { findViewById<View>(R.id.rootView) }
    private var mSelectPopup: AvatarPickerDialog? = null
    private lateinit var mQrcodeTypeInfo: QrcodeTypeInfo

    override fun layoutId(): Int = R.layout.activity_qrcode_add

    override fun init(savedInstanceState: Bundle?) {
        mQrcodeTypeInfo = mArg3 as QrcodeTypeInfo
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_tip1).text = getString(R.string.qrcode_sycn_tip1, mQrcodeTypeInfo.name)
    }

    fun onSelect(v: View) {
        if (mSelectPopup == null) {
            mSelectPopup = AvatarPickerDialog(mContext).apply {
                setOnCameraClick {
                    PermissionRequester.request(PermissionUtils.permission("CAMERA")) {
                        if (it == PermissionStatus.GRANTED) QrcodeUtils.pickImage(this@AddQrcodeActivity) { content -> done(content) }
                    }
                }
                setOnAlbumClick {
                    // The picker hands over the one picture picked: no storage permission is needed
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startActivityForResult(intent, REQUEST_ALBUM)
                }
            }
        }
        mSelectPopup?.showAtBottom(rootView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK) return
        val bitmap = data?.data?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        done(bitmap?.let { QrcodeUtils.parseQrcode(it) })
    }

    /** A picture without a QR code keeps the screen open with the code's message. */
    private fun done(content: String?) {
        mSelectPopup?.dismiss()
        if (content == null) {
            ToastUtils.showLong(R.string.qrcode_failed)
            return
        }
        mQrcodeTypeInfo.content = content
        mQrcodeTypeInfo.dateTime = System.currentTimeMillis()
        // Each list screen shows the pictures of its own folder
        val type = if (callingActivity?.className == ReceiptCodeActivity::class.java.name) PathType.RECEIPT_CODE else PathType.IMAGE
        ImageUtils.save(
            QrcodeUtils.createQrcode(content, 400),
            File(PathUtils2.getDir(type), "${mQrcodeTypeInfo.dateTime}.jpg"),
            Bitmap.CompressFormat.JPEG
        )
        setResult(RESULT_OK, Intent().putExtra("qrcode", mQrcodeTypeInfo))
        finish()
    }

    fun onTitleLeftClick(v: View) {
        finish()
    }

    companion object {
        private const val REQUEST_ALBUM = 1
        private const val REQUEST_CODE = 0x5143

        @JvmStatic
        fun requestCode(): Int = REQUEST_CODE

        @JvmStatic
        fun getRequestCode(): Int = REQUEST_CODE
    }
}
