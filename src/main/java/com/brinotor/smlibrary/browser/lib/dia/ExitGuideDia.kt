/*
 * This centered confirmation dialog, 80% of the screen wide, asks whether to leave a guide. Its
 * cancel button runs exitAction and then closes the dialog, while the other button only closes it.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import android.view.Gravity
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getScreenWidth
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.DiaSmExitGuideBinding

class ExitGuideDia(context: Context) : BaseDia<DiaSmExitGuideBinding>(context) {


    /**
     * This defaults to a no-op, so if no caller assigns it, the skip button only dismisses the
     * dialog.
     */
    var exitAction: () -> Unit = {}

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    override fun initView() {
        mBind.tvTitle.text = getString(R.string.sm_comfige_exit_guide)
        mBind.tvDesc1.text = getString(R.string.sm_first_comple_guide)
        mBind.tvDiss.text = getString(R.string.sm_no_continiue)
        mBind.tvCancel.text = getString(R.string.sm_config_skip_guide)
        mBind.desc2.text = getString(R.string.sm_you_can_continiue_with_mine)
        mBind.tvCancel.onClick {
            exitAction.invoke()
            dismiss()
        }
        mBind.tvDiss.onClick {
            dismiss()
        }
    }

    override fun width(): Int {
        // On a 1080 px wide screen this gives 864.
        return (getScreenWidth(context) * 0.8).toInt()
    }
}
