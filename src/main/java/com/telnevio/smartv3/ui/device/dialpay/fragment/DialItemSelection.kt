/*
 * Handles a tap on a watch face in the payment list and chooses one of four outcomes: a blocking
 * message, a member order web page, a sync to the watch, or a paid order followed by a payment
 * page. run first checks that watch faces are downloadable, then looks at the member flag and the
 * price. Before any sync or payment page opens, it copies the dial id, list position, device slot,
 * button and item into the fragment's mCur fields, so the fragment holds the dial being handled.
 */
package com.telnevio.smartv3.ui.device.dialpay.fragment

import android.content.Intent
import android.os.Bundle
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PayCertificationDialog
import com.android.mltcode.paycertificationapi.PayStatusHelper
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.OrderManager
import com.telnevio.smartv3.model.WatchFaceCategoryV2
import com.telnevio.smartv3.ui.device.dial.DialPickerPopup
import com.telnevio.smartv3.ui.device.dialpay.watchFacesDownloadable
import com.telnevio.smartv3.ui.me.GoogleWebViewActivity
import com.telnevio.smartv3.view.ProgressButtonV2

/**
 * Holds one selection's context; the fragment is changed only from inside run's branches, so
 * building an instance has no side effects.
 */
class DialItemSelection(
    private val fragment: PayOnlineMoveFragment,
    private val item: WatchFaceCategoryV2,
    private val dialId: Int,
    private val position: Int,
    private val progressButton: ProgressButtonV2?
) {
    suspend fun run() {
        // When watch faces can't be downloaded, nothing else runs: devices with native pay get the
        // certification dialog, others get a toast.
        if (!watchFacesDownloadable()) {
            if (DeviceFeatures.supportsNativePay()) {
                PayCertificationDialog(fragment.mActivity).show()
            } else {
                ToastUtils.showLong(R.string.dial_error_failure_2_2)
            }
            return
        }

        // A member item opens the order page only while server time is not stale; with stale time
        // it falls to the else branch, where memberAttr == "1" sends it straight to sync.
        if (item.memberAttr == "1" && !AppConfigHelper.isServerTimeStale()) {
            val orderUrl = OrderManager.getOrderUrl(serviceUrl = OrderManager.getServiceUrl())
            val bundle = Bundle()
            bundle.putString("mArg0", orderUrl)
            bundle.putInt("mArg1", 2)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", null)
            val intent = Intent(fragment.activity, GoogleWebViewActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        } else {
            // Example: with isSmsReminderAllowed true, dollar 0f and amount 3f, amount becomes 0f
            // and the dial syncs without an order.
            val amount =
                if (AppConfigHelper.isSmsReminderAllowed()) item.dollar
                else item.amount

            // Free, settled, limited-free or member dials are synced directly; others need an order first.
            if (amount == 0f ||
                PayStatusHelper.isSettled(item.payStatus) ||
                item.limitFreeFlag ||
                item.memberAttr == "1"
            ) {
                BleActionGuard.runIfConnected {
                    (fragment.mActivity as BaseActivity).disableOrientation()
                    if (DeviceFeatures.supportsDialPicker()) {
                        // Keeps a second picker from opening over one already showing; the tap is
                        // then dropped.
                        if (fragment.dialPickerPopup?.isShowing == true) return@runIfConnected
                        // The picker starts at index 0 over fragment.mDialIds, and
                        // DialPickCallback finishes the sync once a slot is chosen.
                        fragment.dialPickerPopup = DialPickerPopup(
                            fragment.mActivity, fragment.mDialIds, 0,
                            DialPickCallback(
                                fragment,
                                dialId,
                                position,
                                progressButton,
                                item
                            )
                        )
                        fragment.dialPickerPopup?.show(fragment.recyclerView)
                    } else {
                        // Without a picker the device slot is always 0, and the sync state is
                        // recorded before syncDial runs.
                        fragment.mCurSyncDialId = dialId
                        fragment.mCurSyncPosition = position
                        fragment.mCurSyncDevicePosition = 0
                        fragment.mCurProgressButton = progressButton
                        fragment.mCurItem = item
                        // On this path progressButton must be non-null; the !! throws otherwise.
                        fragment.syncDial(dialId, position, 0, progressButton!!, item)
                    }
                }
            } else {
                // The callback gets a null order on failure, and in that case no fragment state is
                // changed.
                OrderManager.createOrder("WatchFace", item.id.toString(), fragment.mActivity) { order ->
                    if (order != null) {
                        fragment.mCurSyncDialId = dialId
                        fragment.mCurSyncPosition = position
                        fragment.mCurSyncDevicePosition = 0
                        fragment.mCurProgressButton = progressButton
                        fragment.mCurItem = item
                        // orderNum must be set before the next call, because getPayUrl reads it
                        // back from the fragment.
                        fragment.orderNum = order.orderNum
                        // Sets the flag on the fragment before it leaves for the payment page.
                        fragment.needPayDialog = true
                        val orderUrl = OrderManager.getPayUrl(fragment.orderNum, "WatchFace")
                        val bundle = Bundle()
                        bundle.putString("mArg0", orderUrl)
                        bundle.putInt("mArg1", 2)
                        bundle.putParcelable("mArg2", null)
                        bundle.putSerializable("mArg3", null)
                        val intent = Intent(fragment.activity, GoogleWebViewActivity::class.java)
                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                    } else {
                        ToastUtils.showLong(fragment.getString(R.string.fail_order))
                    }
                }
            }
        }
    }
}
