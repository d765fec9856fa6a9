/*
 * Marks the repair done so the bottom button now closes the screen; it touches views, so run it on
 * the main thread.
 */
package com.telnevio.smartv3.ui.device

import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R

fun TouchRepairActivity.finishRepair() {
    isFinishActivityType = true
    mLoadPopup.dismiss()
    mBtnBottom.setText(R.string.successful_confirm)
    ToastUtils.showShort(R.string.touch_repair__repair_success)
}
