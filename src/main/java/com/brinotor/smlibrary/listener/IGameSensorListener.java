package com.brinotor.smlibrary.listener;

import com.brinotor.smlibrary.entity.SMGameSensor;

/** Gets the watch's motion readings for the game of one player. */
public interface IGameSensorListener {
    void gameSensor(int gamePadId, SMGameSensor sensor);
}
