/*
 * Shows a list of named QR code entries saved as JSON in preferences under "MY_CARD_CODE_LIST" and
 * keeps a BLE device in step with it. Each user edit (adding through the AddQrcodeActivity result
 * or deleting by swiping a row) first builds the intended list in tmps and hands it to syncQrcode.
 * Opening the screen with saved entries pushes them to the device as well. mList and the stored
 * JSON change only when the QRCODE2 callback reports a finished stream or a successful delete. The
 * callback is registered in init and removed in onDestroy, and checkCount disables the add button
 * once the device maximum is reached.
 */
package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BasePopup
import com.android.mltcode.paycertificationapi.InputPopup
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.MaxLengthWatcher
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.QrcodeCodec
import com.android.mltcode.paycertificationapi.ThemeManager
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

class MyCardCodeActivity : BaseListActivity<QrcodeTypeInfo>() {

    private var mEditPop: BasePopup? = null
    private var mLoadingPopup: LoadingPopup? = null
    private val rootView: View by lazy {
        findViewById(R.id.root_view)
    }
    private val btnBottom: View by lazy {
        findViewById(R.id.btn_bottom)
    }
    /**
     * Pending list sent to the device and copied into mList when the stream completes, so it must
     * stay unchanged between sending and the reply.
     */
    private val tmps = ArrayList<QrcodeTypeInfo>()

    private val bleHandleCallback = object : BleHandleCallback {
        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, flag: Boolean) {
            when (bleKey) {
                BleKey.QRCODE2 -> {
                    // syncQrcode sends DELETE only for an empty list, so a successful reply means
                    // the device holds no codes and the local list is cleared to match; the
                    // loading popup closes on success or failure.
                    if (bleKeyFlag == BleKeyFlag.DELETE) {
                        if (flag) {
                            mList.clear()
                            AppPreferences.spUtils().put("MY_CARD_CODE_LIST", Gson().toJson(mList))
                            mListAdapter.notifyDataSetChanged()
                            checkCount()
                        }
                        mLoadingPopup?.dismiss()
                    }
                }
                else -> {}
            }
        }

        // A false flag counts as failure and closes the popup without touching the list. Otherwise
        // only the chunk where current equals total commits tmps; with total 3, the calls for
        // current 1 and 2 leave the popup showing and the one for 3 swaps the list.
        override fun onStreamProgress(
            flag: Boolean,
            value: Int,
            current: Int,
            total: Int,
            bleKey: BleKey,
        ) {
            if (bleKey != BleKey.QRCODE2) return
            if (flag) {
                if (current == total) {
                    mList.clear()
                    mList.addAll(tmps)
                    AppPreferences.spUtils().put("MY_CARD_CODE_LIST", Gson().toJson(mList))
                    mListAdapter.notifyDataSetChanged()
                    checkCount()
                    mLoadingPopup?.dismiss()
                }
            } else {
                mLoadingPopup?.dismiss()
            }
        }
    }

    override fun initItem(holder: ListViewHolder, item: QrcodeTypeInfo, position: Int) {
        (holder.getView(R.id.tv_name) as TextView).text = item.name
        (holder.getView(R.id.tv_number) as TextView).text = DefaultSettings2.dateFormat().format(item.dateTime)
        // The image file is named after dateTime; if it is absent, the image is cleared.
        val file = File(PathUtils2.path(PathType.IMAGE), "${item.dateTime}.jpg")
        if (FileUtils.isFileExists(file)) {
            (holder.getView(R.id.iv_qrcode) as ImageView).setImageBitmap(ImageUtils.getBitmap(file))
        } else {
            (holder.getView(R.id.iv_qrcode) as ImageView).setImageBitmap(null)
        }
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(bleHandleCallback)
    }

    /**
     * A missing or malformed saved string throws during parsing and yields an empty list. A longer
     * list is cut to the device maximum and written back; for example, 7 saved entries with a
     * maximum of 5 keep indices 0 to 4.
     */
    override fun initList(): List<QrcodeTypeInfo> {
        val jsonStr = AppPreferences.spUtils().getString("MY_CARD_CODE_LIST")
        val list = try {
            JsonParser.parseString(jsonStr).asJsonArray.map {
                Gson().fromJson(it, QrcodeTypeInfo::class.java)
            }
        } catch (e: Exception) {
            listOf<QrcodeTypeInfo>()
        }.toMutableList()
        return if (list.size > DeviceFeatures.maxQrcodeCount()) {
            val limit = list.subList(0, DeviceFeatures.maxQrcodeCount())
            AppPreferences.spUtils().put("MY_CARD_CODE_LIST", Gson().toJson(limit))
            limit
        } else {
            list
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.my_card_code)
        mListView.setEmptyView(findViewById(R.id.empty))

        (mListView as SwipeMenuListView).apply {
            setMenuCreator {
                val deleteItem = SwipeMenuItem(mContext).apply {
                    setWidth(SizeUtils.dp2px(72f))
                    setIcon(R.drawable.ic_delete)
                    setBackground(com.telnevio.smartv3.R.drawable.hr_color)
                }
                it.addItem(deleteItem)
            }
            // The row is not removed here: a copy of mList minus the swiped position is sent, and
            // the row disappears only when the device confirms. Clearing tmps first makes the copy
            // start from the current list.
            setOnMenuItemClickListener { position, menu, index ->
                !BleActionGuard.runIfConnected {
                    tmps.clear()
                    tmps.addAll(mList)
                    tmps.removeAt(position)
                    syncQrcode(tmps)
                }
            }
        }

        // On opening with saved entries, the stored list is pushed to the device after a 500 ms
        // delay.
        if (mList.isNotEmpty()) {
            rootView.postDelayed({
                BleActionGuard.runIfConnected {
                    tmps.addAll(mList)
                    syncQrcode(tmps)
                }
            }, 500)
        }
    }

    override fun itemLayoutId() = R.layout.item_my_card_code

    override fun layoutId() = R.layout.activity_my_card_code

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            AddQrcodeActivity.requestCode() -> {
                if (resultCode == RESULT_OK) {
                    BleActionGuard.runIfConnected {
                        // The "qrcode" extra from AddQrcodeActivity is appended to a copy of
                        // mList, and the copy becomes the list only after the device reply.
                        val newQrcode = data?.getSerializableExtra("qrcode") as QrcodeTypeInfo
                        tmps.clear()
                        tmps.addAll(mList)
                        tmps.add(newQrcode)
                        syncQrcode(tmps)
                    }
                }
            }
        }
    }

    fun onBottomClick(view: View) {
        addQrcode()
    }

    /**
     * Removing the callback first stops later device replies from reaching this activity's list
     * and popups.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(bleHandleCallback)
        super.onDestroy()
    }

    /**
     * Rechecks the add button each time the screen returns, for example after AddQrcodeActivity
     * closes.
     */
    override fun onResume() {
        super.onResume()
        checkCount()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * The input popup is built once and reused, and names are limited to 30 characters. A
     * non-empty name is wrapped in a QrcodeTypeInfo carrying only that name and passed as "mArg3"
     * to AddQrcodeActivity for a result. The validator returns true whether or not the text is
     * empty.
     */
    private fun addQrcode() {
        if (mEditPop == null) {
            mEditPop = InputPopup(mContext).apply {
                editText.addTextChangedListener(MaxLengthWatcher(30))
                editText.setTextColor(ThemeManager.themeColor(mContext, R.color.line_color))
                setTitleResId(R.string.title)
                textValidator = {
                    if (it.isNotEmpty()) {
                        val requestCode = AddQrcodeActivity.requestCode()
                        val info = QrcodeTypeInfo(name = it)
                        val bundle = Bundle()
                        bundle.putString("mArg0", null)
                        bundle.putParcelable("mArg2", null)
                        bundle.putSerializable("mArg3", info)
                        val intent = Intent(this@MyCardCodeActivity, AddQrcodeActivity::class.java)
                        intent.putExtras(bundle)
                        this@MyCardCodeActivity.startActivityForResult(intent, requestCode)
                    }
                    true
                }
            }
        }

        mEditPop?.showAtContent()
    }

    private fun checkCount() {
        // With a maximum of 5, four entries leave the button enabled and five disable it. This
        // runs on resume and after every change the device confirms.
        btnBottom.isEnabled = mList.size < DeviceFeatures.maxQrcodeCount()
    }

    /**
     * A non-empty list is encoded and streamed as a whole. An empty one has nothing to stream, so
     * a DELETE command is sent instead. The loading popup stays up until the callback closes it;
     * if sending throws, no reply will come, so it is closed here.
     */
    private fun syncQrcode(list: List<QrcodeTypeInfo>) {
        if (mLoadingPopup == null) mLoadingPopup = LoadingPopup(this)
        mLoadingPopup?.showAtContent()
        try {
            if (list.isNotEmpty()) {
                BleConnector.sendStream(
                    BleKey.QRCODE2,
                    QrcodeCodec.encode(list),
                    2,
                )
            } else {
                BleConnector.sendInt8(BleKey.QRCODE2, BleKeyFlag.DELETE, 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLoadingPopup?.dismiss()
        }
    }
}
