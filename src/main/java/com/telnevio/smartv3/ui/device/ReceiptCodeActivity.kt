/*
 * Keeps a list of receipt QR code entries, stored as JSON in preferences under "RECEIPT_CODE_LIST"
 * and capped at DeviceFeatures.getReceiptCodeSize(), and keeps a connected BLE device in step with
 * it. Adding, swipe-deleting and the first resync each build a candidate list in tmps and send it
 * to the device under BleKey.QRCODE2. The shown list and its stored JSON are replaced only when
 * bleHandleCallback reports that the stream finished or that a DELETE succeeded. A loading popup
 * covers each sync. The callback is registered in init and removed in onDestroy.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.mltcode.paycertificationapi.EditTextPopup
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.QrcodeDataEncoder
import com.android.mltcode.paycertificationapi.LengthLimitTextWatcher
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.ThemeManager
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.QrcodeTypeInfo
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.io.File

//收款码
class ReceiptCodeActivity : BaseListActivity<QrcodeTypeInfo>() {
    private val rootView by lazy { findViewById<View>(R.id.root_view) }

    private val btnBottom by lazy { findViewById<View>(R.id.btn_bottom) }

    private var editPop: EditTextPopup? = null
    private var loadingPopup: LoadingPopup? = null

    /**
     * Candidate list for the sync in progress. onStreamProgress copies it into mList when the
     * stream completes, so it must hold the pending list until the device replies.
     */
    private val tmps = ArrayList<QrcodeTypeInfo>()

    /**
     * Each row shows the name, the date formatted from dateTime, and the image file named
     * "<dateTime>.jpg" in the receipt code directory.
     */
    override fun initItem(holder: ListViewHolder, item: QrcodeTypeInfo, position: Int) {
        (holder.getView(R.id.tv_name) as TextView).text = item.name
        (holder.getView(R.id.tv_number) as TextView).text =
            DefaultSettings2.getDateFormat().format(item.dateTime)

        // The image is stored under the entry's dateTime. If that file is absent, the image is
        // cleared.
        val file = File(PathUtils2.getDirPath(PathType.RECEIPT_CODE), "${item.dateTime}.jpg")
        if (FileUtils.isFileExists(file)) {
            (holder.getView(R.id.iv_qrcode) as ImageView).setImageBitmap(ImageUtils.getBitmap(file))
        } else {
            (holder.getView(R.id.iv_qrcode) as ImageView).setImageBitmap(null)
        }
    }

    /**
     * Any failure to parse the stored JSON, such as a missing key or bad JSON, gives an empty
     * list.
     */
    override fun initList(): List<QrcodeTypeInfo> {
        val qrcodeListJson = AppPreferences.getSpUtils().getString("RECEIPT_CODE_LIST")
        var list = try {
            JsonParser.parseString(qrcodeListJson).asJsonArray.map {
                Gson().fromJson(it, QrcodeTypeInfo::class.java)
            }.toList()
        } catch (e: Exception) {
            listOf()
        }
        // A stored list longer than the cap is cut to its first entries and saved back. For
        // example, with a cap of 5 and 7 stored entries, entries 0 to 4 are kept and rewritten.
        if (list.size > DeviceFeatures.getReceiptCodeSize()) {
            list = list.subList(0, DeviceFeatures.getReceiptCodeSize())
            AppPreferences.getSpUtils().put("RECEIPT_CODE_LIST", Gson().toJson(list))
        }
        return list
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_receipt_code
    }

    override fun layoutId(): Int {
        return R.layout.activity_receipt_code
    }

    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.abh_title_center).setText(R.string.receipt_code)

        mListView.emptyView = findViewById(R.id.empty)

        val swipeListView = mListView as SwipeMenuListView
        // Each row gets one swipe item, 72dp wide, with a delete icon.
        swipeListView.setMenuCreator { menu ->
            val menuItem = SwipeMenuItem(mContext)
            menuItem.setWidth(SizeUtils.dp2px(72f))
            menuItem.setIcon(R.drawable.ic_delete)
            menuItem.setBackground(R.drawable.hr_color)
            menu.addMenuItem(menuItem)
        }

        // Deleting builds tmps as mList without the swiped position and syncs it. The row stays in
        // mList until the device confirms. If that leaves tmps empty, syncQrcode sends a DELETE
        // instead of a stream.
        swipeListView.setOnMenuItemClickListener { position, menu, index ->
            !BleActionGuard.runIfConnected {
                tmps.clear()
                tmps.addAll(mList)
                tmps.removeAt(position)
                syncQrcode(tmps)
            }
        }
        // When stored entries exist, the whole list is resent 500 ms after the view is set up, so
        // the device holds the same entries.
        if (mList.isNotEmpty()) {
            rootView.postDelayed({
                BleActionGuard.runIfConnected {
                    tmps.addAll(mList)
                    syncQrcode(tmps)
                }
            }, 500)
        }
    }

    /**
     * The popup is built once and reused on later calls. Input is limited to 30 characters by the
     * watcher.
     */
    private fun addQrcode() {
        `editPop` ?: kotlin.run {
            editPop = EditTextPopup(mContext).apply {
                editText.addTextChangedListener(LengthLimitTextWatcher(30))
                editText.setTextColor(ThemeManager.getColor(mContext, R.color.line_color))
                setTitleResId(R.string.title)
                // A non-empty name opens AddQrcodeActivity with a new QrcodeTypeInfo carrying that
                // name under "mArg3". The validator returns true for empty input as well.
                textValidator = {
                    if (it.isNotEmpty()) {
                        val requestCode = AddQrcodeActivity.getRequestCode()
                        val qrcodeTypeInfo = QrcodeTypeInfo(name = it)
                        startActivityForResult(with(Intent(this@ReceiptCodeActivity, AddQrcodeActivity::class.java)) {
                            putExtras(Bundle().apply {
                                putString("mArg0", null)
                                putParcelable("mArg2", null)
                                putSerializable("mArg3", qrcodeTypeInfo)
                            })
                        }, requestCode)
                    }
                    true
                }
            }
        }
        `editPop`?.showAtContent()
    }

    fun onBottomClick(view: View) {
        addQrcode()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * Registering here and removing in onDestroy limits BLE replies to the lifetime of this
     * screen.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(bleHandleCallback)
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(bleHandleCallback)
        super.onDestroy()
    }

    /**
     * Rechecked on each resume so the add button matches the current count.
     */
    override fun onResume() {
        super.onResume()
        checkCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from AddQrcodeActivity's request code with RESULT_OK are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == AddQrcodeActivity.getRequestCode()) {
            BleActionGuard.runIfConnected {
                // The new entry comes from the "qrcode" extra. It is appended to a copy of mList,
                // and mList itself changes only when the stream completes.
                val typeInfo = data?.getSerializableExtra("qrcode") as QrcodeTypeInfo
                tmps.clear()
                tmps.addAll(mList)
                tmps.add(typeInfo)
                syncQrcode(tmps)
            }
        }
    }

    private fun checkCount() {
        // With a cap of 5, four entries keep the button enabled and five disable it.
        btnBottom.isEnabled = mList.size < DeviceFeatures.getReceiptCodeSize()
    }

    /**
     * Shows the loading popup, then sends either a DELETE with value 1 for an empty list or the
     * encoded list as a stream. An exception while encoding or sending prints the trace and
     * dismisses the popup, leaving mList unchanged.
     */
    private fun syncQrcode(list: List<QrcodeTypeInfo>) {
        `loadingPopup` ?: kotlin.run {
            loadingPopup = LoadingPopup(this@ReceiptCodeActivity)
        }
        `loadingPopup`?.showAtContent()
        try {
            if (list.isEmpty()) {
                BleConnector.sendInt8(BleKey.QRCODE2, BleKeyFlag.DELETE, 1)
            } else {
                val dataBody = QrcodeDataEncoder.encode(list)
                BleConnector.sendStream(BleKey.QRCODE2, dataBody, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            `loadingPopup`?.dismiss()
        }
    }

    private val bleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        // Only a QRCODE2 DELETE reply is handled here. The popup closes whether or not it
        // succeeded, and the list is cleared and saved only on success.
        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, success: Boolean) {
            if (bleKey == BleKey.QRCODE2) {
                // An empty list is sent as a DELETE, so a successful reply clears the local list
                // and storage.
                if (bleKeyFlag == BleKeyFlag.DELETE) {
                    if (success) {
                        mList.clear()
                        AppPreferences.getSpUtils().put("RECEIPT_CODE_LIST", Gson().toJson(mList))
                        mListAdapter.notifyDataSetChanged()
                        checkCount()
                    }
                    `loadingPopup`?.dismiss()
                }
            }
        }

        // Reports stream progress in now out of total. Only QRCODE2 progress is handled.
        override fun onStreamProgress(
            success: Boolean,
            type: Int,
            now: Int,
            total: Int,
            bleKey: BleKey
        ) {
            if (bleKey != BleKey.QRCODE2) return
            if (success) {
                // The local list is committed only on the final chunk, for example when now is 3
                // and total is 3. Earlier successful chunks leave the popup showing.
                if (now == total) {
                    mList.clear()
                    mList.addAll(tmps)
                    AppPreferences.getSpUtils().put("RECEIPT_CODE_LIST", Gson().toJson(mList))
                    mListAdapter.notifyDataSetChanged()
                    checkCount()
                    `loadingPopup`?.dismiss()
                }
            } else {
                // A failed chunk closes the popup and leaves mList and the stored JSON as they
                // were.
                `loadingPopup`?.dismiss()
            }
        }
    }
}
