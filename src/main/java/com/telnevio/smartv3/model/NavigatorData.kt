/*
 * Builds per-mode navigator summaries from stored workouts covering the last 31 days.
 * getNavigatorData gets a start timestamp from getTimestamps, then calls packageData for modes 9,
 * 10 and 163 in turn. Each call appends at most one NavigatorItem to the shared result list.
 * packageData sorts workouts into daily buckets, turns daily averages into chart Entry points, and
 * counts workouts by status for a time chart and a pace-or-speed chart.
 */
package com.telnevio.smartv3.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Workout
import java.util.Calendar

object NavigatorData {
    /**
     * Appends one NavigatorItem built from workouts (the charts) and recent (the summary counts);
     * nothing is appended when recent is empty.
     */
    fun packageData(stat:Long, workouts: List<Workout>, recent: List<Workout>, result: MutableList<NavigatorItem>){
        if (recent.isEmpty()) {
            return
        }
        // Workouts with the same mStart collapse to the first one, so a duplicate row is never
        // averaged or counted twice.
        val distinctWorkouts = workouts.distinctBy {
            it.mStart
        }
        val distinctRecent = recent.distinctBy {
            it.mStart
        }
        // The last element of the de-duplicated recent list sets the item's mode and decides
        // whether speed or pace fields are used below.
        val recentWorkout = distinctRecent.run {
            last()
        }

        // 划分天
        val workoutsByDayEnd = mutableMapOf<Long, MutableList<Workout>>()
        // Keys are the ends of 31 consecutive 24-hour buckets after stat, and mutableMapOf keeps
        // insertion order, so iteration runs from the earliest end to the latest; with stat at
        // midnight 30 days ago, the last key is next midnight.
        for (i in 1..31) {
            workoutsByDayEnd[(stat + (i * 24 *3600* 1000L))] = mutableListOf()
        }

        // Each workout goes into the first bucket whose end is after its mEnd; e.g. with stat=0,
        // an mEnd of 1.5 days lands in the i=2 bucket. Workouts ending before stat fall into the
        // first bucket, and those ending at or after the last key are left out of the charts.
        distinctWorkouts.forEach {workout ->
            for ((key, value) in workoutsByDayEnd) {
                if (workout.mEnd < key) {
                    value.add(workout)
                    break
                }
            }
        }

        val navigatorMoonItems = mutableListOf<NavigatorMoonItem>()
        var targetTimeEntries = mutableListOf<Entry>()
        var actualTimeEntries = mutableListOf<Entry>()

        var targetPaceEntries = mutableListOf<Entry>()
        var actualPaceEntries = mutableListOf<Entry>()
        var dayIndex = 0f
        // dayIndex advances for every bucket, empty or not, so an Entry's x is its day offset from
        // 0 to 30.
        workoutsByDayEnd.forEach { (_, workouts) ->
            if (workouts.isNotEmpty()) {
                workouts.sumBy {
                    it.mNavigatorTargetTime
                }.let {total ->
                    if (total != 0) {
                        // Integer division truncates, e.g. 7 and 8 give 15/2 = 7; a zero total
                        // adds no point for that day.
                        targetTimeEntries.add(Entry(dayIndex, (total / workouts.size).toFloat()))
                    }
                }
                workouts.sumBy {
                    it.mNavigatorActualTime
                }.let {total ->
                    if (total != 0) {
                        actualTimeEntries.add(Entry(dayIndex, (total / workouts.size).toFloat()))
                    }
                }
                // Mode 10 charts the float speed fields with a floating-point average; other modes
                // chart the integer pace fields.
                if (recentWorkout.mMode == 10) {
                    workouts.sumByDouble {
                        it.mNavigatorTargetSpeedV2.toDouble()
                    }.let {total ->
                        if (total != 0.0) {
                            targetPaceEntries.add(Entry(dayIndex, (total / workouts.size).toFloat()))
                        }
                    }
                    workouts.sumByDouble {
                        it.mNavigatorActualSpeedV2.toDouble()
                    }.let {total ->
                        if (total != 0.0) {
                            actualPaceEntries.add(Entry(dayIndex, (total / workouts.size).toFloat()))
                        }
                    }
                } else {
                    workouts.sumBy {
                        it.mNavigatorTargetPace
                    }.let {total ->
                        if (total != 0) {
                            targetPaceEntries.add(Entry(dayIndex, (total / workouts.size).toFloat()))
                        }
                    }
                    workouts.sumBy {
                        it.mNavigatorActualPace
                    }.let {total ->
                        if (total != 0) {
                            actualPaceEntries.add(Entry(dayIndex, (total / workouts.size).toFloat()))
                        }
                    }
                }
            }
            dayIndex++
        }

        // These counts cover every de-duplicated workout, including any outside the bucketed days,
        // and skip those with a zero target time.
        var mTargetTime = distinctWorkouts.count {
            it.mNavigatorStatusTime == 1 && it.mNavigatorTargetTime != 0
        }
        var mActualTime = distinctWorkouts.count {
            it.mNavigatorStatusTime == 2 && it.mNavigatorTargetTime != 0
        }
        var mStableTime = distinctWorkouts.count {
            it.mNavigatorStatusTime == 0 && it.mNavigatorTargetTime != 0
        }
        // Time goes in first and pace or speed second, giving the list a fixed index order.
        navigatorMoonItems.add(
            NavigatorMoonItem(
                mTargetTime,
                mActualTime,
                mStableTime,
                targetTimeEntries,
                actualTimeEntries
            )
        )


        val mTargetPace = distinctWorkouts.count {
            if (recentWorkout.mMode == 10) {
                it.mNavigatorStatusSpeed == 1 && it.mNavigatorTargetSpeedV2 != 0f
            } else {
                it.mNavigatorStatusPace == 1 && it.mNavigatorTargetPace != 0
            }
        }
        val mActualPace = distinctWorkouts.count {
            if (recentWorkout.mMode == 10) {
                it.mNavigatorStatusSpeed == 2 && it.mNavigatorTargetSpeedV2 != 0f
            } else {
                it.mNavigatorStatusPace == 2 && it.mNavigatorTargetPace != 0
            }

        }
        val mStablePace = distinctWorkouts.count {
            if (recentWorkout.mMode == 10) {
                it.mNavigatorStatusSpeed == 0 && it.mNavigatorTargetSpeedV2 != 0f
            } else {
                it.mNavigatorStatusPace == 0 && it.mNavigatorTargetPace != 0
            }
        }

        navigatorMoonItems .add(
            NavigatorMoonItem(
                mTargetPace,
                mActualPace,
                mStablePace,
                targetPaceEntries,
                actualPaceEntries
            )
        )

        // A recent workout counts in a status if any of time, pace or speed has that status with a
        // nonzero target, so one workout can count under several statuses.
        result.add(
            NavigatorItem(
                mMode = recentWorkout.mMode,
                mLeadingNum = distinctRecent.count {
                    (it.mNavigatorStatusTime == 1 && it.mNavigatorTargetTime != 0)||
                    (it.mNavigatorStatusPace == 1 && it.mNavigatorTargetPace != 0) ||
                    (it.mNavigatorStatusSpeed == 1 && it.mNavigatorTargetSpeedV2 != 0f)
                },
                mFlatNum = distinctRecent.count {
                    (it.mNavigatorStatusTime == 2 && it.mNavigatorTargetTime != 0)||
                    (it.mNavigatorStatusPace == 2 && it.mNavigatorTargetPace != 0) ||
                    (it.mNavigatorStatusSpeed == 2 && it.mNavigatorTargetSpeedV2 != 0f)
                },
                mBackWard = distinctRecent.count {
                    (it.mNavigatorStatusTime == 0 && it.mNavigatorTargetTime != 0)||
                    (it.mNavigatorStatusPace == 0 && it.mNavigatorTargetPace != 0) ||
                    (it.mNavigatorStatusSpeed == 0 && it.mNavigatorTargetSpeedV2 != 0f)
                },
                mLastWorkout = recentWorkout,
                mNavigatorMoonItem = navigatorMoonItems
            )
        )
    }

    /**
     * The queries run on Dispatchers.IO; items come back in mode order 9, 10, 163, and modes with
     * no recent workouts are left out.
     */
    suspend fun getNavigatorData(): List<NavigatorItem> {
        val result = mutableListOf<NavigatorItem>()
        val scope = Dispatchers.IO
        withContext(scope) {
            MyDb.mDatabase.workoutDao().apply {
                // Midnight 30 days before today; it serves as the list query's lower bound and as
                // packageData's bucket origin.
                getTimestamps(-30).apply {
                    // 9

                    packageData(
                        this,
                        getNavigatorListModeDESC(this, System.currentTimeMillis(),
                            9
                        ),
                        getNavigatorListByMode(
                            9
                        ),
                        result)
                    // 10
                    packageData(this,
                        getNavigatorListModeDESC(this, System.currentTimeMillis(),
                            10
                        ),
                        getNavigatorListByMode(
                            10
                        ),
                        result)
                    // 163
                    packageData(this,
                        getNavigatorListModeDESC(this, System.currentTimeMillis(),
                            163
                        ),
                        getNavigatorListByMode(
                            163
                        ),
                        result)
                }
            }
        }
        return result
    }

    fun getTimestamps(
        dayCount: Int,
        startAtHour: Int = 0,
        currentTime: Long = 0
    ): Long {
        val cal = Calendar.getInstance()
        // A nonzero currentTime snaps to 23:59:59.000 of its day and adds one extra day, e.g.
        // dayCount -1 gives that same day's end; otherwise the current time is set to startAtHour
        // and shifted by exactly dayCount.
        val count = if (currentTime != 0L) {
            (dayCount + 1).also {
                cal.timeInMillis = currentTime
                cal[Calendar.HOUR_OF_DAY] = 23
                cal[Calendar.MINUTE] = 59
                cal[Calendar.SECOND] = 59
                cal[Calendar.MILLISECOND] = 0
            }
        } else {
            cal[Calendar.HOUR_OF_DAY] = startAtHour
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            dayCount
        }
        cal.add(Calendar.DAY_OF_YEAR, count)
        return cal.timeInMillis
    }
}
