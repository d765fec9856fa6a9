/*
 * Builds the personal-record rows for one sport from a list of Workout entities.
 * getMySportRecordList reads the user's unit setting from stored preferences and then chooses one
 * builder by mode. Each builder appends MySportRecordList rows to the ArrayList it is given, in a
 * fixed order, so the position of a row identifies its kind. Distance-band rows come from
 * getItemTime, which picks the fastest workout inside a band. getTime turns that workout's
 * duration into hours-and-minutes text, and unit 0 selects the km or metre labels while any other
 * value selects the mi, feet or yd labels.
 */
package com.telnevio.smartv3.model

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.CoroutineDispatchers
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.Workout
import com.telnevio.smartv3.util.getStringRes
import kotlinx.coroutines.withContext

/**
 * Holds no state: each function depends only on its arguments, string resources and, in
 * getMySportRecordList, the stored user record.
 */
object MySportRecordModel {


    /**
     * Appends eight rows: farthest distance, longest duration, four bands with lower bounds 3000,
     * 5000, 10000 and 30000, then two placeholder marathon rows. The farthest distance found first
     * is passed to every band lookup.
     */
    internal fun getSportRecordRunning(
        mItem: List<Workout>,
        workouts: ArrayList<MySportRecordList>,
        unit: Int,
    ) {
        // maxByOrNull gives null for an empty list; the row then carries id -1 and date 0, and
        // because distance falls back to 0 it shows data_none.
        val farthest = mItem.maxByOrNull { it.mDistance }
        val distance = farthest?.mDistance ?: 0
        // The value is the formatted distance followed by the label from distanceUnitRes. A
        // farthest distance of 0 shows data_none even when a workout exists.
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon_dis,
                getStringRes(R.string.sport_farthest_distance),
                farthest?.mId ?: -1,
                value = if (distance != 0) BoolTextFormatter.formatDistance(
                    distance,
                    unit
                ).toString() + getStringRes(BoolTextFormatter.distanceUnitRes(unit)) else getStringRes(R.string.data_none),
                date = farthest?.mStart ?: 0L
            )
        )
        // Longest duration is chosen independently of distance, so this row may name a different
        // workout than the row above.
        val prolonged = mItem.maxByOrNull { it.mDuration }
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon_time,
                getStringRes(R.string.sport_max_duration),
                prolonged?.mId ?: -1,
                value = getTime(prolonged?.mDuration ?: 0),
                date = prolonged?.mStart ?: 0L
            )
        )

        // Band 3000..5000 is labelled and ruled by its lower bound. The Triple's third, first and
        // second parts give the workout id, duration and start time.
        val timeSpan5 = getItemTime(distance, 3000, 5000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 3000),
                timeSpan5.third,
                value = getTime(timeSpan5.first),
                date = timeSpan5.second,
                ruler = BoolTextFormatter.rulerNumber(3000, unit).toInt()
            )
        )
        // Bounds are inclusive in getItemTime, so a workout of exactly 5000 competes both here and
        // in the 3000..5000 band.
        val timeSpan10 = getItemTime(distance, 5000, 10000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 5000),
                timeSpan10.third,
                value = getTime(timeSpan10.first),
                date = timeSpan10.second,
                ruler = BoolTextFormatter.rulerNumber(5000, unit).toInt()
            )
        )
        // This band jumps from 10000 to 30000, so a 21000 workout, for example, competes only
        // here.
        val timeHalfMarathon = getItemTime(distance, 10000, 30000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 10000),
                timeHalfMarathon.third,
                value = getTime(timeHalfMarathon.first),
                date = timeHalfMarathon.second,
               ruler =  BoolTextFormatter.rulerNumber(10000, unit).toInt()
            )
        )
        // The last band stops at 60000, so longer workouts appear in no band row.
        val timeMarathon = getItemTime(distance, 30000, 60000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 30000),
                timeMarathon.third,
                value = getTime(timeMarathon.first),
                date = timeMarathon.second,
               ruler =  BoolTextFormatter.rulerNumber(30000, unit).toInt()
            )
        )

        // The two marathon rows pass no workout id or date and leave them to the constructor's
        // defaults; they always show "--" whatever mItem holds.
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon_half_marathon,
                getStringRes(R.string.fastest_half_marathon_time),
                value = "--",
            )
        )
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon_all_marathon,
                getStringRes(R.string.fastest_full_marathon_time),
                value = "--",
            )
        )
    }

    /**
     * For unit 0 returns the metre value unchanged as text. Otherwise it multiplies by 3.28 for
     * feet and truncates toward zero with toInt, so 100 gives about 328.
     */
    private fun metreToRulerQCY(distance: Int, unit: Int): String {
        return if (unit == 0) {
            distance.toString()
        } else {
            (distance * 3.28).toInt().toString()
        }
    }


    /**
     * Builds the swimming band label by putting the number from metreToRulerQCY into
     * fastest_m_time for unit 0 or fastest_ft_time otherwise.
     */
    fun getSwimmingDistanceUnit(unit: Int, distance: Int): String = metreToRulerQCY(distance, unit).let {
        if (unit == 0) StringUtils.getString(R.string.fastest_m_time, it) else StringUtils.getString(R.string.fastest_ft_time, it)
    }
    /**
     * Float form of the same conversion, used for the swimming rows' ruler. Callers truncate it
     * with toInt, so 750 with unit 1 gives about 2460.
     */
    fun metreToRulerNumber(distance: Int, unit: Int): Float {
        return if (unit == 0) {
            distance.toFloat()
        } else {
            distance * 3.28f
        }
    }
    /**
     * Appends nine rows: farthest distance, longest duration, then seven bands with lower bounds
     * 100, 400, 750, 1000, 1500, 3800 and 4000. Band labels and rulers come from
     * getSwimmingDistanceUnit and metreToRulerNumber instead of BoolTextFormatter.
     */
    internal fun getSportRecordSwimming(
        mItem: List<Workout>,
        iSportRecordList: ArrayList<MySportRecordList>,
        unit: Int
    ) {
        val farthest = mItem.maxByOrNull { it.mDistance }
        val distance = farthest?.mDistance ?: 0
        // Unlike running and cycling, the farthest value uses formatDistanceValue with the
        // getMiDistanceUnit label, not formatDistance with distanceUnitRes.
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon_cyc,
                getStringRes(R.string.sport_farthest_distance),
                farthest?.mId ?: -1,
                value = if (distance != 0) BoolTextFormatter.formatDistanceValue(
                    distance,
                    unit
                )+getStringRes(getMiDistanceUnit(unit)) else getStringRes(R.string.data_none),
                date = farthest?.mStart ?: 0L
            )
        )
        val prolonged = mItem.maxByOrNull { it.mDuration }
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon_time,
                getStringRes(R.string.sport_max_duration),
                prolonged?.mId ?: -1,
                value = getTime(prolonged?.mDuration ?: 0),
                date = prolonged?.mStart ?: 0L
            )
        )

        // A farthest swim of 100 or less leaves even this first band empty, because getItemTime
        // needs the farthest distance to exceed the band start.
        val timeSpan5 = getItemTime(distance, 100, 400, mItem)
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSwimmingDistanceUnit(unit,100),
                timeSpan5.third,
                value = getTime(timeSpan5.first),
                date = timeSpan5.second,
                ruler = metreToRulerNumber(100, unit).toInt()
            )
        )
        val timeSpan10 = getItemTime(distance, 400, 750, mItem)
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSwimmingDistanceUnit(unit, 400),
                timeSpan10.third,
                value = getTime(timeSpan10.first),
                date = timeSpan10.second,
                ruler = metreToRulerNumber(400, unit).toInt()
            )
        )
        val timeHalfMarathon = getItemTime(distance, 750, 1000, mItem)
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSwimmingDistanceUnit(unit, 750),
                timeHalfMarathon.third,
                value = getTime(timeHalfMarathon.first),
                date = timeHalfMarathon.second,
                ruler =  metreToRulerNumber(750, unit).toInt()
            )
        )
        val timeMarathon = getItemTime(distance, 1000, 1500, mItem)
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSwimmingDistanceUnit(unit, 1000),
                timeMarathon.third,
                value = getTime(timeMarathon.first),
                date = timeMarathon.second,
                ruler =  metreToRulerNumber(1000, unit).toInt()
            )
        )
        val timeMarathon2 = getItemTime(distance, 1500, 3800, mItem)
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSwimmingDistanceUnit(unit, 1500),
                timeMarathon2.third,
                value = getTime(timeMarathon2.first),
                date = timeMarathon2.second,
                ruler =  metreToRulerNumber(1500, unit).toInt()
            )
        )
        // This band is narrow: a swim of exactly 4000 qualifies here and also for the 4000..10000
        // band below.
        val timeMarathon3 = getItemTime(distance, 3800, 4000, mItem)
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSwimmingDistanceUnit(unit, 3800),
                timeMarathon3.third,
                value = getTime(timeMarathon3.first),
                date = timeMarathon3.second,
                ruler =  metreToRulerNumber(3800, unit).toInt()
            )
        )
        val timeMarathon4 = getItemTime(distance, 4000, 10000, mItem)
        iSportRecordList.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSwimmingDistanceUnit(unit, 4000),
                timeMarathon4.third,
                value = getTime(timeMarathon4.first),
                date = timeMarathon4.second,
                ruler =  metreToRulerNumber(4000, unit).toInt()
            )
        )

    }

    /**
     * Appends nine rows: the same farthest and longest-duration rows as running, then seven bands
     * with lower bounds 3000, 5000, 10000, 40000, 90000, 130000 and 180000. The last band reaches
     * 1000000.
     */
    internal fun getSportRecordCycling(
        mItem: List<Workout>,
        workouts: ArrayList<MySportRecordList>,
        unit: Int
    ) {
        // An empty list or a farthest distance of 0 gives id -1, date 0 and data_none, as in the
        // running builder.
        val distanceSpan = mItem.maxByOrNull { it.mDistance }
        val distance = distanceSpan?.mDistance ?: 0
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon_dis,
                getStringRes(R.string.sport_farthest_distance),
                distanceSpan?.mId ?: -1,
                value = if (distance != 0) BoolTextFormatter.formatDistance(
                    distance,
                    unit
                ).toString() + getStringRes(BoolTextFormatter.distanceUnitRes(unit)) else getStringRes(R.string.data_none),
                date = distanceSpan?.mStart ?: 0L
            )
        )
        val prolonged = mItem.maxByOrNull { it.mDuration }
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon_time,
                getStringRes(R.string.sport_max_duration),
                prolonged?.mId ?: -1,
                value = getTime(prolonged?.mDuration ?: 0),
                date = prolonged?.mStart ?: 0L
            )
        )

        val timeSpan50 = getItemTime(distance, 3000, 5000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 3000),
                timeSpan50.third,
                value = getTime(timeSpan50.first),
                date = timeSpan50.second,
                ruler =  BoolTextFormatter.rulerNumber(3000, unit).toInt()
            )
        )

        val timeSpan10 = getItemTime(distance, 5000, 10000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 5000),
                timeSpan10.third,
                value = getTime(timeSpan10.first),
                date = timeSpan10.second,
                ruler = BoolTextFormatter.rulerNumber(5000, unit).toInt()
            )
        )

        // A 25000 ride falls only in this 10000..40000 band, so its speed is compared only with
        // rides from 10000 to 40000.
        val timeSpan200 = getItemTime(distance, 10000, 40000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 10000),
                timeSpan200.third,
                value = getTime(timeSpan200.first),
                date = timeSpan200.second,
                ruler = BoolTextFormatter.rulerNumber(10000, unit).toInt()
            )
        )

        val timeSpan100 = getItemTime(distance, 40000, 90000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 40000),
                timeSpan100.third,
                value = getTime(timeSpan100.first),
                date = timeSpan100.second,
                ruler = BoolTextFormatter.rulerNumber(40000, unit).toInt()
            )
        )

        val timeSpan300 = getItemTime(distance, 90000, 130000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 90000),
                timeSpan300.third,
                value = getTime(timeSpan300.first),
                date = timeSpan300.second,
                ruler = BoolTextFormatter.rulerNumber(90000, unit).toInt()
            )
        )

        val intentMarthon = getItemTime(distance, 130000, 180000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 130000),
                intentMarthon.third,
                value = getTime(intentMarthon.first),
                date = intentMarthon.second,
                ruler = BoolTextFormatter.rulerNumber(130000, unit).toInt()
            )
        )

        val intentMarthon384 = getItemTime(distance, 180000, 1000000, mItem)
        workouts.add(
            MySportRecordList(
                R.drawable.sport_record_icon, getSportDistanceUnit(unit, 180000),
                intentMarthon384.third,
                value = getTime(intentMarthon384.first),
                date = intentMarthon384.second,
                ruler = BoolTextFormatter.rulerNumber(180000, unit).toInt()
            )
        )
    }

    /**
     * first int 时长 s
     * second long 时间戳
     * third int workmodelid
     */
    private fun getItemTime(
        distance10: Int,
        spanS: Int,
        spanE: Int,
        mItem: List<Workout>,
    ): Triple<Int, Long, Int> {
        // These defaults are returned when no workout qualifies: duration 0, start 0 and id -1.
        // getTime then shows data_none for the row.
        var totleTime = 0
        var lTime = 0L
        var workid = -1
        // The band is searched only when the overall farthest distance is strictly above its
        // start. For example, a farthest of 4200 searches 3000..5000 but skips 5000..10000.
        if (distance10 > spanS) {
          // in spanS..spanE is an inclusive range, so a workout lying exactly on a boundary can
          // win two neighbouring bands.
          val element =   mItem.filter { it.mDistance in spanS..spanE }.maxByOrNull {
              // The fastest workout is the one of the highest speed: 3340 m in 831 s (4.02 m/s)
              // goes before 4200 m in 1800 s (2.33 m/s).
              it.mDistance.toDouble() / it.mDuration
          }
            // If no workout lies in the band, the defaults stay in place even though the guard
            // passed. For example, a farthest of 12000 with nothing between 5000 and 10000 leaves
            // the 5000 band empty.
            element?.let {
                totleTime = it.mDuration
                lTime = it.mStart
                workid = it.mId
            }
        }
        return Triple(totleTime, lTime, workid)
    }

    /**
     * Turns seconds into localized hours-and-minutes text and drops the leftover seconds. For
     * example, 3725 gives 1 hour and 2 minutes (3725 / 3600 = 1, 125 / 60 = 2). Zero means no
     * record and gives data_none.
     */
    private fun getTime(duration: Int): String {
        if (duration != 0) {
            val hour = duration / 3600
            val min = duration % 3600 / 60
            // Both parts are always included, so 600 reads as 0 hours and 10 minutes, and 59 reads
            // as 0 hours and 0 minutes.
            val sHour = Utils.getApp().getString(R.string.d_hours, hour)
            val sMinute = Utils.getApp().getString(R.string.d_minutes, min)
            return "$sHour$sMinute"
        } else {
            return getStringRes(R.string.data_none)
        }

    }

    /**
     * Formats the band label for running and cycling. BoolTextFormatter.formatDistance converts
     * the band start for the unit, and the resulting Float fills fastest_km_time for unit 0 or
     * fastest_mi_time otherwise.
     */
    fun getSportDistanceUnit(unit: Int, distance: Int): String {
        val fastestDis: Float = BoolTextFormatter.formatDistance(distance, unit)
        if (unit == 0) {
            return StringUtils.getString(R.string.fastest_km_time, fastestDis)
        } else {
            return StringUtils.getString(R.string.fastest_mi_time, fastestDis)
        }
    }
    /**
     * Returns the label resource for the unit, R.string.mi for 0 and R.string.yd otherwise.
     * Swimming's farthest row and every altitude row use it.
     */
    fun getMiDistanceUnit(unit: Int): Int = if (unit == 0)  R.string.mi else R.string.yd
    /**
     * Runs on the dispatcher from CoroutineDispatchers, so it must be called from a coroutine. It
     * returns a new list on each call, with rows in the order the chosen builder adds them.
     */
    suspend fun getMySportRecordList(
        mainMode: Int,
        mItem: List<Workout>
    ): List<MySportRecordList> = withContext(CoroutineDispatchers.dispatcher()) {
        // The user record is stored as JSON under the AppUser class name; when fromJson yields
        // null, a default AppUser supplies the unit. Gson throws on malformed JSON, and that
        // exception leaves this call.
        val frontData = Gson().fromJson(
            AppPreferences.spUtils.getString(AppUser::class.java.name), AppUser::class.java
        ) ?: AppUser()
        // Only the altitude branch reads this local; the other branches pass frontData.unit, which
        // holds the same value.
        val unit: Int = frontData.unit
        val workouts = ArrayList<MySportRecordList>()
        when (mainMode) {
            // cycling
            10 ->
                getSportRecordCycling(mItem, workouts, frontData.unit)
            // swimming
            11 ->
                getSportRecordSwimming(mItem, workouts, frontData.unit)
            // altitude records
            13 -> {

                // Altitude rows test the workout for null, not the value for zero, so a stored
                // altitude of 0 is still formatted with its label; only an empty list gives
                // data_none.
                val farthest = mItem.maxByOrNull { it.mMaxAltitude }
                workouts.add(
                    MySportRecordList(
                        R.drawable.sport_record_icon_max_altitude,
                        getStringRes(R.string.max_altitude),  //最大海拔
                        farthest?.mId ?: -1,
                        value = if (farthest != null) BoolTextFormatter.formatDistanceValue(
                            farthest.mMaxAltitude,
                            unit
                        ) +
                                getStringRes(
                                    getMiDistanceUnit(unit)
                                ) else getStringRes(R.string.data_none),
                        date = farthest?.mStart ?: 0L
                    )
                )
                // minByOrNull picks the workout with the smallest mMinAltitude, a negative value
                // included.
                val minAlt = mItem.minByOrNull { it.mMinAltitude }
                workouts.add(
                    MySportRecordList(
                        R.drawable.sport_record_icon_min_altitude,
                        getStringRes(R.string.min_altitude),  //最小海拔
                        minAlt?.mId ?: -1,
                        value = if (minAlt != null) BoolTextFormatter.formatDistanceValue(
                            minAlt.mMinAltitude,
                            unit
                        ) +
                                getStringRes(
                                    getMiDistanceUnit(unit)
                                ) else getStringRes(R.string.data_none),
                        date = minAlt?.mStart ?: 0L
                    )
                )
                // Each altitude row may point at a different workout, since every row runs its own
                // maxByOrNull or minByOrNull over the whole list.
                val ascentAlt = mItem.maxByOrNull { it.mAscendAltitude }
                workouts.add(
                    MySportRecordList(
                        R.drawable.sport_record_icon_rise_altitude,
                        getStringRes(R.string.sport_max_cum_increase),  //累计增加最大海拔
                        ascentAlt?.mId ?: -1,
                        value = if (ascentAlt != null) BoolTextFormatter.formatDistanceValue(
                            ascentAlt.mAscendAltitude,
                            unit
                        ) +
                                getStringRes(
                                    getMiDistanceUnit(unit)
                                ) else getStringRes(R.string.data_none),
                        date = ascentAlt?.mStart ?: 0L
                    )
                )
                // This row is a maximum like the ascent row: it picks the workout with the largest
                // mDescendAltitude.
                val decrease = mItem.maxByOrNull { it.mDescendAltitude }
                workouts.add(
                    MySportRecordList(
                        R.drawable.sport_record_icon_decline_altitude,
                        getStringRes(R.string.sport_min_cum_decrease),  //累计减少最大海拔
                        decrease?.mId ?: -1,
                        value = if (decrease != null) BoolTextFormatter.formatDistanceValue(
                            decrease.mDescendAltitude,
                            unit
                        ) +
                                getStringRes(getMiDistanceUnit(unit))
                        else getStringRes(R.string.data_none),
                        date = decrease?.mStart ?: 0L
                    )
                )
            }

            else ->
                getSportRecordRunning(mItem, workouts, frontData.unit)
        }

        // Every branch adds rows even for an empty mItem, so the returned list is never empty;
        // rows without data carry id -1 with data_none or "--".
        return@withContext workouts
    }

}
