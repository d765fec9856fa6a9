/*
 * Adapts the sync library's integer callback to the fragment. Each reported percent is forwarded
 * to syncDial along with the position, adapter index, button, category and engine type captured at
 * creation.
 */
package com.telnevio.smartv3.ui.device.watchface.fragment

import com.android.mltcode.paycertificationapi.IntResultCallback
import com.telnevio.smartv3.model.WatchFaceCategoryV2
import com.telnevio.smartv3.view.ProgressButton

class SyncDialCallback(
    val fragment: OnlineWatchFaceFragment,
    val position: Int,
    val indexInAdapter: Int,
    val button: ProgressButton,
    val category: WatchFaceCategoryV2,
    val engineType: Int
) : IntResultCallback {
    override fun onResult(percent: Int) {
        fragment.syncDial(position, indexInAdapter, percent, button, category, engineType)
    }
}
