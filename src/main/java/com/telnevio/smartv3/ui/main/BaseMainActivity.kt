package com.telnevio.smartv3.ui.main

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.biz.fitness_site.hyky.HykyManager
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.AppUserInfo
import com.telnevio.smartv3.network.NetWorkUtils

/**
 * The main screen: a pager of the tab pages that initFragments returns and a bottom navigation
 * whose menu items, in the same order, switch them. initFragments may remove menu items, so it
 * runs with bottomNav ready. A signed-in user's profile is fetched from the backend when the screen
 * opens; "refresh_main" rebuilds the screen, so the tabs follow the project switches again.
 */
abstract class BaseMainActivity : BaseFragmentPagerActivity() {

    lateinit var bottomNav: BottomNavigationView

    /** The first page, the Status tab. */
    lateinit var statusFragment: Fragment

    override fun layoutId(): Int = R.layout.activity_main_guide

    /** No page is restored from the saved state: the pager shows the pages that initFragments returns. */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(null)

    /** As after a bind: a signed-in user's bound watch has its synced records sent to the health platform. */
    override fun init(savedInstanceState: Bundle?) {
        HykyManager.instance.checkAuthStatus(this)
    }

    override fun initEvent(): Boolean = true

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

    override fun onStart() {
        super.onStart()
        syncUserInfo()
    }

    private var userSynced = false

    private fun syncUserInfo() {
        val localUser = Gson().fromJson(AppPreferences.getPrefs().getString(AppUser::class.java.name), AppUser::class.java)
        if (userSynced || localUser == null || localUser.identity.isEmpty()) return
        userSynced = true
        NetWorkUtils.post(AppUserInfo.URL, mapOf(AppUserInfo.IDENTITY to localUser.identity), UpdateUserInfoHandler(true, this, localUser))
    }

    @Suppress("UNUSED_PARAMETER")
    @EventSubscribe(tag = "refresh_main")
    fun onRefreshMain(data: Any) {
        if (!isFinishing) recreate()
    }

    /** The user data download has finished: the pages show the data again. */
    fun parseData(popup: ProgressPopup) {
        popup.dismiss()
        refreshPages()
    }

    /** The stored user has been replaced by the backend's: the pages show it. */
    fun parseUserInfo(user: AppUser?) {
        refreshPages()
    }

    private fun refreshPages() {
        mFragmentPagerAdapter.fragments.filterIsInstance<BaseDSLRecyclerFragment>()
            .filter { it.view != null }
            .forEach { it.dslAdapter.notifyDataSetChanged() }
    }

    /** The WeChat sign-in no longer holds: the user is asked to sign in again. */
    fun showWeChatOutLoginPopup() {
        ConfirmDialog(this).apply {
            setTitle(R.string.wechat)
            setMessage(R.string.please_login)
            setCancelButton(R.string.cancel)
            setConfirmButton(R.string.confirm) {
                ProjectManager.toStartLoginActivity(this@BaseMainActivity)
                true
            }
        }.showAtContent()
    }

    fun toPersonalInformationActivity() {
        ProjectManager.toPersonalInformationActivity(this)
    }
}
