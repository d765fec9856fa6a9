/*
 * Receives the VIP-time result of a sign-in request. On the UI thread it replaces any
 * congratulations dialog with a new one showing that result, then closes the sign-in dialog.
 */
package com.brinotor.smlibrary.browser.lib.ac

import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations
import com.brinotor.smlibrary.utils.HttpClientUtils

class SignVipCallback(
    private val activity: SmBrowserAc,
) : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {

    override fun onSuccess(bean: SmVipTimeBean) {
        activity.runOnUiThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            //删除旧的对话框
            activity.diaSignCongratulations?.dismiss()
            activity.diaSignCongratulations = DiaSignCongratulations(activity)
            activity.diaSignCongratulations?.setData(bean)
            activity.diaSignCongratulations?.getAction = SignCongratsDismissAction
            activity.diaSignCongratulations?.show()
            // The sign-in dialog closes only after a successful result.
            activity.smSignDia.dismiss()
        }
    }

    /**
     * Errors are ignored, which leaves both dialogs as they were.
     */
    override fun onError(message: String?) {}
}
