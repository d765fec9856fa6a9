// Stand-in for Amazon APS (com.amazon.device.ads): registers the app with the ad service; registration is kept, nothing is sent.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    private static AdRegistration instance;
    private static boolean useGeoLocation;
    private final String appKey;

    private AdRegistration(String appKey) { this.appKey = appKey; }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) instance = new AdRegistration(appKey);
        return instance;
    }

    public static void useGeoLocation(boolean use) { useGeoLocation = use; }
    public static boolean isInitialized() { return instance != null; }
    public static void enableLogging(boolean enable) {}
    public static void enableTesting(boolean enable) {}
}
