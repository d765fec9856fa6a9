/*
 * Handles the VIP button on the sign-in dialog. If the motion center is already unlocked, it only
 * closes the dialog. Otherwise it reports the open-VIP action, sets isIntentVip on the activity
 * and starts VIP payment through the client's listener.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.view.View

import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.utils.SMGameClient

/**
 * 签到对话框VIP按钮处理器
 * 处理用户点击VIP按钮的逻辑
 */
internal class SignDialogVipHandler(
    private val activity: SmBrowserAc  // SmBrowserAc实例引用
) : (View) -> Unit {
    
    /**
     * 处理VIP按钮点击
     * 
     * 功能说明：
     * 1. 如果已解锁动作中心，直接关闭对话框
     * 2. 否则上报开通VIP行为，设置标志位，并跳转到VIP支付页面
     * 
     * @param it 点击的View
     */
    override fun invoke(it: View) {
        // If iVipPayClickListener is null, the report and the flag still happen but no payment
        // page opens.
        if (SMGameClient.getInstance().isUnLockMotionCenter()) {
            // 如果已解锁，直接关闭对话框
            activity.smSignDia.dismiss()
        } else {
            // 上报开通VIP行为
            PostDataUtils.reportOpenVip()
            // 设置意图开通VIP标志位
            activity.isIntentVip = true
            // 跳转到VIP支付页面
            SMGameClient.getInstance().iVipPayClickListener?.startVipPay(activity)
        }
    }
}
