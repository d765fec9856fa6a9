/*
 * Handles the HTTP result of a watch face download. Success records a sync stat and hands control
 * to the fragment; failure removes the files and marks the sync failed.
 */
package com.telnevio.smartv3.ui.device.dial.category

import com.android.mltcode.paycertificationapi.ErrorMessages
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.StatManager
import com.telnevio.smartv3.model.SyncStatus
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.view.ProgressButton
import java.io.File

class DialSyncProgressCallback(
    private val info: WatchFaceInfo,
    private val binFile: File,
    private val syncType: Int,
    private val button: ProgressButton,
    private val fragment: DialCategoryFragment,
    private val tempFile: File
) : HttpProgressCallback<String>() {

    override fun handleResponse(response: String?) {
        BaseBleLogger.instance.debug("syncDial -> dial try get from net")
        // The sync is recorded with binFile's current length before the button switches to syncing
        // and fragment.sendDial runs.
        StatManager.recordSync(info.binPath, FileUtils.getLength(binFile), syncType, info.id)
        button.setButtonTextRes(R.string.syncing)
        fragment.sendDial()
    }

    override fun handleError(error: String) {
        // Both binFile and tempFile are removed before the fragment status becomes FAILED and the
        // button and a toast report the error.
        FileUtils.delete(binFile)
        FileUtils.delete(tempFile)

        fragment.mCurSyncStatus = SyncStatus.FAILED
        button.setButtonTextRes(R.string.sync_failed)
        ToastUtils.showLong(ErrorMessages.getMessage(1))
    }

    override fun handleProgress(progress: Int) {

    }
}
