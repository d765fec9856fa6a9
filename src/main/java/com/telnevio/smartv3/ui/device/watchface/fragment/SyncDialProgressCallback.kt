/*
 * Handles the result of downloading a dial file. On success it records download statistics, saves
 * the preview URL alongside the file and hands off to the fragment to send the dial. On failure it
 * deletes both files and marks the sync as failed.
 */
package com.telnevio.smartv3.ui.device.watchface.fragment

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.StatManager
import com.telnevio.smartv3.model.SyncStatus
import com.telnevio.smartv3.model.WatchFaceCategoryV2
import com.telnevio.smartv3.view.ProgressButton
import java.io.File

class SyncDialProgressCallback(
    val category: WatchFaceCategoryV2, val binFile: File,
    val statType: Int, val previewFile: File, val button: ProgressButton,
    val fragment: OnlineWatchFaceFragment
) : HttpProgressCallback<String> {
    /**
     * Download progress is ignored; the button changes text only on completion or error.
     */
    override fun handleProgress(progress: Int) {

    }

    override fun handleResponse(response: String?) {
        BaseBleLogger.debug("syncDial -> dial try get from net")
        // Runs after the download, so the length of binFile is the downloaded size.
        StatManager.recordDialDownload(
            category.binUrl,
            FileUtils.getLength(binFile),
            statType,
            category.id
        )
        // The preview file holds the preview URL as text, not an image. An existing file is left
        // untouched.
        if (!FileUtils.isFileExists(previewFile)) {
            FileUtils.createOrExistsFile(previewFile)
            FileIOUtils.writeFileFromString(previewFile, category.previewUrl, false)
        }
        button.updateText(R.string.syncing)
        fragment.sendDial()
    }

    override fun handleError(error: String) {
        // Both files are deleted so that no partial bin file or stale preview remains.
        FileUtils.delete(binFile)
        FileUtils.delete(previewFile)
        fragment.mCurSyncStatus = SyncStatus.FAILED
        button.updateText(R.string.sync_failed)
        ToastUtils.showLong(ErrorMessages.getMessage(1))
    }


}
