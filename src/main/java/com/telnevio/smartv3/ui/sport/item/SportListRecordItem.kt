/*
 * Shows a summary card for one workout taken from the local database, with a link to the full
 * record list. bindView caches the card's views, and initView then fills them. initView returns
 * early until bindView has stored recordLayout, so bindView must run first. initView takes the
 * first entry of the DAO's list and fills the icons, title, start time and metrics, or shows a
 * no-data state when the table is empty. An event tagged "workout_change" runs the same query and
 * fill again, so the card follows database changes.
 */
package com.telnevio.smartv3.ui.sport.item

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.SportModeUtils
import com.android.mltcode.paycertificationapi.convertDistance
import com.android.mltcode.paycertificationapi.formatDuration
import com.android.mltcode.paycertificationapi.getDateTimeFormat
import com.android.mltcode.paycertificationapi.getDistanceUnitRes
import com.android.mltcode.paycertificationapi.isOrangeIconMode
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.WorkoutDao
import com.telnevio.smartv3.db.entity.Workout
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.ui.sport.SportDetailV2Activity
import com.telnevio.smartv3.ui.status.SportRecordsV3Activity
import com.telnevio.smartv3.util.getResString

class SportListRecordItem : BaseDslItem() {

    /**
     * Taken from the record layout in bindView; being lateinit, any read before bindView throws.
     */
    lateinit var mContext: Context
    /**
     * Lazy, so the database is first touched by the first initView query, not when the item is
     * created.
     */
    private val mWorkoutDao: WorkoutDao by lazy { MyDb.mDatabase.workoutDao() }

    private var recordLayout: View? = null
    var moreRecordLayout: View? = null
    var workoutLayout: View? = null
    /**
     * Holds the last loaded workout; the detail click listener reads it when tapped, not when the
     * listener is set.
     */
    var mWorkout: Workout? = null
    private var sourceIcon: ImageView? = null
    private var sportIcon: ImageView? = null
    private var sportTitle: TextView? = null
    private var sportStartTime: TextView? = null
    private var sportDistance: TextView? = null
    private var sportCalorieDuration: TextView? = null

    override val initEvent: Boolean = true

    override fun layoutId(): Int {
        return R.layout.sport_list_item_record
    }

    override fun bindView(itemHolder: DslViewHolder) {
        // The !! requires the layout to contain sport_records_ll; a non-null recordLayout is also
        // the sign initView checks to know the views are bound.
        recordLayout = itemHolder.v<View>(R.id.sport_records_ll)!!
        mContext = recordLayout!!.context
        moreRecordLayout = itemHolder.v(R.id.sport_records_more)
        sportIcon = itemHolder.v(R.id.record_sports_icon)
        workoutLayout = itemHolder.v(R.id.data_workout)
        sportTitle = itemHolder.v(R.id.record_sports_title)
        sportStartTime = itemHolder.v(R.id.record_sports_time)
        sportDistance = itemHolder.v(R.id.record_sports_value)
        sportCalorieDuration = itemHolder.v(R.id.record_sports_duration)
        sourceIcon = itemHolder.v(R.id.abh_sport_source_icon)

    }

    @EventSubscribe(tag = "workout_change")
    fun onWorkoutChanged(data: Any) {
        LogUtils.v("onWorkoutChanged")

        // Runs the query and fill again, so a changed table is shown without rebinding.
        initView()
    }

    override fun initView() {
        if (recordLayout == null) return
        // Null when the table has no rows, which selects the no-data branch below.
        mWorkout = mWorkoutDao.getDescList().firstOrNull()
        if (mWorkout != null) {

            sportIcon?.let { s ->
                sportIcon?.visibility = View.VISIBLE
                // The mode is wrapped in a SportRecordData because getWorkoutImage takes a record,
                // not a bare mode.
                Glide.with(mContext).load(
                    getWorkoutImage(
                        mContext,
                        SportRecordData().apply { mMode = mWorkout!!.mMode }
                    )
                ).into(sportIcon!!)
            }
            sourceIcon?.let {
                it.visibility = View.VISIBLE
                // A source of 0 shows the watch icon; any other value shows the phone icon.
                Glide.with(it.context)
                    .load(if (mWorkout!!.mSource == 0) R.drawable.sport_watch_icon else R.drawable.sport_phone_icon)
                    .into(sourceIcon!!)

            }
            // The icon's background colour depends only on the mode, so both states must be set
            // here for a reused view.
            if (mWorkout!!.mMode.isOrangeIconMode()) {
                sportIcon?.setBackgroundResource(R.drawable.shape_sport_oval_orange_bg)
            } else {
                sportIcon?.setBackgroundResource(R.drawable.shape_sport_oval_green_bg)
            }

            sportTitle?.let {
                it.text = DeviceFeatures.getSportModeName(mWorkout!!.mMode)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.abh_text_color))
            }

            sportStartTime?.text = getDateTimeFormat().format(mWorkout!!.mStart)

            // Distance-based sports show the distance, the others show the calories instead
            if (SportModeUtils.isDistanceMode(mWorkout!!.mMode)) {
                val utils =
                    AppPreferences.getUserSp()
                val defaultUser = AppUser()
                // Gson returns null when no user was saved under this key, so a default AppUser
                // supplies the unit instead.
                val user = Gson().fromJson(utils.getString(AppUser::class.java.name), AppUser::class.java)
                    ?: defaultUser

                // The stored distance is converted to the user's unit and then given that unit's
                // label string.
                val distance = mWorkout!!.mDistance.convertDistance(user.unit).toString()
                sportDistance?.text =
                    distance + getResString(user.unit.getDistanceUnitRes())
                // The calorie value is divided by 1000 and the duration multiplied by 1000 before
                // formatting; the else branch scales them the same way, so a change to either must
                // be made in both.
                sportCalorieDuration?.text =
                    (mWorkout!!.mCalorie / 1000).toString() + getResString(R.string.kcal) + " | " + (mWorkout!!.mDuration * 1000).formatDuration()

            } else {
                sportDistance?.text =
                    (mWorkout!!.mCalorie / 1000).toString() + getResString(R.string.kcal)
                sportCalorieDuration?.text =
                    (mWorkout!!.mDuration * 1000).formatDuration()
            }


            // A tap opens the detail screen with the id of whatever mWorkout holds at that moment.
            workoutLayout?.setOnClickListener {
                val intent = Intent(recordLayout?.context, SportDetailV2Activity::class.java)
                intent.putExtra("mArg1", mWorkout!!.mId)
                workoutLayout?.context?.startActivity(intent)
            }

        } else {
            // Removing the listener stops a tap on the empty card from reaching the !! on a null
            // mWorkout.
            workoutLayout?.setOnClickListener(null)
            sourceIcon?.visibility = View.GONE
            sportIcon?.visibility = View.GONE
            sportTitle?.let {
                it.text = getResString(R.string.no_data)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.line_color))
            }

            // Clearing the texts keeps values from an earlier workout off the no-data card.
            sportStartTime?.text = ""
            sportDistance?.text = ""
            sportCalorieDuration?.text = ""
        }

        // Set in both states, so the full record list is always reachable.
        moreRecordLayout?.setOnClickListener {
            val intent = Intent(recordLayout?.context, SportRecordsV3Activity::class.java)
            recordLayout?.context?.startActivity(intent)
        }
    }

}
