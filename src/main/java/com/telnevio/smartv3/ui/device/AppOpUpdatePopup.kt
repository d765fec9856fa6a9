/*
 * Shows a confirm tip anchored at the app store screen's root view, then suspends before closing
 * it.
 */
package com.telnevio.smartv3.ui.device

import android.view.View
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.telnevio.smartv3.R
import kotlinx.coroutines.delay

suspend fun BlockingScope.showAppOpUpdateFailedPopup(activity: AppStoreActivity) {
    val popup = ConfirmDialog(activity.mContext)
    popup.setTitle(R.string.tip)
    popup.setMessage(R.string.app_stfore_ailed_to_transmission)
    popup.setPositiveButton(R.string.successful_confirm) { true }
    popup.show(null)
    val root = activity.findViewById<View>(R.id.root)
    popup.showAt(root)
    // Close the tip on its own after five seconds
    try {
        delay(5000)
    } finally {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }
}
