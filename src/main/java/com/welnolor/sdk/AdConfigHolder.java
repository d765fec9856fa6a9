package com.welnolor.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welnolor.sdk.dto.AdList;
import com.welnolor.sdk.tool.AdInfoListener;
import com.welnolor.sdk.util.IPSharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the configuration of the app id that ADP.initialize loaded. The configuration is the one
 * saved under "ADINFO" + app id; the SDK's configuration service is not part of this build, so
 * with nothing saved a load answers code 99999. Also counts each unit's shows per day.
 */
public class AdConfigHolder {
    public static AdInfo adInfo = null;

    public static void reset() {
        adInfo = null;
    }

    public static void load(String appId, Context context, AdInfoListener listener, String initStatus) {
        AdInfo info = read(context, appId);
        if (info == null) {
            listener.error("99999", "no ad configuration for " + appId);
            return;
        }
        adInfo = info;
        listener.onAdLoadOk();
    }

    /** Reads the saved configuration again when a load finds none in memory. */
    public static void checkConfig(Context context) {
        if (adInfo == null && !TextUtils.isEmpty(ADP.APPID)) {
            adInfo = read(context, ADP.APPID);
        }
    }

    private static AdInfo read(Context context, String appId) {
        String json = new IPSharedPreferencesUtil(context).getString("ADINFO" + appId, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, AdInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String todayKey(AdList adList) {
        return "shows_" + adList.getAdUnitId() + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static void recordShow(AdList adList, Context context) {
        if (adList == null || context == null) {
            return;
        }
        IPSharedPreferencesUtil prefs = new IPSharedPreferencesUtil(context);
        int shows = Integer.parseInt(prefs.getString(todayKey(adList), "0"));
        prefs.putString(todayKey(adList), "" + (shows + 1));
    }

    /** Why the unit may not show today (its daily limit is reached), or null. */
    public static String getLimitReason(AdList adList, Context context) {
        if (adList.getDayLimit() <= 0) {
            return null;
        }
        int shows = Integer.parseInt(new IPSharedPreferencesUtil(context).getString(todayKey(adList), "0"));
        return shows >= adList.getDayLimit() ? "daily limit of " + adList.getDayLimit() + " reached" : null;
    }
}
