/*
 * Returns a display height of 512, or 217 when DeviceProfile reports a compact or small device.
 */
package com.android.mltcode.paycertificationapi;

public final class DisplayConfig {
    public final static int getDisplayHeight(){
        int defaultHeight = 512;
        if(DeviceProfile.isCompactDevice() || DeviceProfile.isSmallDevice()){
            defaultHeight = 217;
        }
        return defaultHeight;
    }
}
