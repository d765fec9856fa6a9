/*
 * Lists saved watch-face files from the directory in mArg0 as a three-column grid, and lets the
 * user delete an entry or stream its bytes to the connected device over BLE, showing progress in a
 * popup. initList pairs each file with its preview or bin twin, and notifyData rebuilds the
 * adapter from that list. Tapping an item's button stores the chosen entry and its bytes before
 * the confirm dialog opens. The BLE callback is registered in init and removed in onDestroy, and
 * it drives the progress popup. A non-null mProgressPop marks a running transfer.
 */
package com.telnevio.smartv3.ui.device.dial

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.CurrencySymbol
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.ProgressButton
import com.telnevio.smartv3.view.ProgressButtonV2
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.io.File

class DialRecordActivity : BaseActivity() {

    /**
     * Set only by the item button's click listener, together with mCurSendBytes; the delete and
     * sync actions read both, so they rely on a tap having happened first.
     */
    private lateinit var mCurInfoImage: InfoImage
    private lateinit var mCurSendBytes: ByteArray

    /**
     * One grid entry: the path shown as preview, the file whose bytes are sent, and, in bin mode,
     * a preview path read from the listed file's content that takes precedence over mImgPath when
     * not empty.
     */
    data class InfoImage(
        var mImgPath: String = "",
        var mBinPath: String = "",
        var mImgWorkPath: String = ""
    )

    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }

    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }

    val mRecyclerSpanCount = 3

    private var mProgressPop: ProgressPopup? = null
    private var mSyncDialPopup : ConfirmDialog? = null

    /**
     * Scans the directory on every call, so each rebuild reflects deletions. In png mode (mArg1
     * neither 0 nor 4), .png files are skipped and each remaining file becomes the bin path with
     * its .png twin as preview: a directory holding a and a.png gives one entry with preview a.png
     * and bin a.
     */
    private fun initList(path: String): MutableList<InfoImage> {
        // In bin mode the .bin files are skipped and each listed file is paired with its .bin twin
        val isBin = (mArg1 == 0 || mArg1 == 4)
        val imgFormat = (if (isBin) ".bin" else ".png")
        val binFormat = (if (isBin) ".bin" else "")
        val binFormatV2 = (if (isBin) "" else ".png")
        val tmpList = mutableListOf<File>()
        // mArg1 == 0 also keeps only names containing the current BleCache.mPrototype followed by
        // an underscore.
        if (mArg1 == 0) {
            FileUtils.listFilesInDir(path).forEach {
                if (!it.name.endsWith(imgFormat) && it.name.contains("${BleCache.mPrototype}_")) {
                    tmpList.add(it)
                }
            }
        } else {
            FileUtils.listFilesInDir(path).forEach {
                if (!it.name.endsWith(imgFormat)) {
                    tmpList.add(it)
                }
            }
        }
        val list = mutableListOf<InfoImage>()
        tmpList.forEach {
            // In bin mode binFormatV2 is empty, so this reads the listed file itself as text and
            // uses it as the preview path: X_1 beside X_1.bin gives preview from X_1's content and
            // bin X_1.bin.
            val imgWorkPath = if (isBin) FileIOUtils.readFile2String(path + File.separator + it.name + binFormatV2) else ""
            list.add(InfoImage("${path}${File.separator}${it.name}${binFormatV2}", "${path}${File.separator}${it.name}${binFormat}", imgWorkPath))
        }
        return list
    }

    private fun notifyData() {
        // A fresh layout manager and adapter are installed on each call; a null mArg0 lists an
        // empty path.
        mRecyclerView.layoutManager = GridLayoutManager(this, mRecyclerSpanCount)
        val adapter = object : CommonAdapter<InfoImage>(
            this, if (mArg1 == 4) R.layout.item_dial_f4_v2 else R.layout.item_dial_f3_v2, initList(mArg0 ?: "")
        ) {
            override fun convert(viewHolder: ViewHolder, item: InfoImage, position: Int) {
                mContext?.apply {
                    this@DialRecordActivity.viewHolder(item, this, viewHolder)
                    if (mArg1 == 4) {
                        val pb = viewHolder.getView<ProgressButton>(R.id.pb)
                        pb.setButtonTextRes(R.string.edit)
                        val paymentAmount = viewHolder.getView<TextView>(R.id.pay_amount)
                        // The amount is the text before the first underscore of the preview file's
                        // name: 25_abc shows the currency symbol followed by 25.
                        val splitValue = File(item.mImgPath).name.split("_")
                        if (splitValue.isNotEmpty()) {
                            paymentAmount.text = CurrencySymbol.getSymbol() + splitValue[0]
                            paymentAmount.visibility = View.VISIBLE
                        } else {
                            paymentAmount.visibility = View.INVISIBLE
                        }
                    } else {
                        val pb = viewHolder.getView<ProgressButtonV2>(R.id.pb)
                        pb.setButtonTextRes(R.string.edit)
                    }
                }
            }
        }
        mRecyclerView.adapter = adapter
    }

    /**
     * Binds the preview, using mImgPath when no work path was read, and wires the button to
     * capture this entry before opening the dialog.
     */
    private fun viewHolder(info: InfoImage, context: Context, holder: ViewHolder): ViewHolder {
        val imgPath = if (StringUtils.isEmpty(info.mImgWorkPath)) info.mImgPath else info.mImgWorkPath
        Glide.with(context).load(imgPath).into(holder.getView<ImageView>(R.id.iv))
        return holder.setOnClickListener(R.id.pb) {
            mCurInfoImage = info
            // Bytes are read at tap time, so later changes to the file are not sent.
            mCurSendBytes = FileIOUtils.readFile2BytesByStream(info.mBinPath)
            syncDialPopup()
        }
    }

    override fun initEvent(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return  R.layout.activity_dial_record_more
    }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        abhTitleCenter.text = getString(R.string.more)
        notifyData()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Other screens get a sync_dial event only if at least one entry was deleted here.
        if (mChange) {
            EventKeys.postEvent("sync_dial")
        }
        super.onDestroy()
    }

    private val mBleHandleCallback = object : BleHandleCallback {

        // Events for other keys are ignored; a failure closes the popup through syncFailed.
        override fun onStreamProgress(isSuccess: Boolean, code: Int, length: Int, index: Int, bleKey: BleKey) {
            if (bleKey == BleKey.WATCH_FACE) {
                if (!isSuccess) {
                    syncFailed(code)
                    return
                }
                // Truncated percentage of bytes sent: index 512 of length 2048 shows 25.
                mProgressPop?.setProgress((index.toFloat() / length * 100).toInt())
                if (length == index) {
                    mProgressPop?.dismiss()
                    // Clearing the field after the last chunk lets syncDial start another
                    // transfer.
                    mProgressPop = null
                    ToastUtils.showLong(R.string.dial_sync_done)
                }
            }
        }

        override fun onWatchFaceIdUpdate(isSupport: Boolean) {
            // Resends the currently selected bytes; syncDial skips this while a transfer popup is
            // still open.
            syncDial()
        }
    }

    /**
     * Set by any delete and read in onDestroy.
     */
    var mChange = false

    fun syncDialPopup() {
         mSyncDialPopup = ConfirmDialog(mContext).apply {
            setTitleRes(R.string.edit)
            setNegativeButton(R.string.delete) {
                // Both files of the pair are removed, then the list is rebuilt from disk so the
                // entry disappears.
                FileUtils.delete(mCurInfoImage.mImgPath)
                FileUtils.delete(mCurInfoImage.mBinPath)
                mChange = true
                notifyData()
                true
            }
            setPositiveButton(R.string.sync) {
                syncDial()
                true
            }
        }
        mSyncDialPopup?.show()
    }

    private fun syncDial() {
        // A non-null popup marks a transfer in progress, so repeated taps or id updates do not
        // start a second stream.
        if (mProgressPop == null) {
            mProgressPop = ProgressPopup(mContext).apply {
                setTitleRes(R.string.dial_generated_start)
                setProgress(0)
            }
            mProgressPop?.showAtContent()
            mProgressPop?.setTitleRes(R.string.dial_generated_sync)
            BleConnector.sendStream(BleKey.WATCH_FACE, mCurSendBytes, 0)
        }
    }

    private fun syncFailed(code: Int = 0) {
        // Clearing the field lets the next syncDial call start a new transfer.
        mProgressPop?.let {
            it.dismiss()
            mProgressPop = null
        }
        ToastUtils.showLong(ErrorMessages.getStreamMessage(code))
    }
}
