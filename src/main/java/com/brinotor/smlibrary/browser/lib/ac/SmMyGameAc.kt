/*
 * Shows a screen with three non-swipeable fragment pages tied to a TabLayout whose custom tabs
 * mark the current page with a bold title and a coloured bottom bar. Selecting a page updates
 * currentPosition and restyles every tab through setTabSelected. A sign-in button refreshes the
 * VIP time and either shows a toast when the user is already signed in, or signs in and shows a
 * congratulations dialog. The sign dot's visibility follows alreadySignIn. onResume and onPause
 * report a page view and the time spent on the page in seconds.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations
import com.brinotor.smlibrary.browser.lib.fm.GameRecordFm
import com.brinotor.smlibrary.browser.lib.fm.MyCollectFm
import com.brinotor.smlibrary.browser.lib.fm.OperationGuideFm
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundView
import com.brinotor.smlibrary.databinding.AcMyGameBinding
import com.brinotor.smlibrary.databinding.TabMyGameItemBinding
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.event.EventReportManager

internal class SmMyGameAc : BaseActivity<AcMyGameBinding>() {
    /**
     * This is the dialog currently shown, kept so that it can be dismissed before a new one
     * replaces it.
     */
    private var dia: DiaSignCongratulations? = null
    /**
     * This is the selected page index, which getTabView uses to style a tab as it is created.
     */
    private var currentPosition = 0
    val pageName = "mygame"
    /**
     * The fragments are created once with the activity, and createFragment returns these same
     * instances. Their order must match stringList.
     */
    private val fmList = listOf(
        GameRecordFm(),
        MyCollectFm.newInstance(
            false,
            pageName,
            com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_my_collect)
        ),
        OperationGuideFm.newInstance(false, pageName)
    )
    private val fmAda by lazy {
        object :
            FragmentStateAdapter(this@SmMyGameAc) {

            override fun getItemCount(): Int {
                return fmList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fmList[position]
            }
        }
    }
    /**
     * These are the tab titles, indexed by the same positions as fmList, so the two lists must
     * stay the same length and order.
     */
    val stringList = listOf(
        com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_game_record),
        com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_my_collect),
        com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_peration_guide)
    )

    /**
     * Inflates one tab view and styles it selected or unselected from currentPosition. The styling
     * has to agree with setTabSelected, which restyles tabs that already exist.
     */
    fun getTabView(position: Int): View {
        val inflate = TabMyGameItemBinding.inflate(LayoutInflater.from(this))
        val toShowStr = stringList[position]
        inflate.tvTitle.text = toShowStr
        inflate.tvTitle.setTextColor(if (position == currentPosition) Color.parseColor("#FFFFFF") else Color.parseColor("#FFFFFF"))
        inflate.tvTitle.paint.isFakeBoldText = position == currentPosition
        inflate.ivBottom.delegate.backgroundColor =
            if (position == currentPosition) Color.parseColor("#6842FF") else resources.getColor(R.color.transparent)
        return inflate.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.onClick {
            finish()
        }
        mBind.tvTitle.text = com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_my_game)
        mBind.tvSign.text = com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_daily_check_in_draws)
        mBind.viewPager2.let { vp ->
            vp.adapter = fmAda
            // The limit equals the page count, so all three pages stay created while the user
            // switches between them.
            vp.offscreenPageLimit = fmList.size
            // Swiping is disabled, so pages change only through the tabs.
            vp.isUserInputEnabled = false
            mBind.viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    setTabSelected(position)
                }
            })

            // autoRefresh and smoothScroll are both false, and the lambda gives each tab its
            // custom view when the mediator attaches.
            TabLayoutMediator(
                mBind.tab, mBind.viewPager2,
                false,
                false
            ) { tab, postion ->
                tab.customView = getTabView(postion)
            }.attach()
            // Selecting page 0 without animation matches the initial currentPosition of 0, so the
            // first tab starts styled as selected.
            mBind.viewPager2.setCurrentItem(0, false)
        }
    }

    override fun isBlack(): Boolean {
        return false
    }

    /**
     * This holds the time the page became visible. onResume resets it, and onPause reports the
     * elapsed time. For example, resuming at 10000 ms and pausing at 73500 ms gives 63500 / 1000 =
     * 63 seconds, because the Long division truncates.
     */
    var duration = System.currentTimeMillis()
    override fun onBindViewClick() {
        super.onBindViewClick()
        // Each click logs an event, then refreshes the VIP time before it decides whether a
        // sign-in request is needed.
        mBind.tvSign.onClick {

            EventReportManager.getInstance()
                .addEvent("mygame_signin_click", pageName)
            PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                override fun onSuccess(bean: SmVipTimeBean) {
                    runOnUiThread {
                        mBind.ivSignDot show !bean.alreadySignIn
                    }
                    // The return leaves only this onSuccess, so no sign request is sent when the
                    // user has already signed in today.
                    if (bean.alreadySignIn) {
                        runOnUiThread {
                            Toast.makeText(
                                this@SmMyGameAc,
                                com.brinotor.smlibrary.browser.lib.utils.getString(R.string.sm_today_aready_sign),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        return
                    }

                    // A successful sign-in hides the dot and shows a congratulations dialog filled
                    // with the returned bean.
                    PostDataUtils.sign(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                        override fun onSuccess(bean: SmVipTimeBean) {
                            runOnUiThread {
                                mBind.ivSignDot show false
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                // Any earlier dialog is dismissed first, so only one dialog is
                                // held in dia at a time.
                                dia?.dismiss()
                                dia = DiaSignCongratulations(this@SmMyGameAc)
                                dia?.setData(bean)
                                dia?.show()
                            }
                        }

                        override fun onError(message: String?) {

                        }

                    })
                }

                override fun onError(message: String?) {

                }

            })
        }
        // This runs once when the views are bound, so the dot reflects the sign-in state before
        // any click.
        PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
            override fun onSuccess(bean: SmVipTimeBean) {
                runOnUiThread {
                    mBind.ivSignDot show !bean.alreadySignIn
                }
            }

            override fun onError(message: String?) {

            }

        })
    }

    /**
     * Reports the seconds since the last onResume.
     */
    override fun onPause() {
        super.onPause()
        EventReportManager.getInstance()
            .addEvent(
                "page_duration",
                pageName,
                "duration_time" to (System.currentTimeMillis() - duration) / 1000
            )
    }

    /**
     * Restarts the duration timer each time the page is shown and logs a page view.
     */
    override fun onResume() {
        super.onResume()
        duration = System.currentTimeMillis()
        EventReportManager.getInstance()
            .addEvent("page_view", pageName
            )
    }


    /**
     * Loops over every tab. For example, with position 1, tab 1 gets the highlight bar and a bold
     * title, while tabs 0 and 2 get a transparent bar and normal weight.
     */
    fun setTabSelected(position: Int) {
        val tabCount = mBind.tab.tabCount
        for (i in 0 until tabCount) {
            val tabAt = mBind.tab.getTabAt(i)
            tabAt?.customView?.findViewById<RoundView?>(R.id.iv_bottom)?.delegate?.backgroundColor =
                if (i == position) Color.parseColor("#6842FF") else resources.getColor(R.color.transparent)
            tabAt?.customView?.findViewById<TextView?>(R.id.tv_title)?.setTextColor(if (position == i) Color.parseColor("#FFFFFF") else Color.parseColor("#FFFFFF"))
            tabAt?.customView?.findViewById<TextView?>(R.id.tv_title)?.paint?.isFakeBoldText =
                position == i
        }
    }
}
