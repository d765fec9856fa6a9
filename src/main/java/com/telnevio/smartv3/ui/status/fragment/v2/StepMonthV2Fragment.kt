package com.telnevio.smartv3.ui.status.fragment.v2

import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.status.fragment.StepMonthFragment

/** The month page of the step screen in the second page style. */
class StepMonthV2Fragment : StepMonthFragment() {
    override fun layoutId(): Int = R.layout.fragment_status_month_v2

    override fun initView() {
        super.initView()
        image.setImageResource(R.drawable.icon_step_info_v2)
    }
}
