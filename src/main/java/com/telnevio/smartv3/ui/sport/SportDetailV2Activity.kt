package com.telnevio.smartv3.ui.sport

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutName

/** One workout (mArg1 is its id): its mode, start, distance, duration and calories on the top panel. */
class SportDetailV2Activity : BaseActivity() {
    private val topPanel: LinearLayout by lazy { findViewById(R.id.top_panel) }

    override fun layoutId(): Int = R.layout.activity_sport_detail_v2

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        val workout = MyDb.mDatabase.workoutDao().getList().firstOrNull { it.mId == mArg1 } ?: return
        val unit = (AppPreferences.getPreferences().getString(AppUser::class.java.name)?.let {
            Gson().fromJson(it, AppUser::class.java)
        } ?: AppUser()).unit
        val lines = listOf(
            getString(getWorkoutName(this, SportRecordData(mMode = workout.mMode))),
            DefaultSettings2.createDateFormat().format(workout.mStart),
            BoolTextFormatter.formatDistance(workout.mDistance, unit).toString() + getString(BoolTextFormatter.distanceUnitRes(unit)),
            DefaultSettings2.formatDuration(workout.mDuration * 1000),
            (workout.mCalorie / 1000).toString() + getString(R.string.kcal)
        )
        topPanel.orientation = LinearLayout.VERTICAL
        lines.forEach { topPanel.addView(TextView(this).apply { text = it }) }
    }
}
