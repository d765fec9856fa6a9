package com.telnevio.smartv3.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.order.fragment.DialOrderListFragment
import com.telnevio.smartv3.ui.order.fragment.MemberOrderListFragment

/** The user's orders: member orders and watch-face orders, one tab each. */
class OrderDetailActivity : BaseFragmentPagerActivity() {

    override fun layoutId() = R.layout.activity_order_detail

    override fun init(savedInstanceState: Bundle?) {
    }

    // Titles are positional: the same order as the pages.
    override fun initFragments(): List<Fragment> = listOf(MemberOrderListFragment(), DialOrderListFragment())

    override fun initView() {
        super.initView()
        mFragmentPagerAdapter.setTitles(getString(R.string.order_member), getString(R.string.order_watch_face))
        findViewById<TabLayout>(R.id.table).setupWithViewPager(mViewPager)
    }
}
