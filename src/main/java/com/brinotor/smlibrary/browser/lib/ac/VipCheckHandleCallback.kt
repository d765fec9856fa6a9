/*
 * Handles VIP-check messages for SmBrowserAc as a repeating poll. Each matching message refreshes
 * the VIP time, passes a successful result to showSignDialog and then schedules the next check
 * through sendVipCheckMsg.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.os.Handler
import android.os.Message
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.toFastJson
import com.brinotor.smlibrary.utils.HttpClientUtils

class VipCheckHandleCallback(private val ac: SmBrowserAc) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == ac.VIP_CHECK_MSG) {
            logE(
                msg = "查询vip状态",
                tag = "查询vip状态"
            )
            PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                override fun onSuccess(bean: SmVipTimeBean) {
                    logE(bean.toFastJson(), "查询vip状态")
                    ac.showSignDialog(bean)
                }

                override fun onError(message: String?) {

                }

            })
            // This is rescheduled unconditionally, so a failed request does not stop the polling.
            ac.sendVipCheckMsg()

        }

        // Returning true marks every message as handled, including ones with other what values.
        return true
    }

}
