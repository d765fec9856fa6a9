/*
 * Constants for the realtime weather lookup: a plain and a v2 relative path plus key names, with
 * one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * get realtime weather.
 */
public final class GetWeatherRealtime {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/weather_info/realtime";
    /**
     * Second path for the same lookup; nothing in this class ties the keys below to either path.
     */
    @NonNull
    public static final String URL_V2 = "/weather_info/realtime/v2";

    /**
     * 经度.
     */
    @NonNull
    public static final String LON = "lon";

    /**
     * 纬度.
     */
    @NonNull
    public static final String LAT = "lat";
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FLAG = "flag";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    /**
     * 单例.
     */
    @NonNull
    public static final GetWeatherRealtime INSTANCE = new GetWeatherRealtime();

    /**
     * 私有构童方法.
     */
    private GetWeatherRealtime() {
    }
}
