/*
 * Shows the storage figures of a connected BLE device. The callback is registered in init.
 * initView then sends a read request for SDCARD_INFO and immediately draws any value already in
 * BleCache. Both callback events redraw by reading BleCache again and ignore the object they
 * receive, so showFreeSpace is the one place that renders. The callback is removed in onDestroy.
 */
package com.telnevio.smartv3.ui.device

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleSDCardInfo

class MemoryManagerActivity : BaseActivity() {
    val mProgressBar: ProgressBar by lazy { findViewById(R.id.memory_progress) }
    val mAllMemory: PFMedium by lazy { findViewById(R.id.memory_all_tv) }
    val mUsedMemory: PFMedium by lazy { findViewById(R.id.used_memory_tv) }
    val mFreeMemory: PFMedium by lazy { findViewById(R.id.available_memory_tv) }
    private var mBleHandleCallback: BleHandleCallback =
        object : BleHandleCallback {
            override fun onReadSDCardInfo(sdCardInfo: BleSDCardInfo) {
                showFreeSpace()
            }

            override fun onSDCardInfoUpdate(sdCardInfo: BleSDCardInfo) {
                showFreeSpace()
            }
       }

    override fun layoutId(): Int {
        return R.layout.activity_memory
    }

    @SuppressLint("DefaultLocale")
    private fun showFreeSpace() {
        // If nothing is cached yet, the let block is skipped and the views keep whatever text they
        // already show.
        BleCache.getObject(BleKey.SDCARD_INFO,
            BleSDCardInfo::class.java)?.let {
            mProgressBar.max = it.mTotalSize
            // The bar uses raw sizes, with max as total and progress as total minus free, so the
            // fill is the used share; for example, total 1000 and free 250 gives 750 of 1000.
            mProgressBar.progress = it.mTotalSize - it.mFreeSize

            val total = BoolTextFormatter.toGb(it.mTotalSize) * 1024.0 * 1024.0 * 1024.0
            mAllMemory.text = ConvertUtils.byte2FitMemorySize(total.toLong(), 0) + String.format(
                "(%.0fGb)",
                BoolTextFormatter.toGb(it.mTotalSize) * 8
            )

            // The free size is multiplied by 1024 before it is formatted as a byte count.
            val remain = it.mFreeSize * 1024L
            mFreeMemory.text =
                getString(R.string.available_memory_key, ConvertUtils.byte2FitMemorySize(remain, 0))

            // The used figure is not read from the device: it is total minus remain.
            mUsedMemory.text = getString(
                R.string.used_memory_key, ConvertUtils.byte2FitMemorySize((total - remain).toLong(), 0)
            )

        }
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.local_broadcast_memory_key)

        // The reply to this read arrives through the callback that init registered.
        BleConnector.sendData(BleKey.SDCARD_INFO, BleKeyFlag.READ)
        showFreeSpace()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the connector no longer calls back into this activity.
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }
}
