/*
 * Shows heart-rate zone ranges from the first stored workout whose personal-zone list holds a
 * positive value, or a placeholder view when no workout qualifies. initView sets the title, then
 * reads every workout from the DAO in a lifecycle coroutine, picks one and switches between the
 * two layouts while filling five range labels. The lazy view bindings look up their views on first
 * access, so they must not be read before the layout is set.
 */
package com.telnevio.smartv3.ui.sport

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.WorkoutDao
import kotlinx.coroutines.launch

class HeartRateZonesActivity : BaseActivity() {

    private val mHeartRateZonesLayout:View by lazy { findViewById(R.id.show_heart_rate_ll) }
    private val mHeartRateNullLayout:View by lazy {findViewById(R.id.show_heart_rate_null_ll)}
    private val mWorkoutDao: WorkoutDao by lazy { MyDb.mDatabase.workoutDao() }
    private val abhTitleCenter:TextView by lazy {findViewById(R.id.abh_title_center)}
    private val mValue1:TextView by lazy {findViewById(R.id.hr_value_1)}
    private val mValue2:TextView by lazy {findViewById(R.id.hr_value_2)}
    private val mValue3:TextView by lazy {findViewById(R.id.hr_value_3)}
    private val mValue4:TextView by lazy {findViewById(R.id.hr_value_4)}
    private val mValue5:TextView by lazy {findViewById(R.id.hr_value_5)}



    override fun layoutId(): Int {
        return R.layout.activity_heart_rate_zones
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        abhTitleCenter.text = setTitle()

        lifecycleScope.launch {
            val liveData = mWorkoutDao.getList()
            // first workout that has at least one positive personal zone value
            val workoutEntity = liveData.firstOrNull {
                (it.mPersonalZone?.size ?: 0) > 0 && it.mPersonalZone?.find { zone -> zone > 0 } != null
            }
            if(workoutEntity == null){
                mHeartRateZonesLayout.visibility = View.GONE
                mHeartRateNullLayout.visibility = View.VISIBLE
            }else{
                // Not null here, because the filter already required a non-empty list.
                val hrList = workoutEntity.mPersonalZone!!
                // Indices 1 through 6 are read below, so the list needs at least seven entries; a
                // shorter list shows the placeholder.
                if(hrList.size > 6){
                    mHeartRateZonesLayout.visibility = View.VISIBLE
                    mHeartRateNullLayout.visibility = View.GONE
                    // Each label runs from one above the lower boundary up to the upper one, so
                    // boundaries 150 and 170 at indices 5 and 6 give "151~170". mValue1 shows the
                    // highest zone.
                    mValue1.text = ("${hrList[5] + 1}~${hrList[6]}")
                    mValue2.text = ("${(hrList[4] + 1)}~${(hrList[5])}")
                    mValue3.text = ("${(hrList[3] + 1)}~${(hrList[4])}")
                    mValue4.text = ("${(hrList[2] + 1)}~${(hrList[3])}")
                    // The lowest zone keeps index 1 as its lower bound, with no +1.
                    mValue5.text = ("${(hrList[1])}~${(hrList[2])}")
                }else{
                    mHeartRateZonesLayout.visibility = View.GONE
                    mHeartRateNullLayout.visibility = View.VISIBLE
                }
            }
        }


    }


    fun onTitleLeftClick(view: View){
        finish()
    }

    fun onTitleRightClick(view: View){

    }


    fun setTitle():String{
        return getString(R.string.hr_zone)
    }
}
