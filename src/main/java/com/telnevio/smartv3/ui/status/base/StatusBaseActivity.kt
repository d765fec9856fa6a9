package com.telnevio.smartv3.ui.status.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R

/**
 * A status screen of one measurement: its day, week and month pages under tabs.
 */
abstract class StatusBaseActivity : BaseFragmentPagerActivity() {

    val table: TabLayout by lazy { findViewById(R.id.table) }

    lateinit var dayFragment: Fragment
    lateinit var weeFragment: Fragment
    lateinit var monthFragment: Fragment

    abstract fun setTitle(): String

    /** Sets dayFragment, weeFragment and monthFragment. */
    abstract fun initFragment()

    override fun layoutId(): Int = R.layout.activity_status_info

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initFragments(): List<Fragment> {
        initFragment()
        return listOf(dayFragment, weeFragment, monthFragment)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center)?.text = setTitle()
        mFragmentPagerAdapter.setTitles(getString(R.string.day), getString(R.string.week), getString(R.string.month))
        table.setupWithViewPager(mViewPager)
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        BarUtils.setStatusBarColor(activity, color)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }
}
