/*
 * Drives EBookManagerActivity's task panel from EBookTransferManager events. Start and progress
 * redraw the panel, cancel and success hide it, and a failure switches the panel to a retry state
 * and shows the error in a toast. After every finished task, the file list is refreshed in one of
 * three ways and any cached file is deleted.
 */
package com.telnevio.smartv3.ui.device

import android.view.View

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.ToastUtils
import com.jieli.jl_filebrowse.FileBrowseManager
import com.telnevio.smartv3.R

class TransferCallback(private val activity: EBookManagerActivity) : EBookTransferManager.TransferListener {

    override fun onTaskEnd(taskOpId: Int) {
        super.onTaskEnd(taskOpId)
        // The loading popup closes only once the manager reports idle, so it stays up while other
        // tasks remain.
        if (EBookTransferManager.isIdle()) {
            activity.dismissLoadPopup()
        }
    }

    override fun onTaskStart(taskOpId: Int) {
        activity.refreshTaskPanel(taskOpId, 0)
    }

    override fun onTaskCancel(taskOpId: Int) {
        activity.taskPanel.visibility = View.GONE
    }

    override fun onTaskFinish(taskOpId: Int, success: Boolean) {
        if (success) {
            activity.taskPanel.visibility = View.GONE
            // The SD card info is refreshed only on success, but the refresh branch below runs
            // whether or not the task succeeded.
            activity.getSDCardInfo()
        }
        BaseBleLogger.instance.debug("${activity.TAG} onFileTransferFinish")
        val fileCount = activity.mFiles.size
        when {
            // nothing listed yet: restart the transfer manager and reload the file list
            fileCount == 0 -> {
                // The observer is detached before release and reattached after initialize, so it
                // is registered once when start runs.
                FileBrowseManager.getInstance().removeFileObserver(activity.mFileObserver)
                EBookTransferManager.release()
                EBookTransferManager.initialize(activity.application)
                FileBrowseManager.getInstance().addFileObserver(activity.mFileObserver)
                activity.showLoadPopup(false)
                EBookTransferManager.start()
            }
            // This compares the size of the last unfiltered batch. For example, 31 triggers
            // loadMore, while 30 falls through to browsing "music".
            activity.onFileReceiverSize > 30 -> {
                activity.loadMore(activity.mSDCardBean)
            }
            else -> {
                activity.browToDir(activity.mSDCardBean, "music")
            }
        }
        // The cached file is removed after success and after failure alike.
        if (activity.cacheFile != null) {
            activity.cacheFile?.delete()
            activity.cacheFile = null
        }
    }

    override fun onTaskProgress(taskOpId: Int, progress: Int) {
        activity.refreshTaskPanel(taskOpId, progress)
    }

    override fun onTaskFailed(taskOpId: Int, errorCode: Int, msg: String) {
        activity.tvCancel.visibility = View.GONE
        activity.tvRetry.visibility = View.VISIBLE
        activity.tvProgressTip.setText(R.string.ebook_transfer_task_failed_tip)
        activity.pbProgress.progress = 0
        // taskOpId is used as the key into taskList() to find the failed file's title for the
        // toast.
        val file = EBookTransferManager.taskList()[taskOpId]
        ToastUtils.showLong(file.displayTitle + "\n" + errorCode + ":" + msg)
    }
}
