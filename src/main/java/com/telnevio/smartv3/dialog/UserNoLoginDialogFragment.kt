/*
 * Dialog shown when the user is not logged in, with a dimmed, transparent window. Its confirm
 * button sends the user to server selection and then closes itself.
 */
package com.telnevio.smartv3.dialog

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.setDimAmount
import com.android.mltcode.paycertificationapi.setTransparentBackground
import com.telnevio.smartv3.databinding.DialogUserNoLoginBinding
import com.telnevio.smartv3.dialog.base.BaseDialogFragment

class UserNoLoginDialogFragment :
    BaseDialogFragment<DialogUserNoLoginBinding>(DialogUserNoLoginBinding::inflate) {

    override fun configureDialog() {
        super.configureDialog()
        setDialogAttr {
            it.run {
                // Darkens the screen behind the dialog to 60 percent.
                setDimAmount(0.6f)
                setTransparentBackground()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.confirmBt.setOnClickListener {
            // Opens server selection with the host activity, then dismisses this dialog.
            AppConfigHelper.openServerSelect(requireActivity())
            dismiss()
        }
    }

}
