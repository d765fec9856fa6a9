/*
 * Reacts to the result of fetching a watch face's binary into file. A response logs the event,
 * reports the sync with the file's length, marks the button as syncing and hands off to
 * fragment.sendDial. An error deletes the file, sets the fragment's sync status to FAILED, updates
 * the button and shows a message.
 */
package com.telnevio.smartv3.ui.device.dialpay.fragment

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.StatManager
import com.telnevio.smartv3.model.SyncStatus
import com.telnevio.smartv3.model.WatchFaceCategoryV2
import com.telnevio.smartv3.view.ProgressButtonV2
import java.io.File

class SyncDialCallback(
    private val dial: WatchFaceCategoryV2,
    private val file: File,
    private val progressButton: ProgressButtonV2,
    private val fragment: PayOnlineMoveFragment
) : HttpProgressCallback<String> {
    override fun handleResponse(response: String?) {
        BaseBleLogger.debug("syncDial -> dial try get from net")
        // The size reported is the length of the file on disk, not a value taken from the
        // response.
        StatManager.reportDialSync(dial.binUrl, FileUtils.getLength(file), 0, dial.id)
        progressButton.update(R.string.syncing)
        // The button shows syncing before sendDial starts the transfer to the watch.
        fragment.sendDial()
    }

    override fun handleError(error: String) {
        // The file is deleted before the status changes, so no download is left behind after a
        // failure.
        FileUtils.delete(file)
        fragment.mCurSyncStatus = SyncStatus.FAILED
        progressButton.update(R.string.sync_failed)

        ToastUtils.showLong(ErrorMessages.getMessage(1))
    }

    /**
     * Progress callbacks are ignored, so the button does not change while the download runs.
     */
    override fun handleProgress(progress: Int) {
    }
}
