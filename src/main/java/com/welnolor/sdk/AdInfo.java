package com.welnolor.sdk;

import com.welnolor.sdk.dto.AdList;

import java.util.List;

/**
 * The SDK's configuration for one app id: status ("0" serves ads), the networks' app ids, the
 * preload switch and the ad units.
 */
public class AdInfo {
    private String status;
    private String adCache;
    private boolean openLogs;
    private String unity;
    private String bigo;
    private String amazon;
    private String pangle;
    private String mintegral;
    private String liftoff;
    private List<AdList> adUnits;

    public String getStatus() {
        return status;
    }

    public String getAdCache() {
        return adCache;
    }

    public boolean isOpenLogs() {
        return openLogs;
    }

    public String getUnity() {
        return unity;
    }

    public String getBigo() {
        return bigo;
    }

    public String getAmazon() {
        return amazon;
    }

    public String getPangle() {
        return pangle;
    }

    public String getMintegral() {
        return mintegral;
    }

    public String getLiftoff() {
        return liftoff;
    }

    public List<AdList> getAdUnits() {
        return adUnits;
    }
}
