/*
 * Shows a card with the day's energy rating. It displays the time of the first record returned and
 * the highest score of the day, and selects that score's level on a segmented progress bar.
 * bindView caches the views and context, which initView needs, so bindView must run first.
 * initView reloads the data each time it is called, including on a "DAILY_ENERGY_RATING_CHANGE"
 * event.
 */
package com.telnevio.smartv3.ui.status.item

import android.content.Context
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.EnergyRatingDao
import com.telnevio.smartv3.db.entity.EnergyRating
import com.telnevio.smartv3.model.getEnergyRatingColorLevel
import com.telnevio.smartv3.model.getEnergyRatingLevel
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.EnergySegmentProgressView
import com.telnevio.smartv3.view.text.DINCondBold

class EnergyRatingItem : BaseDslItem() {

    private val mEnergyRatingDao: EnergyRatingDao = MyDb.mDatabase.energyRating()
    lateinit var mContext: Context

    private lateinit var energyRatingLastTime: DINCondBold
    private lateinit var energyRatingLastValue: DINCondBold

    // 分段进度条相关
    private lateinit var mSegmentProgressView: EnergySegmentProgressView
    override fun layoutId() = R.layout.status_item_energy_tating

    override val initEvent = true

    lateinit var range: LongArray
    lateinit var energyRatingList: List<EnergyRating>

    override fun bindView(itemHolder: DslViewHolder) {
        energyRatingLastTime = itemHolder.v(R.id.tempLastTime)!!
        energyRatingLastValue = itemHolder.v(R.id.tempLastValue)!!
        mSegmentProgressView = itemHolder.v(R.id.sw_segmentProgress)!!
        mContext = itemHolder.context
    }

    override fun initView() {
        // Hiding the item for unsupported devices does not stop the loading below, which still
        // runs.
        itemHidden = !DeviceFeatures.supportsEnergyRating()
        val energyRatingLevelColors = getEnergyRatingColorLevel(mContext)
        mSegmentProgressView.setSelectColorList(energyRatingLevelColors)
        range = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
        energyRatingList = mEnergyRatingDao.getEnergyRating(range[0], range[1])
        if (energyRatingList.isEmpty()) {
            energyRatingLastTime.setText(R.string.data_none)
            energyRatingLastValue.setText(R.string.data_none)
            // An index of −1 is passed when there are no records, in place of a level.
            mSegmentProgressView.setSelectIndex(-1)
            return
        }

        // The time shown comes from the first record, while the value comes from the
        // highest-scoring record. These can be different records.
        energyRatingLastTime.setText(
            DefaultSettings2.getTimeFormat().format(energyRatingList.first().mTime)
        )

        // The empty case has already returned, so maxBy has at least one element. With scores 40,
        // 85 and 60, the record with 85 is chosen.
        val maxEnergyRatingData = energyRatingList.maxBy { it.mScore }

        energyRatingLastValue.setText(maxEnergyRatingData.mScore.toString())
        // Maps the score to the index of the segment to select.
        val index = getEnergyRatingLevel(maxEnergyRatingData.mScore)
        mSegmentProgressView.setSelectIndex(index)

    }

    @EventSubscribe(tag = "DAILY_ENERGY_RATING_CHANGE")
    fun onDataChanged(data: Any) {
        LogUtils.v("SWEnergyRatingItem onDataChanged")
        initView()
    }
}
