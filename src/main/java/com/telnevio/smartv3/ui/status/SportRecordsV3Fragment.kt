/*
 * Shows one period's sport records by extending SportRecordsV2Fragment with its own layouts and
 * row binding. It registers with EventBus in init and unregisters in onDestroy. loadSportRecords
 * branches on the period: ALL hides the previous and next buttons and uses the base loader, while
 * other periods call update and show a tappable period title that opens a calendar popup.
 * onTimePeriodChange turns a calendar, offset and period into a timestamp range and refills
 * sportRecordList, filtered further when mArg1 is above -1. setItemView fills one row from a
 * SportRecordData: icon, mode name, start time, value line, duration line and source icon.
 */
package com.telnevio.smartv3.ui.status

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventBus
import com.android.mltcode.paycertificationapi.SportModeType
import com.android.mltcode.paycertificationapi.SportModeUtils
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.SportRecordItemCommonData
import com.telnevio.smartv3.model.getSportRecordList
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.ui.status.fragment.SportRecordsV2Fragment
import com.telnevio.smartv3.util.TimePeriod

import java.util.Calendar

/**
 * Sport records list for one time period
 */
class SportRecordsV3Fragment : SportRecordsV2Fragment() {

    override fun layoutId(): Int {
        return com.telnevio.smartv3.R.layout.fragment_rv_records_v3
    }

    override fun getItemLayout(): Int = R.layout.status_item_sport_record_detail_v3


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Paired with the unregister in onDestroy, so the fragment stays registered for its whole
        // life after init.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun loadSportRecords() {
        // The ALL period has no previous or next step, so paging is hidden and a fixed label
        // replaces the period title.
        if (mTimePeriod == TimePeriod.ALL) {
            btnPre.visibility = View.INVISIBLE
            btnNext.visibility = View.INVISIBLE
            super.loadSportRecords()
            tvCurrent.text = getString(R.string.all)
            // Passing four nulls removes any left, top, right or bottom drawable from the label.
            tvCurrent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            update(mCalendar, mOffset, mTimePeriod)
            tvCurrent.text = DefaultSettings2.getPeriodTitle(mCalendar, mOffset, mTimePeriod)
            tvCurrent.setOnClickListener {
                showCalendarPopop()
            }
        }
    }

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): MutableList<SportRecordData> {
        // The old list is cleared and competitionSelectionTime is set to true on every period
        // change, before the new query runs.
        sportRecordList.clear()
        competitionSelectionTime = true
        // range[0] and range[1] are passed as the start and end of the query, in that order.
        val range = DefaultSettings2.period2Timestamp(calendar, timePeriod, offset)
      // When mArg1 is above -1, the query gets the fixed third argument 116; otherwise only the
      // range is passed.
      sportRecordList = if(mArg1>-1){
            getSportRecordList(range[0],range[1],116)
        }else{
            getSportRecordList(range[0], range[1])
        }
        return sportRecordList


    }

    override fun setItemView(itemHolder: DslViewHolder,itemData: SportRecordItemCommonData,sportRecordData: SportRecordData) {
        // The row views may be missing from the item layout, so every lookup is handled as
        // nullable.
        val sportIconImg: ImageView? = itemHolder.img(R.id.record_sports_icon)
        if (sportIconImg != null) {
            Glide.with(sportIconImg.context).load(getWorkoutImage(sportIconImg.context, sportRecordData)).into(sportIconImg)
        }
        // Indoor modes get an orange circle behind the icon; all other modes get a green one.
        if(SportModeUtils.isIndoor(sportRecordData.mMode)) {
            sportIconImg?.setBackgroundResource(R.drawable.shape_sport_oval_orange_bg)
        }else{
            sportIconImg?.setBackgroundResource(R.drawable.shape_sport_oval_green_bg)
        }
       val sportTitle: TextView? = itemHolder.tv(R.id.record_sports_title)
        sportTitle?.text = DeviceFeatures.getSportModeName(sportRecordData.mMode)
        val sportStartTime = itemHolder.tv(R.id.record_sports_time)
        sportStartTime?.text =  DefaultSettings2.getDateFormat().format(sportRecordData.mStartTime)
        if (SportModeType.isDistanceSport(sportRecordData.mMode)) {
            // The stored AppUser JSON is read for each distance row; if Gson returns null, a
            // default AppUser supplies the unit.
            val gsonStr = AppPreferences.getUserPrefs().getString(AppUser::class.java.name)
            val appUser = Gson().fromJson(gsonStr, AppUser::class.java) ?: AppUser()

            val distanceStr = BoolTextFormatter.formatDistance(sportRecordData.mDistance, appUser.unit).toString()

            val sportValue = itemHolder.tv(R.id.record_sports_value)
            sportValue?.text = "$distanceStr" + getString(BoolTextFormatter.getUnitNameRes(appUser.unit))

            val sportTime = itemHolder.tv(R.id.record_sports_duration)

            // Calories are divided by 1000 and duration is multiplied by 1000 before formatting;
            // the same scaling is used in the non-distance branch.
            sportTime?.text = "${sportRecordData.mCalorie / 1000}${getString(R.string.kcal)} | " + DefaultSettings2.formatDuration(sportRecordData.mDuration * 1000)

        } else {
            val sportValue = itemHolder.tv(R.id.record_sports_value)
            // Sports without distance show calories as the main value and the duration alone below
            // it.
            sportValue?.text = "" + "${sportRecordData.mCalorie / 1000}${getString(R.string.kcal)}"
            val sportTime = itemHolder.tv(R.id.record_sports_duration)
            sportTime?.text = DefaultSettings2.formatDuration(sportRecordData.mDuration * 1000)
        }
        val sourceImg = itemHolder.img(R.id.abh_sport_source_icon)
        if (sourceImg != null) {
            // An mSource of 1 shows the watch icon; any other value shows the phone icon.
            Glide.with(sourceImg.context).load(if (sportRecordData.mSource == 1) R.drawable.sport_watch_icon else R.drawable.sport_phone_icon).into(sourceImg)
        }

    }

    companion object {
        private const val TAG = "SportRecordsV3Fragment"
    }
}
