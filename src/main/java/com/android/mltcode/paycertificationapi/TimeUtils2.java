/*
 * Formats numbers, timestamps and durations as strings. twoDigits pads single digits, and
 * formatDuration builds its fields with it.
 */
package com.android.mltcode.paycertificationapi;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils2 {

    public static String twoDigits(int value) {
        String formatted;
        // Pads only 0 through 9: 7 gives "07", 42 gives "42", and -5 stays "-5".
        if (value >= 0 && value < 10) {
            formatted = "0" + Integer.toString(value);
        } else {
            formatted = "" + value;
        }
        return formatted;
    }

    /**
     * A null or empty format gives "". Otherwise the timestamp, in milliseconds, is formatted in
     * the default locale and time zone by a new formatter on each call.
     */
    public static String formatDate(long timeStamp, String format) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        Date date = new Date(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Returns formatted date value (string) for specified format (hh:mm:ss).
     *
     * @param timeSeconds time, in seconds
     * @return time stamp in format "hh:mm:ss"
     */
    public static String formatDuration(long timeSeconds) {
        // Zero or negative input gives "00:00".
        if (timeSeconds <= 0) {
            return "00:00";
        }
        final int seconds = (int) timeSeconds;
        int minutes = seconds / 60;
        // Under an hour the result is mm:ss only: 75 gives 1 minute and 15 seconds, so "01:15".
        if (minutes < 60) {
            final int remainderSeconds = seconds - minutes * 60;
            return twoDigits(minutes) + ":" + twoDigits(remainderSeconds);
        }
        // 3725 gives 62 minutes, then 1 hour, 2 minutes and 5 seconds, so "01:02:05". 100 hours or
        // more is capped at "99:59:59".
        final int hours = minutes / 60;
        if (hours > 99) {
            return "99:59:59";
        }
        minutes = minutes - hours * 60;
        final int remainderSeconds = seconds - hours * 3600 - minutes * 60;
        return twoDigits(hours) + ":" + twoDigits(minutes) + ":" + twoDigits(remainderSeconds);
    }
}
