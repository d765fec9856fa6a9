package com.telnevio.smartv3.ui.device

import android.os.Bundle
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R

/**
 * The Qibla reminder settings screen; [defaultQibla] is the calculation method a newly bound
 * watch starts with.
 */
class QiblaSettingsActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_qibla_settings

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    companion object {
        /** The first calculation method of the list the screen offers. */
        @JvmStatic
        fun defaultQibla(): Int = 0
    }
}
