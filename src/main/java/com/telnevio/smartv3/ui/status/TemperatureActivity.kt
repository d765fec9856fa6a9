/*
 * Shows temperature with day, week and month fragments inside StatusBaseActivity; the title
 * depends on whether the device supports body-surface temperature.
 */
package com.telnevio.smartv3.ui.status

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.status.base.StatusBaseActivity
import com.telnevio.smartv3.ui.status.fragment.TemperatureDayFragment
import com.telnevio.smartv3.ui.status.fragment.TemperatureMonthFragment
import com.telnevio.smartv3.ui.status.fragment.TemperatureWeekFragment

class TemperatureActivity : StatusBaseActivity() {

    override fun initFragment() {
        dayFragment = TemperatureDayFragment()
        weeFragment = TemperatureWeekFragment()
        monthFragment = TemperatureMonthFragment()
    }

    override fun setTitle(): String {
        // True gives the body_surface_temperature title; false falls back to the general
        // temperature string.
        return if(DeviceFeatures.isBodySurfaceTemperatureSupported()){
            getString(R.string.body_surface_temperature)
        }else{
            getString(R.string.temperature)
        }
    }
}
