package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The sport modes that the phone records itself and the user's top list of them. Modes 9 (outdoor
 * run), 10 (cycling) and 13 (climbing) record a GPS track; 8 (indoor run) and 11 (swim) don't.
 */
object SportModeHelper {
    private const val TOP_LIST_KEY = "SPORT_MODE_TOP_LIST"

    fun getAllList(): List<Int> = getAppSportModes()

    /** The modes of the start grid; the first four of all modes until the user saves a list. */
    fun getTopList(): List<Int> {
        val saved = AppPreferences.getSpUtils().getString(TOP_LIST_KEY, "")
        if (saved.isNullOrEmpty()) return getAllList().take(4)
        return saved.split(",").mapNotNull { it.toIntOrNull() }
    }

    fun saveTopList(list: List<Int>) {
        AppPreferences.getSpUtils().put(TOP_LIST_KEY, list.joinToString(","))
    }

    /** GPS modes get the orange icon background. */
    fun isHighlighted(mode: Int): Boolean = mode.isGpsSportMode()
}

object SportModeUtils {
    fun isDistanceMode(mode: Int): Boolean = mode in getAppSportModes()

    fun isIndoor(mode: Int): Boolean = !mode.isGpsSportMode()
}

object SportUtils {
    fun isIndoor(mode: Int): Boolean = SportModeUtils.isIndoor(mode)
}

fun getAppSportModes(): List<Int> = listOf(9, 8, 10, 13, 11)

fun Int.isGpsSportMode(): Boolean = this == 9 || this == 10 || this == 13

fun getTopSportModes(): List<Int> = SportModeHelper.getTopList()

fun Int.isOrangeIconMode(): Boolean = SportModeHelper.isHighlighted(this)

fun getTimeFormat(): SimpleDateFormat = DefaultSettings2.getTimeFormat()

fun getDateTimeFormat(): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd " + DefaultSettings2.getTimeFormat().toPattern(), Locale.getDefault())

/** Metres as km (unit 0) or miles (unit 1), two decimals. */
fun Int.convertDistance(unit: Int): Float = Math.round(BoolTextFormatter.convertDistance(this, unit) * 100) / 100f

fun Int.getDistanceUnitRes(): Int = if (this == 1) R.string.mi else R.string.km

/** Milliseconds as H:mm:ss. */
fun Int.formatDuration(): String = DefaultSettings2.formatDuration(this)
