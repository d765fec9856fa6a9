/*
 * Shows step counts on the StatusBaseActivity day, week and month layout. layoutId, initFragment
 * and initView each check AppConfigHelper.isWatchFacePayEnabled() on their own. The v3 layout, the
 * V2 fragments and the v2 colours therefore go together only if that flag returns the same value
 * on each call. The fragments are stored in the base fields dayFragment, weeFragment and
 * monthFragment.
 */
package com.telnevio.smartv3.ui.status

import android.view.View

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.ThemeManager
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.status.base.StatusBaseActivity
import com.telnevio.smartv3.ui.status.fragment.StepDayFragment
import com.telnevio.smartv3.ui.status.fragment.StepMonthFragment
import com.telnevio.smartv3.ui.status.fragment.StepWeekFragment
import com.telnevio.smartv3.ui.status.fragment.v2.StepDayV2Fragment
import com.telnevio.smartv3.ui.status.fragment.v2.StepMonthV2Fragment
import com.telnevio.smartv3.ui.status.fragment.v2.StepWeekV2Fragment

/**
 * 计步
 */
class StepActivity : StatusBaseActivity() {
    override fun setTitle() = getString(R.string.steps)

    override fun layoutId() =
        if(AppConfigHelper.isWatchFacePayEnabled()) R.layout.activity_status_info_v3 else R.layout.activity_status_info

    override fun initFragment() {
        if(AppConfigHelper.isWatchFacePayEnabled()) {
            dayFragment = StepDayV2Fragment()
            weeFragment = StepWeekV2Fragment()
            monthFragment = StepMonthV2Fragment()
        }else {
            dayFragment = StepDayFragment()
            weeFragment = StepWeekFragment()
            monthFragment = StepMonthFragment()
        }
    }

    override fun initView() {
        super.initView()
        if(AppConfigHelper.isWatchFacePayEnabled()){
            // Runs after super.initView, so these colours replace whatever the base set on the
            // status bar and tab bar.
            setStatusBarColor(this, ThemeManager.getColor(mContext, R.color.statusBarColor_v2))
            table.setBackgroundColor(ThemeManager.getColor(mContext, R.color.view_page_tablayout_bg_v2))
            // The safe call leaves things unchanged when top_line is not in the layout.
            findViewById<View>(R.id.top_line)?.visibility = View.GONE
        }

    }
}
