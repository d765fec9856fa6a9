/*
 * Hosts a ViewPager whose BaseFragmentPagerAdapter is built with this fragment as its
 * FragmentManagerProvider, which hands out the child fragment manager so the pages nest inside
 * this fragment. Subclasses overriding initView must call super, which sets both lateinit fields.
 */
package com.brinomex.androidbase.viewpager

import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.android.mltcode.paycertificationapi.FragmentManagerProvider
import com.brinomex.androidbase.R
import com.brinomex.androidbase.base.BaseFragment

/**
 * FragmentPagerAdapter，Fragment嵌套Fragment。
 */
abstract class BaseFragmentPagerFragment : BaseFragment(), FragmentManagerProvider {

    lateinit var mFragmentPagerAdapter: BaseFragmentPagerAdapter

    lateinit var mViewPager: ViewPager

    @CallSuper
    override fun initView() {
        mViewPager = mView.findViewById<View>(R.id.view_pager) as ViewPager

        val adapter = BaseFragmentPagerAdapter(this)
        mViewPager.adapter = adapter
        // Every page is kept alive off screen because the limit equals the page count.
        mViewPager.offscreenPageLimit = adapter.count
        mFragmentPagerAdapter = adapter
    }

    override fun provideFragmentManager(): FragmentManager {
        return childFragmentManager
    }
}
