package com.telnevio.smartv3.ui.status

import android.content.Intent
import android.os.Bundle
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.ui.status.bg.BloodGlucoseMeasurementActivity
import com.telnevio.smartv3.ui.status.item.BloodGlucoseItem
import com.telnevio.smartv3.ui.status.item.ElectrocardiogramItem
import com.telnevio.smartv3.ui.status.item.EnergyRatingItem
import com.telnevio.smartv3.ui.status.item.HrvLineChartItem
import com.telnevio.smartv3.ui.status.item.StepItem
import com.telnevio.smartv3.ui.status.item.TemperatureItem

/**
 * The Status tab: the day's health cards. A card opens the screen of its measurement; a pull
 * refreshes every card.
 */
class CofitStatusFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_srf_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = R.id.srf

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // The watch's measurements pick the cards; the energy card hides itself without the function, and
        // the steps card always shows.
        val functions = ProductManager.mSupportStatusFunction.split(",")
        renderAdapter {
            if (functions.contains(ProductManager.ECG)) {
                dslItem(ElectrocardiogramItem()) {
                    itemClick = { startActivity(Intent(mActivity, ElectrocardiogramV3Activity::class.java)) }
                }
            }
            if (functions.contains("hrv")) {
                dslItem(HrvLineChartItem())
            }
            if (functions.contains(ProductManager.TEMPERATURE)) {
                dslItem(TemperatureItem()) {
                    itemClick = { startActivity(Intent(mActivity, TemperatureActivity::class.java)) }
                }
            }
            if (functions.contains(ProductManager.BLOOD_GLUCOSE)) {
                dslItem(BloodGlucoseItem()) {
                    itemClick = { startActivity(Intent(mActivity, BloodGlucoseMeasurementActivity::class.java)) }
                }
            }
            dslItem(EnergyRatingItem()) {
                itemClick = { startActivity(Intent(mActivity, EnergyRatingActivity::class.java)) }
            }
            dslItem(StepItem()) {
                itemClick = { startActivity(Intent(mActivity, StepActivity::class.java)) }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        dslAdapter.notifyDataSetChanged()
        refreshLayout.isRefreshing = false
    }
}
