/*
 * Shows sport records in a tabbed pager with four SportRecordsV3Fragment instances, one for each
 * TimePeriod: week, month, year and all. Each fragment gets its period set before the base class
 * builds the pager. When mArg1 is above -1, every fragment also gets that value in its arguments,
 * and the header switches to the game-record title by the same test. initView labels the tabs in
 * the order that initFragments returns the fragments, binds the TabLayout to mViewPager and
 * selects the fourth tab, so the screen opens on the all-time list.
 */
package com.telnevio.smartv3.ui.status

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.text.PFMedium

class SportRecordsV3Activity : BaseFragmentPagerActivity() {

    /**
     * Both views are looked up on first access, which happens in initView, once the layout from
     * layoutId is in place.
     */
    val table by lazy { findViewById<TabLayout>(com.telnevio.smartv3.R.id.table) }
    val abhTitleCenter by lazy { findViewById<PFMedium>(com.telnevio.smartv3.R.id.abh_title_center) }

    /**
     * These fields are assigned only in initFragments; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRecordsWeekV3Fragment: SportRecordsV3Fragment
    lateinit var mRecordsMonthV3Fragment: SportRecordsV3Fragment
    lateinit var mRecordsYearV3Fragment: SportRecordsV3Fragment
    lateinit var mRecordsAllV3Fragment: SportRecordsV3Fragment

    companion object {
        const val TAG = "SportRecordsActivity"
    }

    override fun layoutId(): Int {
        return com.telnevio.smartv3.R.layout.fragment_records_v3_list
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initFragments(): List<Fragment> {
        mRecordsWeekV3Fragment = SportRecordsV3Fragment().apply { mTimePeriod = TimePeriod.WEEK }
        mRecordsMonthV3Fragment = SportRecordsV3Fragment().apply { mTimePeriod = TimePeriod.MONTH }
        mRecordsYearV3Fragment = SportRecordsV3Fragment().apply { mTimePeriod = TimePeriod.YEAR }
        mRecordsAllV3Fragment = SportRecordsV3Fragment().apply { mTimePeriod = TimePeriod.ALL }
        // Each fragment gets its own Bundle with the same value under the key "mArg1"; at -1 or
        // below, no arguments are set.
        if(mArg1 > -1) {
            mRecordsWeekV3Fragment.arguments = Bundle().apply { putInt("mArg1",mArg1) }
            mRecordsMonthV3Fragment.arguments = Bundle().apply { putInt("mArg1",mArg1) }
            mRecordsYearV3Fragment.arguments = Bundle().apply { putInt("mArg1",mArg1) }
            mRecordsAllV3Fragment.arguments = Bundle().apply { putInt("mArg1",mArg1) }
        }

        return listOf(mRecordsWeekV3Fragment, mRecordsMonthV3Fragment, mRecordsYearV3Fragment, mRecordsAllV3Fragment)
    }

    override fun initView() {
        super.initView()
        abhTitleCenter.text = setTitle()
        table.setBackgroundColor(ThemeManager.getColor(mContext, com.telnevio.smartv3.R.color.transparent))
        // The title order must match the list order from initFragments, or tabs will be labelled
        // with the wrong period.
        mFragmentPagerAdapter.setTitles(arrayOf(getString(com.telnevio.smartv3.R.string.week),getString(com.telnevio.smartv3.R.string.month),getString(com.telnevio.smartv3.R.string.year),getString(com.telnevio.smartv3.R.string.all)))
        abhTitleCenter.text = setTitle()
        table.setupWithViewPager(mViewPager)
        // Index 3 is the fourth tab, which is the ALL fragment; the safe call covers getTabAt
        // returning null if fewer tabs exist.
        val tabSelect = table.getTabAt(3)
        tabSelect?.select()

    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * For example, mArg1 = 0 gives the game_record string, and the default -1 gives sports_record.
     */
    fun setTitle():String {
        if(mArg1 > -1){
            return getString(com.telnevio.smartv3.R.string.game_record)
        }else{
            return getString(com.telnevio.smartv3.R.string.sports_record)
        }
    }

}
