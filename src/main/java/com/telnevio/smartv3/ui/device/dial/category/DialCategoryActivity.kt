/*
 * Hosts the watch face screen as a tabbed pager over an online fragment, an optional AIGC
 * fragment, a customize fragment and a history fragment. The fragments are built in init, chosen
 * in initFragments by device features, and given titles in initView, so the title array and the
 * fragment list must keep the same order. Scanning with auto-connect is switched on in initView
 * and off in onDestroy. Leaving through back or the title's left button is refused while the
 * online fragment reports a sync.
 */
package com.telnevio.smartv3.ui.device.dial.category

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.getWatchFaceCategoryName
import com.telnevio.smartv3.ui.device.dial.AIGCFragment
import com.telnevio.smartv3.ui.device.dial.DialCustomizeFragment
import com.telnevio.smartv3.ui.device.dial.DialRecordingFragment
import com.telnevio.smartv3.util.showAiKeyPop
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.component.BleCache

class DialCategoryActivity : BaseFragmentPagerActivity() {
    private lateinit var onlineFragment: DialCategoryFragment
    private lateinit var customizeFragment: DialCustomizeFragment
    private lateinit var aigcFragment: AIGCFragment
    private lateinit var dialRecordingFragment: DialRecordingFragment
    /**
     * Limits the AI key prompt to at most one showing per activity instance.
     */
    private var isShowAiKeyPop = false

    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }

    val table by lazy { findViewById<TabLayout>(R.id.table) }

    override fun layoutId() = R.layout.activity_status_info

    /**
     * The lateinit fragments must be assigned here before initFragments, onHandleBackPressed or
     * onTitleLeftClick read them; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun init(bundle: Bundle?) {
        onlineFragment = DialCategoryFragment()
        customizeFragment = DialCustomizeFragment()
        aigcFragment = AIGCFragment()
        dialRecordingFragment = DialRecordingFragment()
    }

    override fun onDestroy() {
        BleInitializer.openScanAndAutoConnect(false)
        BleInitializer.setAutoConnect(false)
        super.onDestroy()
    }

    override fun initFragments(): List<Fragment> {
        LogUtils.d("initFragments ${BleCache.mWatchFaceType}")
        // Without watch face type support, only the online fragment is listed and initView hides
        // the tab bar. With it, the AIGC page is inserted second, but only when the display
        // feature is also supported.
        return if (DeviceFeatures.isWatchFaceTypeSupported()) {
            arrayListOf<Fragment>().apply {
                add(onlineFragment)
                if (DeviceFeatures.isDisplayFeatureSupported()) {
                    add(aigcFragment)
                }
                add(customizeFragment)
                add(dialRecordingFragment)
            }
        } else listOf(onlineFragment)
    }

    override fun onHandleBackPressed() {
        if (onlineFragment.isSync()) {
            ToastUtils.showLong(R.string.syncing)
            return
        }
        super.onHandleBackPressed()
    }

    override fun initView() {
        super.initView()
        BleInitializer.openScanAndAutoConnect(true)
        BleInitializer.setAutoConnect(false)
        table.setBackgroundColor(ThemeManager.getThemeColor(mContext, R.color.view_page_tablayout_bg))
        // These titles follow the order of the fragments that initFragments returns when watch
        // face type is supported: four titles when the display feature is supported, else three.
        mFragmentPagerAdapter.setTitles(
            if (DeviceFeatures.isDisplayFeatureSupported()) arrayOf(
                getString(R.string.dial_online),
                getString(R.string.aigc),
                getString(R.string.dial_customize),
                getString(R.string.history_record)
            ) else arrayOf(getString(R.string.dial_online), getString(R.string.dial_customize), getString(R.string.history_record))
        )
        abhTitleCenter.setText(getWatchFaceCategoryName(mContext, 0))
        findViewById<View>(R.id.abh_title_left).setOnClickListener { onTitleLeftClick(it) }
        table.setupWithViewPager(mViewPager)
        table.visibility = if (DeviceFeatures.isWatchFaceTypeSupported()) View.VISIBLE else View.GONE
        table.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is recognised by its title text, so renaming the aigc string, or giving
                // that text to another tab, changes which tab triggers the prompt.
                if (tab?.text == getString(R.string.aigc) && !isShowAiKeyPop) {
                    // The prompt appears only when neither the alternate protocol nor the
                    // always-supported path applies and no OpenAI key is stored.
                    if (!DeviceFeatures.usesAltProtocol() && !DeviceFeatures.isAlwaysSupported() && TextUtils.isEmpty(DeviceFeatures.openAiKey)) {
                        showAiKeyPop(mContext)
                        isShowAiKeyPop = true
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    fun onTitleLeftClick(view: View) {
        if (onlineFragment.isSync()) {
            ToastUtils.showLong(R.string.syncing)
            return
        }
        finish()
    }
}
