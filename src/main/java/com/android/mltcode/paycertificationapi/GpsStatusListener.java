package com.android.mltcode.paycertificationapi;

/** Receives the GNSS status events that LocationTracker passes on. */
public interface GpsStatusListener {
    void onStart();

    void onStop();

    void onFixAcquired();

    void onFixLost();

    void onSatelliteStatus(int satellitesCount, int onSearch);
}
