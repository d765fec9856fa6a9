/*
 * Handles the HTTP download of a dial file. On success it records the download with the file's
 * length, marks the button as syncing and asks the fragment to send the dial. On failure it
 * deletes the file, sets the fragment's status to FAILED and shows a toast.
 */
package com.telnevio.smartv3.ui.device.dial

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.StatManager
import com.telnevio.smartv3.model.SyncStatus
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.view.ProgressButton
import java.io.File

open class SyncDialCallback(private val info: WatchFaceInfo, val file: File, val button: ProgressButton, val fragment: DialOnlineFragment) : HttpProgressCallback<String>() {
    override fun handleResponse(response: String?) {
        BaseBleLogger.debug("syncDial -> dial try get from net")
        StatManager.recordDialDownload(info.binPath, FileUtils.getLength(file), 0, info.id)
        button.setButtonTextRes(R.string.syncing)
        fragment.sendDial()
    }

    /**
     * Download progress is ignored; the button text changes only on success or error.
     */
    override fun handleProgress(progress: Int) {

    }

    override fun handleError(error: String) {
        FileUtils.delete(file)
        fragment.mCurSyncStatus = SyncStatus.FAILED
        button.setButtonTextRes(R.string.sync_failed)
        ToastUtils.showLong(ErrorMessages.getMessage(1))
    }
}
