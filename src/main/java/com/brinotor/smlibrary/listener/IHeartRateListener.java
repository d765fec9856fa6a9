package com.brinotor.smlibrary.listener;

/** Gives the heart rate the host last read from the watch. */
public interface IHeartRateListener {
    int getHeartRate();
}
