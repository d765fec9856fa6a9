package com.welnolor.sdk.dto;

/** The consent values and app logo that ADP.initialize hands to the networks. */
public class ADPConfig {
    private int GDPR = 1;
    private int CCPA = 1;
    private int coppa = 0;
    private int appLogo = 0;

    public ADPConfig(int gdpr, int ccpa, int coppa, int appLogo) {
        this.GDPR = gdpr;
        this.CCPA = ccpa;
        this.coppa = coppa;
        this.appLogo = appLogo;
    }

    public int getGDPR() {
        return GDPR;
    }

    public int getCCPA() {
        return CCPA;
    }

    public int getCoppa() {
        return coppa;
    }

    public int getAppLogo() {
        return appLogo;
    }
}
