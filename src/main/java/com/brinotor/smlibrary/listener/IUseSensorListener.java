package com.brinotor.smlibrary.listener;

/** Told when a game starts or stops using the motion sensor. */
public interface IUseSensorListener {
    void onUseSensor(boolean isUseSensor);
}
