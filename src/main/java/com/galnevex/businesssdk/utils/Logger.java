package com.galnevex.businesssdk.utils;

import android.util.Log;

/** The audio SDK's log: debug and info lines only in developer mode, warnings and errors always. */
public final class Logger {
    private static final String DEFAULT_TAG = "BusinessSDK";
    private static boolean developers;

    private Logger() {
    }

    public static void setModeDevelopers(boolean on) {
        developers = on;
    }

    public static void v(String tag, String msg) {
        if (developers) Log.v(tag(tag), String.valueOf(msg));
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (developers) Log.d(tag(tag), String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable t) {
        if (developers) Log.d(tag(tag), String.valueOf(msg), t);
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (developers) Log.i(tag(tag), String.valueOf(msg));
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag(tag), String.valueOf(msg), t);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag(tag), String.valueOf(msg), t);
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
