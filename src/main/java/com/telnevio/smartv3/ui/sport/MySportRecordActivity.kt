/*
 * Shows sport records as four tabbed pages, each a MySportRecordFragment for one sport mode, under
 * a themed tab strip. The base pager activity provides mFragmentPagerAdapter and mViewPager, and
 * initView links the tab strip to the pager after the titles are set.
 */
package com.telnevio.smartv3.ui.sport

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.sport.v2fragment.MySportRecordFragment

class MySportRecordActivity : BaseFragmentPagerActivity() {
  private val abhTitleCenter by lazy { findViewById<TextView>(R.id.abh_title_center) }
  private val table by lazy { findViewById<TabLayout>(R.id.table) }

  override fun layoutId() = R.layout.activity_start_sport

  override fun initView() {
    super.initView()
    abhTitleCenter.text = getString(R.string.sports_my_records)
    table.setBackgroundColor(ThemeManager.getColor(mContext, R.color.view_page_tablayout_bg))
    // Titles are in the same order as initFragments, so tab i labels the fragment with the
    // matching mode; for example, index 1 is workout10 and mode 10.
    mFragmentPagerAdapter.setTitles(arrayOf(
      getString(R.string.workout9), getString(R.string.workout10), getString(R.string.workout11),
      getString(R.string.workout13)))
    table.setupWithViewPager(mViewPager)
  }

  override fun init(savedInstanceState: Bundle?) {}
  /**
   * The mode values jump from 11 to 13, so no page is created for 12.
   */
  override fun initFragments() = arrayListOf<Fragment>().apply {
    add(MySportRecordFragment().apply { mSportMode = 9 })
    add(MySportRecordFragment().apply { mSportMode = 10 })
    add(MySportRecordFragment().apply { mSportMode = 11 })
    add(MySportRecordFragment().apply { mSportMode = 13 })
  }

  /**
   * Closes the screen and takes the single View argument that layout click handlers receive.
   */
  fun onTitleLeftClick(view: View) = finish()
}
