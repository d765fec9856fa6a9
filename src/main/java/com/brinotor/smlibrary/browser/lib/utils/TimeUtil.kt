/*
 * Converts epoch-millisecond timestamps to period boundaries and to and from text, using the
 * default time zone of `Calendar.getInstance()` and `SimpleDateFormat`. Boundary helpers load the
 * time into a new Calendar, zero the smaller fields and read the millis back. End helpers either
 * add a fixed span to a start and subtract 1 ms, or add one calendar unit and subtract 1 ms. Each
 * TIME_FORMAT constant has a parse wrapper and a format wrapper; a failure gives 0 or an empty
 * string. Minute-of-day helpers move between counts clamped to 0..1439 and "HH:mm" text.
 */
package com.brinotor.smlibrary.browser.lib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("SpellCheckingInspection")
object TimeUtil {

	/**
	 * MINUTE is milliseconds in a minute, while DAY_MINUTE counts minutes in a day.
	 */
	const val MINUTE = 60000
	const val DAY_MINUTE = 1440
	const val DAY_TIME: Long = 86400000
	const val HOUR_TIME: Long = 60 * 60 * 1000;
	const val WEEK_TIME: Long = 7 * 24 * 60 * 60 * 1000;

	/**
	 * 获取一天的开始
	 */
	fun cleanDay(time: Long): Long {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = time
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.timeInMillis
	}

	/**
	 * 获取一天的结束
	 */
	fun endDay(time: Long): Long {
		// Adds a fixed 24 hours to the start of day and takes off 1 ms, so the result is the
		// start's last millisecond of that span.
		return cleanDay(time) + DAY_TIME - 1
	}

	/**
	 * 获取一天中对应的小时
	 */
	fun dayOfHour(time: Long, hour: Int): Long {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = time
		calendar.set(Calendar.HOUR_OF_DAY, hour)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.timeInMillis
	}

	/**
	 * 获取
	 * 周开始
	 * 周日-周六
	 */
	fun cleanWeekStart(time: Long): Long {
		val calendar = Calendar.getInstance()

		calendar.timeInMillis = time
		calendar.set(
			calendar.get(Calendar.YEAR),
			calendar.get(Calendar.MONTH),
			calendar.get(Calendar.DAY_OF_MONTH),
			0,
			0,
			0
		)
		calendar.set(Calendar.MILLISECOND, 0)

		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
		var w = calendar.get(Calendar.DAY_OF_WEEK)
		calendar.firstDayOfWeek = Calendar.SUNDAY
		if (calendar.firstDayOfWeek != Calendar.SUNDAY) {
			w--
			if (w == 0) {
				w = 7
			}
		}
		// Steps back w-1 days to Sunday. Wednesday (w=4) moves back 3 days, and Sunday (w=1) stays
		// put.
		calendar.add(Calendar.DATE, -w + 1)
		return calendar.timeInMillis
	}

	/**
	 * 周日-周六
	 * 周结束
	 */
	fun cleanWeekEnd(time: Long): Long {
		// The end is the start plus a fixed seven days, minus 1 ms.
		return cleanWeekStart(time) + WEEK_TIME - 1
	}

	/**
	 * 获取
	 * 周开始
	 * 周一-周日
	 */
	fun cleanWeek(time: Long): Long {
		val calendar = Calendar.getInstance()
		calendar.firstDayOfWeek = Calendar.SUNDAY
		calendar.firstDayOfWeek
		calendar.timeInMillis = time
		calendar.set(
			calendar.get(Calendar.YEAR),
			calendar.get(Calendar.MONTH),
			calendar[Calendar.DAY_OF_MONTH],
			0,
			0,
			0
		)
		calendar.set(Calendar.MILLISECOND, 0)
		// Maps Monday..Saturday to 1..6 and Sunday from 0 to 7, so the week starts on Monday.
		var w = calendar.get(Calendar.DAY_OF_WEEK) - 1
		if (w == 0) {
			w = 7
		}
		// Steps back w-1 days to Monday. Sunday (w=7) moves back 6 days to the Monday before it.
		calendar.add(Calendar.DATE, -w + 1)
		return calendar.timeInMillis
	}

	/**
	 * 获取
	 * 周结束
	 * 周一-周日
	 */
	fun endWeek(time: Long): Long {
		return cleanWeek(time) + 7 * DAY_TIME - 1
	}

	/**
	 * Returns 1 for Monday through 7 for Sunday. It writes the time and firstDayOfWeek into the
	 * Calendar it is given, so a Calendar passed in by the caller is changed.
	 */
	fun getWeekPosi(time: Long, calendar: Calendar = Calendar.getInstance()): Int {
		calendar.timeInMillis = time
		var w = calendar.get(Calendar.DAY_OF_WEEK)
		calendar.firstDayOfWeek = Calendar.SUNDAY
		if (calendar.firstDayOfWeek == Calendar.SUNDAY) {
			w--
			if (w == 0) { //0代表周日
				w = 7
			}
		}
		return w
	}

	//	////////////////////////////////////////////////时间格式转化


	fun getTimeInMillis1(time: String): Long =
		getTimeInMillis(TIME_FORMAT_1, time)

	fun getTimeInMillis2(time: String): Long =
		getTimeInMillis(TIME_FORMAT_2, time)

	fun getTimeInMillis3(time: String): Long =
		getTimeInMillis(TIME_FORMAT_3, time)

	fun getTimeInMillis4(time: String): Long =
		getTimeInMillis(TIME_FORMAT_4, time)

	fun getTimeInMillis5(time: String): Long =
		getTimeInMillis(TIME_FORMAT_5, time)

	fun getTimeInMillis6(time: String): Long =
		getTimeInMillis(TIME_FORMAT_6, time)

	fun getTimeInMillis7(time: String): Long =
		getTimeInMillis(TIME_FORMAT_7, time)

	fun getTimeInMillis8(time: String): Long =
		getTimeInMillis(TIME_FORMAT_8, time)

	fun getTimeInMillis9(time: String): Long =
		getTimeInMillis(TIME_FORMAT_9, time)

	fun getTimeInMillis10(time: String): Long =
		getTimeInMillis(TIME_FORMAT_10, time)

	fun getTimeInMillis11(time: String): Long =
		getTimeInMillis(TIME_FORMAT_11, time)

	fun getTimeStr1(time: Long): String =
		getTimeStr(TIME_FORMAT_1, time)

	fun getTimeStr2(time: Long): String =
		getTimeStr(TIME_FORMAT_2, time)

	fun getTimeStr3(time: Long): String =
		getTimeStr(TIME_FORMAT_3, time)

	fun getTimeStr4(time: Long): String =
		getTimeStr(TIME_FORMAT_4, time)

	fun getTimeStr5(time: Long): String =
		getTimeStr(TIME_FORMAT_5, time)

	fun getTimeStr6(time: Long): String =
		getTimeStr(TIME_FORMAT_6, time)

	fun getTimeStr7(time: Long): String =
		getTimeStr(TIME_FORMAT_7, time)

	fun getTimeStr8(time: Long): String =
		getTimeStr(TIME_FORMAT_8, time)

	fun getTimeStr9(time: Long): String =
		getTimeStr(TIME_FORMAT_9, time)

	fun getTimeStr10(time: Long): String =
		getTimeStr(TIME_FORMAT_10, time)

	fun getTimeStr11(time: Long): String =
		getTimeStr(TIME_FORMAT_11, time)

	/**
	 * 解析时间
	 */
	fun getTimeInMillis(formatStr: String, time: String): Long {
		// Because runCatching is inline, `return date.time` returns straight from this function.
		// Any exception while building the pattern or parsing gives 0L.
		return runCatching {
			val format = SimpleDateFormat(formatStr)
			val date = format.parse(time)
			return date.time
		}.getOrDefault(0L)
	}

	/**
	 * A new SimpleDateFormat is built on each call with the default locale and zone. Any exception
	 * gives "".
	 */
	fun getTimeStr(formatStr: String, time: Long): String {
		return runCatching {
			val format = SimpleDateFormat(formatStr)
			return@runCatching format.format(Date(time))
		}.getOrDefault("")
	}

	const val TIME_FORMAT_1 = "yyyy-MM-dd HH:mm:ss:SSS"
	const val TIME_FORMAT_2 = "yyyy-MM-dd HH:mm:ss"
	const val TIME_FORMAT_3 = "yyyy/MM/dd HH:mm"
	const val TIME_FORMAT_4 = "yyyy-MM-dd HH:mm"
	const val TIME_FORMAT_5 = "yyyy-MM-dd"
	const val TIME_FORMAT_6 = "yyyy-MM"
	const val TIME_FORMAT_7 = "HH:mm"
	const val TIME_FORMAT_8 = "M/d"
	const val TIME_FORMAT_9 = "yyyy/MM/dd H:mm"
	const val TIME_FORMAT_10 = "yyyy/MM"
	const val TIME_FORMAT_11 = "yyyy.MM.dd"

	/**
	 * 年
	 */
	@Suppress("unused")
	fun cleanYear(time: Long): Long {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = time
		// Calendar months are 0-based, so month 0, day 1 is the first day of the year.
		calendar.set(
			calendar.get(Calendar.YEAR),
			0,
			1,
			0,
			0,
			0
		)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.timeInMillis
	}

	/**
	 * 结束年
	 */
	@Suppress("unused")
	fun endYear(time: Long): Long {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = time
		calendar.set(
			calendar.get(Calendar.YEAR),
			0,
			1,
			0,
			0,
			0
		)
		calendar.set(Calendar.MILLISECOND, 0)
		// Rolls to the next year's first instant, so subtracting 1 ms gives the last millisecond
		// of the year.
		calendar.add(Calendar.YEAR, 1)
		return calendar.timeInMillis - 1
	}

	/**
	 * 月
	 */
	fun cleanMonth(time: Long): Long {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = time
		calendar.set(
			calendar.get(Calendar.YEAR),
			calendar.get(Calendar.MONTH),
			1,
			0,
			0,
			0
		)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.timeInMillis
	}

	/**
	 * 结束月
	 */
	@Suppress("unused")
	fun endMonth(time: Long): Long {
		return Calendar.getInstance().run {

			timeInMillis = time
			set(
				get(Calendar.YEAR),
				get(Calendar.MONTH),
				1,
				0,
				0,
				0
			)
			set(Calendar.MILLISECOND, 0)
			// Adding one month with the Calendar follows real month lengths, so the result before
			// the 1 ms subtraction is the first instant of the next month.
			add(Calendar.MONTH, 1)

			timeInMillis - 1
		}
	}

	/**
	 * 小时
	 */
	@Suppress("unused")
	fun cleanHour(time: Long): Long {
		return Calendar.getInstance().run {
			timeInMillis = time
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
			timeInMillis
		}
	}

	/**
	 * 分钟
	 */
	@Suppress("unused")
	fun cleanMinute(time: Long): Long {
		return Calendar.getInstance().run {
			timeInMillis = time
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
			timeInMillis
		}
	}

	/**
	 * 半小时
	 */
	fun cleanHalfHour(time: Long): Long {
		return Calendar.getInstance().run {
			timeInMillis = time
			// Integer division gives 0 for minutes 0..29 and 1 for minutes 30..59. For example,
			// 10:47 becomes 10:30 and 10:12 becomes 10:00.
			val minute = get(Calendar.MINUTE) / 30
			set(Calendar.MINUTE, if (minute > 0) 30 else 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)

			timeInMillis
		}
	}

	/**
	 * 5分钟
	 */
	@Suppress("unused")
	fun clean5Minute(time: Long): Long {
		return Calendar.getInstance().run {
			timeInMillis = time
			// Rounds down to a multiple of 5, so minute 47 becomes 45.
			val minute = get(Calendar.MINUTE) / 5 * 5
			set(Calendar.MINUTE, minute)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)

			timeInMillis
		}
	}

	/**
	 * 10分钟
	 */
	@Suppress("unused")
	fun clean10Minute(time: Long): Long {
		return Calendar.getInstance().run {
			timeInMillis = time
			// Rounds down to a multiple of 10, so minute 47 becomes 40.
			val minute = get(Calendar.MINUTE) / 10 * 10
			set(Calendar.MINUTE, minute)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)

			timeInMillis
		}
	}

	/**
	 * 年-月
	 */
	@Suppress("unused")
	fun yearMonth(year: Int, month: Int): Long {
		// Starts from the current time, so the year and month replace the current ones, and every
		// smaller field is then zeroed.
		return Calendar.getInstance().run {
			set(Calendar.YEAR, year)
			set(Calendar.MONTH, month - 1)
			set(Calendar.DAY_OF_MONTH, 1)
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)

			timeInMillis
		}
	}


	/**
	 * 分钟 转为  时间形式(00:00)
	 */
	@Suppress("unused")
	fun numberToHour(number: Long): String {
		var numberVal = number
		// Clamps the count to 0..1439 so the output stays within one day. For example, 75 gives
		// "01:15" and 2000 gives "23:59".
		if (numberVal < 0) {
			numberVal = 0
		}
		if (numberVal >= 1440) {
			numberVal = 1439
		}
		return try {
			val hour = String.format("%02d", (numberVal / 60))
			val minute = String.format("%02d", numberVal % 60)
			return "$hour:$minute"
		} catch (e: Exception) {
			""
		}
	}

	/**
	 * 时间形式(00:00 ) 转分钟
	 */
	@Suppress("unused")
	fun hourToNumber(hour: String): Int {
		if (hour.isEmpty()) return 0
		// Only the first two ":"-separated parts are read. A part that is not a number counts as
		// 0, and text without a colon gives 0. For example, "08:30" gives 510.
		return (hour.split(":").toTypedArray()
			.let {
				if (it.size >= 2) {
					(runCatching { it[0].toInt() }.getOrDefault(0) * 60) + runCatching { it[1].toInt() }.getOrDefault(
						0
					)
				} else {
					0
				}
			}).let {
			// Clamps to 0..1439, the same range as numberToHour.
			if (it < 0) {
				0
			} else {
				if (it >= 1440) {
					1439
				} else {
					it
				}
			}

		}
	}

	/**
	 * 时间戳对应的天数
	 */
	@Suppress("unused")
	fun dayNum(time: Long): Long {
		// Integer division of the raw epoch value gives whole days since the epoch in UTC, not
		// local days.
		return time / 86400000L
	}

	/**
	 * 时间戳 转为 当天的分钟数
	 */
	@Suppress("unused")
	fun timeStampToNumber(time: Long): Int {
		// Formats the time as local "HH:mm" and parses it back, so 13:05 gives 785 and seconds are
		// dropped.
		val date: String = getTimeStr7(time)
		return hourToNumber(date)
	}
}
