/*
 * Builds a tabbed sport-start screen with one page per mode from getAppSportModes(), plus the
 * requested mode (mArg1) appended last when it is not in that list. Each page is a GPS or non-GPS
 * start fragment, depending on isGpsSportMode(). Tab titles are the workout names built in the
 * same order, so titles and pages line up. init must set curMode and mTableList before
 * initFragments or tabTitles run, or reading the lateinit list throws.
 */
package com.telnevio.smartv3.ui.sport

import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.getAppSportModes
import com.android.mltcode.paycertificationapi.isGpsSportMode
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutName
import com.telnevio.smartv3.ui.sport.v2fragment.AppGpsStartSportFragment
import com.telnevio.smartv3.ui.sport.v2fragment.AppNoGpsStartSportFragment

class AppStartSportActivity : BaseFragmentPagerActivity() {
    private val abhTitleCenter: TextView by lazy { findViewById(R.id.abh_title_center) }
    val table: TabLayout by lazy { findViewById(R.id.table) }

    /**
     * Holds the mode this screen opens on; init replaces the default with mArg1.
     */
    var curMode = 10

    lateinit var mTableList: List<Int>


    private fun getFragment(mode: Int): Fragment {
        return if (mode.isGpsSportMode()) {
            AppGpsStartSportFragment.newInstance(mode)
        } else {
            AppNoGpsStartSportFragment.newInstance(mode)
        }
    }

    // 通过模式返回对应字符串
    val tabTitles: Array<String>
        get() {
            val titleList = mutableListOf<String>()
            mTableList.forEach {
                // Each title comes from a throwaway SportRecordData whose mMode is set, so
                // getWorkoutName resolves the name for that mode.
                titleList.add(getString(SportRecordData().apply { mMode = it }.getWorkoutName(mContext)))
            }
            // With mTableList [1, 2, 3] and curMode 5, the titles are for 1, 2, 3 and then 5, so
            // the extra title sits at index 3 (mTableList.size).
            if (!mTableList.contains(curMode)) {
                titleList.add(getString(SportRecordData().apply { mMode = curMode }.getWorkoutName(mContext)))
            }
            return titleList.toTypedArray()
        }

    override fun init(bundle: Bundle?) {
        curMode = mArg1
        mTableList = getAppSportModes()
    }

    override fun initFragments(): MutableList<Fragment> {
        return mutableListOf<Fragment>().apply {
            mTableList.forEach {
                add(getFragment(it))
            }
            // Appended last, at index mTableList.size, the same as in tabTitles, so tab titles and
            // pages stay aligned.
            if (!mTableList.contains(curMode)) {
                add(getFragment(curMode))
            }
        }
    }

    override fun initView() {
        super.initView()
        abhTitleCenter.text = getString(R.string.bottom_sport)

        table.setBackgroundColor(ThemeManager.getColor(this, R.color.view_page_tablayout_bg))
        table.tabMode = if (AppConfigHelper.isMoonPhaseSupported()) TabLayout.MODE_AUTO else TabLayout.MODE_FIXED

        val titles = tabTitles
        mFragmentPagerAdapter.setTitles(titles)
        table.setupWithViewPager(mViewPager)

        // 修改标题文字
        table.removeAllTabs()
        for (s in titles) {
            val tab = table.newTab()
            val customView = LayoutInflater.from(table.context).inflate(R.layout.tab_item_text, null)
            customView.findViewById<TextView>(R.id.tv_title).text = s
            tab.customView = customView
            table.addTab(tab)
        }
        table.tabMode = TabLayout.MODE_SCROLLABLE
        // If curMode had to be appended, its page is at mTableList.size; otherwise it is the
        // mode's own index in mTableList.
        if (!mTableList.contains(curMode)) {
            mViewPager.currentItem = mTableList.size
        } else {
            mViewPager.currentItem = mTableList.indexOf(curMode)
        }
    }

    override fun layoutId(): Int = R.layout.activity_app_start_sport

    fun onTitleLeftClick(view: View) {
        // Finishing the activity closes the sport-start screen.
        finish()
    }
}
