package com.telnevio.smartv3.ui.main

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnevio.smartv3.R

/**
 * The main screen: a pager of the tab pages that initFragments returns and a bottom navigation
 * whose menu items, in the same order, switch them. initFragments may remove menu items, so it
 * runs with bottomNav ready.
 */
abstract class BaseMainActivity : BaseFragmentPagerActivity() {

    lateinit var bottomNav: BottomNavigationView

    /** The first page, the Status tab. */
    lateinit var statusFragment: Fragment

    override fun layoutId(): Int = R.layout.activity_main_guide

    override fun init(savedInstanceState: Bundle?) {
    }

    @CallSuper
    override fun initView() {
        bottomNav = findViewById(R.id.bottomNav)
        super.initView()
        bottomNav.setOnItemSelectedListener { item ->
            val position = (0 until bottomNav.menu.size()).indexOfFirst { bottomNav.menu.getItem(it) == item }
            if (position >= 0 && mViewPager.currentItem != position) mViewPager.currentItem = position
            position >= 0
        }
        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position < bottomNav.menu.size()) bottomNav.menu.getItem(position).isChecked = true
                viewPagerSelected(position)
            }
        })
    }

    /** Called when the page at position has become the current one. */
    open fun viewPagerSelected(position: Int) {
    }
}
