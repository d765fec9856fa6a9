package com.telnevio.smartv3.ui.device

import android.widget.TextView
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.DfuProgress
import com.valrevia.smable3.component.BleConnector

/**
 * Screen base of the repairs (font, UI, language, GPS): the package's name and size, the transfer's
 * ring and a tip that a tap retries. While mStarted, back is refused.
 */
abstract class BaseFirmwareRepairActivity : BaseActivity() {

    /** Whether a download or transfer runs. */
    var mStarted = false

    val dfuProgress: DfuProgress by lazy { findViewById(R.id.dfu_progress) }
    val tvName: TextView by lazy { findViewById(R.id.tv_name) }
    val tvSize: TextView by lazy { findViewById(R.id.tv_size) }
    val tvTip: TextView by lazy { findViewById(R.id.tv_tip) }

    override fun layoutId(): Int = R.layout.activity_firmware_repair

    override fun initView() {
    }

    /** Whether the connection is started again when the screen closes (the watch restarts after a repair). */
    open fun isNeedLaunch(): Boolean = true

    override fun onHandleBackPressed() {
        if (mStarted) return
        super.onHandleBackPressed()
    }

    override fun onDestroy() {
        if (isNeedLaunch()) BleConnector.launch()
        super.onDestroy()
    }
}
