/*
 * Returns a new, empty AdSelectionConfig.Builder from the Android ad services API, with nothing
 * preset here.
 */
package com.android.mltcode.paycertificationapi;

import android.adservices.adselection.AdSelectionConfig;

public final class AdSelectionBuilders {
    /**
     * AdSelectionConfig.Builder 简易直接初始化支持
     */
    public static AdSelectionConfig.Builder newBuilder(){
        return new AdSelectionConfig.Builder();
    }

}
