/*
 * Drives a progress popup during a download: progress updates the popup, an error dismisses it,
 * and completion hands the popup to the activity's parseData while ignoring the response body.
 */
package com.telnevio.smartv3.ui.main

import com.android.mltcode.paycertificationapi.ProgressPopup
import com.telnevio.androidnetworklib.method.HttpProgressCallback

class DownloadDataCallback(
    private val popup: ProgressPopup,
    private val activity: BaseMainActivity
) : HttpProgressCallback<String>() {
    override fun handleResponse(response: String?) {
        activity.parseData(popup)
    }

    override fun handleProgress(progress: Int) {
        popup.setProgress(progress)
    }

    override fun handleError(error: String) {
        popup.dismiss()
    }

}
