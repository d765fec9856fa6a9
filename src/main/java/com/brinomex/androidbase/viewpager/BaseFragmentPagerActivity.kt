package com.brinomex.androidbase.viewpager

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.android.mltcode.paycertificationapi.FragmentPageProvider
import com.brinomex.androidbase.R
import com.brinomex.androidbase.base.BaseActivity

/**
 * Screen whose layout holds a ViewPager (id view_pager) showing the pages of initFragments.
 */
abstract class BaseFragmentPagerActivity : BaseActivity(), FragmentPageProvider {

    lateinit var mFragmentPagerAdapter: BaseFragmentPagerAdapter

    lateinit var mViewPager: ViewPager

    @CallSuper
    override fun initView() {
        mViewPager = findViewById<ViewPager>(R.id.view_pager)
        val adapter = BaseFragmentPagerAdapter(this)
        mViewPager.adapter = adapter
        // Every page stays alive, so switching pages never recreates one.
        mViewPager.offscreenPageLimit = adapter.count
        mFragmentPagerAdapter = adapter
    }

    override fun provideFragmentManager(): FragmentManager = supportFragmentManager
}
