/*
 * Joins two listener interfaces into one call. Both progress updates and dial-selection events go
 * to fragment.syncDial with the id, position, button and info fixed at construction.
 */
package com.telnevio.smartv3.ui.device.dial

import com.android.mltcode.paycertificationapi.DialSelectListener
import com.android.mltcode.paycertificationapi.ProgressListener
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.view.ProgressButton

class DialSyncProgressCallback(val fragment: DialOnlineFragment, val id: Int, val position: Int, val button: ProgressButton, val info: WatchFaceInfo) :
    ProgressListener, DialSelectListener {
    override fun onProgress(progress: Int) {
        fragment.syncDial(id, position, progress, button, info)
    }

    /**
     * The selected device position is passed as the progress argument.
     */
    override fun onDialSelected(devicePosition: Int) = onProgress(devicePosition)
}
