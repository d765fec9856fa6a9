package com.android.mltcode.paycertificationapi

/**
 * Julian Day 天文计算基础工具
 * 儒略日是天文学中用于计算天体位置的时间系统
 */
object JulianDay {

    /**
     * 将日期时间转换为儒略日 (Julian Day)
     *
     * @param date 日期时间
     * @return 儒略日值
     */
    fun toJulianDay(date: DateTime): Double {
        val y = date.year
        val m = date.month
        val d = date.day

        // 计算小时数 (包含分钟)
        val h = date.hour
        val minute = date.minute
        // Hours with minutes as a fraction, e.g. 18:30 gives 18.5. Seconds are dropped.
        val dayFraction = h + (minute / 60.0)

        return julianDay(y, m, d, dayFraction)
    }

    /**
     * 将 Instant 转换为儒略日
     *
     * @param instant 瞬时时间点
     * @return 儒略日值
     */
    fun fromInstant(instant: Instant): Double {
        // Julian Day counts in UT, so the instant is read in UTC, not in the device time zone.
        val dateTime = instant.toDateTime(ZoneId.of("UTC"))
        return toJulianDay(dateTime)
    }

    /**
     * 计算天文算法中使用的儒略世纪数 (Julian Centuries since J2000.0)
     *
     * @param julianDay 儒略日
     * @return 自 J2000.0 起的儒略世纪数
     */
    fun centuriesSinceJ2000(julianDay: Double): Double {
        // J2000.0 is JD 2451545.0, and a Julian century is 36525 days.
        return (julianDay - 2451545.0) / 36525.0
    }

    /**
     * 通用儒略日计算方法
     *
     * @param year 年
     * @param month 月 (1-12)
     * @param day 日
     * @param hour 时 (可选，默认为0)
     * @return 儒略日值
     */
    fun julianDay(year: Int, month: Int, day: Int, hour: Double = 0.0): Double {
        var y = year
        var m = month
        val d = day + hour / 24.0

        // 如果是1月或2月，视为上一年的13月或14月
        if (m <= 2) {
            y -= 1
            m += 12
        }

        // 计算世纪数
        val a = y / 100

        // 应用格里高利校正
        val b = 2 - a + (a / 4)

        // 计算儒略日
        return (365.25 * (y + 4716)).toInt() + // 年贡献
                (30.6001 * (m + 1)).toInt() +   // 月贡献
                d +                             // 日贡献
                b -                             // 格里高利校正
                1524.5                          // 儒略日偏移
    }

}
