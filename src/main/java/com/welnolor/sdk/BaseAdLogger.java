package com.welnolor.sdk;

import android.content.Context;

import com.welnolor.sdk.dto.SourceVO;

import java.util.HashSet;
import java.util.Set;

/** Reports an ad's events through LogReporter, each event of one source once per load. */
public abstract class BaseAdLogger {
    private final Set<String> reported = new HashSet<>();

    /** Starts a new load: its events are reported again. */
    public void clearSatus() {
        reported.clear();
    }

    private boolean first(String event, SourceVO source) {
        return reported.add(event + "#" + (source == null ? "" : source.getSource() + source.getIndex()));
    }

    private static String idOf(SourceVO source) {
        return source == null ? "" : source.getId();
    }

    public void requestLogs(Context context, String adUnitId, String name, String adType, SourceVO source) {
        if (first("request", source)) LogReporter.getInstance().reportRequest(context, adUnitId, name, adType, idOf(source));
    }

    public void loadSuccessLogs(Context context, String adUnitId, String name, String adType, SourceVO source) {
        if (first("load", source)) LogReporter.getInstance().reportLoad(context, adUnitId, name, adType, idOf(source));
    }

    public void showLogs(Context context, String adUnitId, String name, String adType, SourceVO source) {
        if (first("show", source)) LogReporter.getInstance().reportShow(context, adUnitId, name, adType, idOf(source));
    }

    public void clickLogs(Context context, String adUnitId, String name, String adType, SourceVO source) {
        if (first("click", source)) LogReporter.getInstance().reportClick(context, adUnitId, name, adType, idOf(source));
    }

    public void sendErrorLogs(Context context, String adUnitId, String name, String message, String adType, SourceVO source) {
        LogReporter.getInstance().reportError(context, adUnitId, name + "#" + message, adType, name);
    }
}
