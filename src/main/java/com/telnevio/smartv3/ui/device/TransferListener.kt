/*
 * Routes FileTransferManager callbacks to MusicManagerActivity: start and progress refresh the
 * task panel, an error switches the panel to retry mode with a toast, and a stop or finished batch
 * hides the panel.
 */
package com.telnevio.smartv3.ui.device

import android.view.View
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R

class TransferListener(private val activity: MusicManagerActivity) : FileTransferManager.Listener {
    override fun onTransferStart(index: Int) {
        activity.refreshTaskPanel(index, 0)
    }

    override fun onTransferComplete(index: Int) {
        super.onTransferComplete(index)
        // The popup is dismissed only while the manager's loading flag is set.
        if (FileTransferManager.loading) {
            activity.dismissLoadPopup()
        }
        activity.getSDCardInfo()
    }

    override fun onTransferStop(position: Int) {
        activity.taskPanel.visibility = View.GONE
        activity.onMusicFileTransferStop()
    }

    override fun onTransferError(index: Int, code: Int, msg: String) {
        activity.tvCancel.visibility = View.GONE
        activity.tvRetry.visibility = View.VISIBLE
        activity.tvProgressTip.setText(R.string.music_transfer_task_failed_tip)
        activity.pbProgress.progress = 0
        // Index must be valid in taskList(); the toast shows the title, then code:msg on a new
        // line.
        ToastUtils.showLong(FileTransferManager.taskList()[index].displayTitle + "\n" + code + ":" + msg)
    }

    override fun onTransferProgress(index: Int, progress: Int) {
        activity.refreshTaskPanel(index, progress)
    }

    override fun onFileTransferFinish(success: Int, finished: Boolean) {

        if (finished) {
            activity.taskPanel.visibility = View.GONE
            activity.onMusicFileTransferStop()
            activity.getSDCardInfo()
        }
        BaseBleLogger.debug(activity.TAG + " onFileTransferFinish")
        // The device file list is refetched on every batch callback, whether finished or not.
        activity.getDeviceFileList()
    }
}
