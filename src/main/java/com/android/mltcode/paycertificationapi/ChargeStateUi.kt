/*
 * Activity extensions for the charge state: the warn and error states each show a finishing popup
 * with its own message, while the normal state shows nothing. isChargeable is true only for the
 * error state.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.View
import com.telnevio.smartv3.R
import com.telnevio.smartv3.dto.TransChargeState
import com.telnevio.smartv3.util.PopManager

// 充值入口
fun Activity.showChargeStatePopup(state: TransChargeState) {
    when (state) {
        TransChargeState.NormalState -> {}
        TransChargeState.WarnState -> PopManager.showFinishPop(this, this.getString(R.string.insufficient_user_time))
        TransChargeState.ErrorState -> {
            // Only the error popup passes the extra true flag.
            PopManager.showFinishPop(
                this, getString(R.string.insufficient_user_time_charge), true)
        }
    }
}

fun Activity.getContentView(): View? {
    // Yields null when the activity has no window.
    return this.window?.decorView?.findViewById(android.R.id.content)
}

fun isChargeable(state: TransChargeState) = state == TransChargeState.ErrorState
