/*
 * Provides time helpers: building calendar dates, formatting minute counts and millisecond
 * durations as text, counting days between calendars, and turning a speaking state into a ticking
 * elapsed-time flow. formatSignedMinutes builds on formatHoursMinutes, and audioTimeFlow emits
 * formatElapsed strings.
 */
package com.telnevio.smartv3.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow as StateHolder
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object TimeUtil {

    fun dateOf(year: Int, month: Int, day: Int): Calendar {
        return Calendar.getInstance().apply {
            // clear() resets every field, so the time of day ends up at zero; month is 1-based
            // here, so 3 becomes Calendar index 2.
            clear()
            set(year, month - 1, day)
        }
    }

    fun formatHoursMinutes(minutes: Int): String {
        val hours = minutes / 60
        val mins = minutes % 60
        // 125 gives "2时5分" and 45 gives "45分".
        return if (hours > 0) "$hours" + "时" + "$mins" + "分" else "$mins" + "分"
    }

    // Negative values get a leading "-"; zero is shown without a sign
    fun formatSignedMinutes(minutes: Int): String {
        return if (minutes > 0) {
            "${formatHoursMinutes(minutes)}"
        } else {
            val value = formatHoursMinutes(abs(minutes))
            if (minutes == 0) {
                value
            } else {
                "-$value"
            }
        }
    }

    // Partial days are rounded up
    fun daysBetween(start: Calendar, end: Calendar): Int {
        val diff = end.timeInMillis - start.timeInMillis
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        // The leftover hours decide the rounding: 1 day 3 hours gives 2, while a leftover under
        // one hour is not rounded up.
        val hours = TimeUnit.MILLISECONDS.toHours(diff) % 24
        return if (hours > 0) (days + 1).toInt() else days.toInt()
    }

    fun formatElapsed(millis: Long): String {
        // Hours do not wrap at 24: 3,725,000 ms gives "01:02:05".
        val h = (millis / 3_600_000).toInt()
        val m = ((millis % 3_600_000) / 60_000).toInt()
        val s = ((millis % 60_000) / 1_000).toInt()
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    // Emits the elapsed time every interval while speaking, restarting from zero each time speaking begins
    fun audioTimeFlow(
        isSpeaking: StateHolder<Boolean>,
        interval: Long = 1000L
    ): Flow<String> {
        // flatMapLatest cancels the running ticker whenever isSpeaking changes.
        return isSpeaking.flatMapLatest { speaking ->
            if (!speaking) emptyFlow() else flow {
                var elapsed = 0L
                // The first value comes after one interval, so it is "00:00:01" with the default
                // interval.
                delay(interval)
                while (true) {
                    elapsed += interval
                    emit(formatElapsed(elapsed))
                    delay(interval)
                }
            }
        }
    }
}
