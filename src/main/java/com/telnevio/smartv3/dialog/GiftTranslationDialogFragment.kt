/*
 * Dialog that shows a free time amount as a whole number and closes when confirmed. The caller
 * sets the amount through setFreeTime, and initData copies whatever freeTime holds at that moment
 * into the view, so the default 0 appears if it was never set.
 */
package com.telnevio.smartv3.dialog

import com.android.mltcode.paycertificationapi.setCenterGravity
import com.android.mltcode.paycertificationapi.setTransparentBackground
import com.android.mltcode.paycertificationapi.setWrapContentLayout
import com.telnevio.smartv3.databinding.DialogGiftTranslationTimeBinding
import com.telnevio.smartv3.dialog.base.BaseDialogFragment

class GiftTranslationDialogFragment :
    BaseDialogFragment<DialogGiftTranslationTimeBinding>(DialogGiftTranslationTimeBinding::inflate) {
    private var freeTime = 0
    /**
     * Transparent, cancelable, wrap-content and centered on screen.
     */
    override fun configureDialog() {
        setDialogAttr {
            it.run {
                setTransparentBackground()
                setCancelable(true)
                setWrapContentLayout()
                setCenterGravity()
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.freeTimeValueTv.text = freeTime.toString()
    }

    override fun initListener() {
        binding.giftTranslationConfirmRl.setOnClickListener {
            // Confirm only closes the dialog.
            dismiss()
        }
    }

    fun setFreeTime(freeTime: Float) {
        // toInt truncates toward zero, so 2.9f is shown as 2.
        this.freeTime = freeTime.toInt()
    }



}
