/*
 * Receives the watch slot chosen in the dial picker and starts syncing the dial into it. It
 * records the dial, list position, chosen devicePosition, button and item on the fragment, then
 * calls syncDial with the same values.
 */
package com.telnevio.smartv3.ui.device.dialpay.fragment

import com.android.mltcode.paycertificationapi.DialSelectListener
import com.telnevio.smartv3.model.WatchFaceCategoryV2
import com.telnevio.smartv3.view.ProgressButtonV2

class DialPickCallback(
    private val fragment: PayOnlineMoveFragment,
    private val dialId: Int,
    private val position: Int,
    private val progressButton: ProgressButtonV2?,
    private val item: WatchFaceCategoryV2
) : DialSelectListener {
    override fun onDialSelected(devicePosition: Int) {
        fragment.mCurSyncDialId = dialId
        fragment.mCurSyncPosition = position
        fragment.mCurSyncDevicePosition = devicePosition
        fragment.mCurProgressButton = progressButton
        fragment.mCurItem = item
        // progressButton must be non-null here, or the !! throws.
        fragment.syncDial(dialId, position, devicePosition, progressButton!!, item)
    }
}
