/*
 * Shows a centered sign-in dialog that offers two actions: signing in, and opening a membership.
 * The caller sets signInfo (through setData or setSignActionReload), the entry source and the
 * callbacks. loadView then draws the texts and the sign button's state from signInfo. Each button
 * click reports an event, if an entry source is set, and then invokes its callback.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import android.view.Gravity
import android.view.View
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.DiaSignFinishBinding
import com.brinotor.smlibrary.utils.event.EventConstants
import com.brinotor.smlibrary.utils.event.EventReportManager

class SmSignDia(context: Context) :
    BaseDia<DiaSignFinishBinding>(context) {

    /**
     * Each callback is optional. When it is null, a click still reports its event, and the close
     * button still dismisses the dialog.
     */
    var vipAction: ((View?) -> Unit)? = null
    var signAction: ((View?) -> Unit)? = null
    var closeAction: ((View?) -> Unit)? = null

    var signInfo: SmVipTimeBean? = null

    /**
     * While this is empty, both the view event and the click events are skipped.
     */
    private var entrySource = ""
    
    private fun doReprort(buttonName : String){
        if (entrySource.isNotEmpty()) {
            EventReportManager.getInstance().addEvent("payment_popup_click",
                "entry_source" to entrySource,
                "button_name" to buttonName
            )
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        // Back and outside taps cannot dismiss the dialog, so the close button's handler is the
        // only dismiss shown here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        mBind.ivClose.onClick {
            doReprort("关闭")
            closeAction?.invoke(it)
            dismiss()
        }

        // This click leaves the dialog open. The caller can pass fresh data to setSignActionReload
        // to redraw the button as signed.
        mBind.tvSign.onClick {
            doReprort("签到")
            signAction?.invoke(it)
        }
        mBind.tvOk.onClick {
            // The global entry source and gid are set before the report and the callback, so
            // vipAction already sees them.
            EventConstants.currentEntrySource = "体感中心付费弹窗"
            EventConstants.currentGid = -1
            doReprort("开通会员")
            vipAction?.invoke(it)
        }
    }

    fun setEntry(entrySource : String){
        this.entrySource = entrySource
    }

    override fun loadView() {
        super.loadView()
        // A null signInfo counts as not signed, which gives the "no" drawable and an enabled
        // button.
        mBind.tvSign.setBackgroundResource(if (signInfo?.alreadySignIn == true) R.drawable.sm_sign_dia_signed else R.drawable.sm_sign_dia_no)
        mBind.tvTitle.text = getString(R.string.sm_sign_dia_title)
        mBind.tvDesc.text = getString(R.string.sm_sign_dia_desc)
        mBind.tvOk.text = getString(R.string.sm_sign_dia_confige)
        mBind.tvSign.text =
            getString(if (signInfo?.alreadySignIn == true) R.string.sm_sign_dia_signed else R.string.sm_sign_dia_sign)
        mBind.tvSign.isEnabled = !(signInfo?.alreadySignIn == true)
        mBind.clRoot.setBackgroundResource(isChina(R.drawable.sm_sgin_finish_bg,R.drawable.sm_sgin_finish_bg_en))

        if (entrySource.isNotEmpty()) {
            EventReportManager.getInstance().addEvent("payment_popup_view",
                "entry_source" to entrySource)
        }
    }

    /**
     * Unlike setData, this redraws at once. Because it calls loadView, it also reports the view
     * event again.
     */
    fun setSignActionReload(signInfo: SmVipTimeBean?){
        this.signInfo = signInfo
        loadView()
    }

    fun setData(signInfo: SmVipTimeBean?) {
        this.signInfo = signInfo
    }

}
