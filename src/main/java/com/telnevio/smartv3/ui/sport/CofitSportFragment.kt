package com.telnevio.smartv3.ui.sport

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brinomex.androidbase.viewpager.BaseFragmentPagerFragment
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R

/** The Sport tab: its pages under their tabs. */
class CofitSportFragment : BaseFragmentPagerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_sport

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initFragments(): List<Fragment> = listOf(SportListFragment())

    override fun initView() {
        super.initView()
        mFragmentPagerAdapter.setTitles(getString(R.string.bottom_sport))
        mView.findViewById<TabLayout>(R.id.table).setupWithViewPager(mViewPager)
    }
}
