/*
 * Turns broadcasts from a DFU service into updates on DeveloperUpgradeSActivity: log messages go
 * to BaseBleLogger, progress values move the progress button, and a finishing state starts success
 * or failure handling. The helpers that change the UI are posted through
 * ThreadUtils.runOnUiThread. The companion helpers read and write the activity's views and fields
 * directly (tvTip, progressButton, isAutoShutdown, mHandler, mStarted), so these must be set up
 * before any broadcast arrives.
 */
package com.telnevio.smartv3.ui.me

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

class DfuBroadcastReceiver(private val activity: DeveloperUpgradeSActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.sifli.siflidfu.BROADCAST_DFU_LOG" -> {
                val log = intent.getStringExtra("com.sifli.siflidfu.EXTRA_LOG_MESSAGE")
                BaseBleLogger.instance.debug("${activity.TAG} DFU LOG - $log")
            }
            "com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS" -> {
                // A missing progress extra reads as 0.
                val progress = intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS", 0)
                intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS_TYPE", 0)
                BaseBleLogger.instance.debug("${activity.TAG} progress - $progress")
                ThreadUtils.runOnUiThread {
                    updateProgress(activity, progress)
                }
            }
            "com.sifli.siflidfu.BROADCAST_DFU_STATE" -> {
                val state = intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_STATE", 0)
                val result = intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_STATE_RESULT", 0)
                BaseBleLogger.instance.debug("${activity.TAG} BROADCAST_DFU_STATE result : dfuState=$state  dfuStateResult = $result")
                // State 100 is the only state handled; every other state is only logged above.
                when (state) {
                    // DFU结束
                    100 -> {
                        ThreadUtils.runOnUiThread {
                            onDfuFinished(result, activity)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // 更新进度条
        private fun updateProgress(activity: DeveloperUpgradeSActivity, progress: Int) {
            activity.tvTip.text = activity.getString(R.string.starting)
            // Turns the percentage into a fraction, so a progress of 45 becomes 0.45.
            activity.progressButton.setProgress((progress / 100f))
        }

        private fun connectDevice(activity: DeveloperUpgradeSActivity) {
            BleConnector.setAddress(activity.deviceAddress).connect(true)
        }

        private fun onDfuFinished(result: Int, activity: DeveloperUpgradeSActivity) {
            // Only a result of 0 counts as success; any other value is shown in the tip text as
            // the error code.
            if (result == 0) {
                // 升级成功
                if (activity.isAutoShutdown) {
                    // Reconnects to activity.deviceAddress 2000 ms later through the activity's
                    // handler; without auto shutdown the activity exits at once.
                    activity.mHandler.postDelayed({ connectDevice(activity) }, 2000)
                } else {
                    activity.upgradeExit()
                }
            } else {
                // 升级失败
                activity.tvTip.text = activity.getString(R.string.firmware_upgrading_failed) + "  error=$result"
                activity.progressButton.showError(R.string.firmware_upgrading_failed)
            }
            // Cleared after both the success and the failure branch.
            activity.mStarted = false
        }
    }
}
