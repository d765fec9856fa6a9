package com.telnevio.smartv3.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.valrevia.smable3.component.BleConnector
import com.telnevio.smartv3.ui.order.OrderDetailActivity

/**
 * The Me tab: the help rows (contact us, FAQ, help, talk), the orders row and the account rows
 * (user info, feedback, about), each shown as the project's switches say and opening its screen.
 */
class CofitMeFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_me_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = R.id.srf

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        renderAdapter {
            dslItem(R.layout.me_item_middle) {
                itemBindOverride = { holder, _, _, _ ->
                    holder.row(R.id.btContactUs, ProjectManager.isShowContactUs) { ProjectManager.toContactUs(mActivity) }
                    holder.row(R.id.btFAQ, ProjectManager.isShowFaq()) { ProjectManager.toFaqActivity(mActivity) }
                    holder.row(R.id.btHelp, ProjectManager.isShowHelp) { ProjectManager.toHelpActivity(mActivity) }
                    holder.row(R.id.btTalk, ProjectManager.isShowTalk) { ProjectManager.toTalkActivity(mActivity) }
                }
            }
            dslItem(R.layout.co_fit_me_item_user_order) {
                itemBindOverride = { holder, _, _, _ ->
                    holder.row(R.id.btUserOrder, true) { startActivity(Intent(mActivity, OrderDetailActivity::class.java)) }
                }
            }
            dslItem(R.layout.main_me_item_bottom) {
                itemBindOverride = { holder, _, _, _ ->
                    holder.row(R.id.btUserInfo, ProjectManager.isShowUserInfoItem) { ProjectManager.toPersonalInformationActivity(mActivity) }
                    holder.row(R.id.btFeedBack, ProjectManager.isShowFeedback) { ProjectManager.toFeedbackActivity(mActivity) }
                    holder.row(R.id.btAbout, true) { ProjectManager.toAboutActivity(mActivity) }
                    // The repairs of the bound watch: the server's package, then the platform's repair screen
                    holder.row(R.id.btFont, BleConnector.isBound() && ProductManager.getMSupportFontRepair()) {
                        BleActionGuard.runIfConnected { DeviceInfoChecker.checkFontRepair(mActivity) }
                    }
                    holder.row(R.id.btUiRepair, BleConnector.isBound() && ProductManager.mSupportUIRepair) {
                        BleActionGuard.runIfConnected { DeviceInfoChecker.checkUiRepair(mActivity) }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        dslAdapter.notifyDataSetChanged()
        refreshLayout.isRefreshing = false
    }

    /** Called by the main screen when this tab becomes the shown page: the rows are bound again. */
    fun onFragmentVisibilityChanged(visible: Boolean) {
        if (visible) dslAdapter.notifyDataSetChanged()
    }

    private fun DslViewHolder.row(id: Int, shown: Boolean, open: () -> Unit) {
        val view = v<View>(id) ?: return
        view.visibility = if (shown) View.VISIBLE else View.GONE
        view.setOnClickListener { open() }
    }
}
