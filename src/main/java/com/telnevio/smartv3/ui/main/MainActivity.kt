/*
 * Builds the main pager's pages and keeps the bottom navigation menu matching them. The menu
 * entries for the sport and AI pages are shown or removed depending on feature flags. Page
 * selection is passed on to the base class, and on the test server the AI and Me pages are also
 * told they became visible.
 */
package com.telnevio.smartv3.ui.main

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PopupController
import com.telnevio.smartv3.R
import com.telnevio.smartv3.dialog.handler.DialogHandlerChain
import com.telnevio.smartv3.dialog.handler.GiftTranslationHandler
import com.telnevio.smartv3.ui.ai.CofitAIFragment
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.me.CofitMeFragment
import com.telnevio.smartv3.ui.sport.CofitSportFragment
import com.telnevio.smartv3.ui.status.CofitStatusFragment

class MainActivity : BaseMainActivity() {
    override fun initView() {
        super.initView()
        // The status bar is made transparent, so the pager is pushed down by the status bar height
        // to keep its content out from under it.
        transparentStatusBar()
        BarUtils.addMarginTopEqualStatusBarHeight(mViewPager)
        DialogHandlerChain.addHandler(GiftTranslationHandler()).dispatch(this)
    }

    /**
     * Page order is status, optional sport, optional AI, device, then me. With both flags off the
     * list is status, device, me, so the device page sits at position 1 instead of 3. Each menu
     * item is removed in the same branch that skips its page, so the menu and the list hold the
     * same pages.
     */
    override fun initFragments(): List<Fragment> {
        statusFragment = CofitStatusFragment()
        val list = arrayListOf<Fragment>()
        list.add(statusFragment)
        // 多语言开启的时候运动健康项目显示，否则默认隐藏
        if (PopupController.isMultiLanguage()) {
            list.add(CofitSportFragment())
            bottomNav.menu.findItem(R.id.item_bottom_sport)?.isVisible = true
        } else {
            bottomNav.menu.removeItem(R.id.item_bottom_sport)
        }
        if (PopupController.isExternalSyncEnabled()) {
            list.add(CofitAIFragment())
            bottomNav.menu.findItem(R.id.item_bottom_ai)?.isVisible = true
        } else {
            bottomNav.menu.removeItem(R.id.item_bottom_ai)
        }
        list.add(CofitDeviceFragment())
        list.add(CofitMeFragment())
        return list
    }

    override fun viewPagerSelected(position: Int) {
        super.viewPagerSelected(position)

        if (DeviceFeatures.isTestServer()) {
            // The pager's own list, indexed by pager position. Only the AI and Me pages get the
            // visibility callback, and only on the test server.
            when (val fragment = mFragmentPagerAdapter.fragments[position]) {
                is CofitAIFragment -> fragment.onFragmentVisibilityChanged(true)
                is CofitMeFragment -> fragment.onFragmentVisibilityChanged(true)
            }
        }

    }
}
