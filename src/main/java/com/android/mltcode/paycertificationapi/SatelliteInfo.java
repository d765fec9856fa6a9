package com.android.mltcode.paycertificationapi;

import android.location.GpsSatellite;

/** One satellite of the last GPS status: its number, signal and whether it is used in the fix; the strongest sorts first. */
public class SatelliteInfo implements Comparable<SatelliteInfo> {
    public final int prn;
    public final float snr;
    public final boolean usedInFix;

    public SatelliteInfo(GpsSatellite satellite) {
        this.prn = satellite.getPrn();
        this.snr = satellite.getSnr();
        this.usedInFix = satellite.usedInFix();
    }

    @Override
    public int compareTo(SatelliteInfo other) {
        return Float.compare(other.snr, snr);
    }
}
