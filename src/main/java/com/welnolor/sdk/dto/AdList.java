package com.welnolor.sdk.dto;

import java.util.List;

/**
 * One ad unit of the configuration: its id, format ("Banner", "Splash", "Interstitial", ...),
 * whether it is on, the countries it serves, its daily show limit and its sources in order.
 */
public class AdList {
    private String adUnitId;
    private String type;
    private boolean enable;
    private boolean openLogs;
    private String countrys;
    private int dayLimit;
    private List<SourceVO> adSource;

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isOpenLogs() {
        return openLogs;
    }

    public String getCountrys() {
        return countrys;
    }

    /** Shows allowed per day; 0 for no limit. */
    public int getDayLimit() {
        return dayLimit;
    }

    public List<SourceVO> getAdSource() {
        return adSource;
    }
}
