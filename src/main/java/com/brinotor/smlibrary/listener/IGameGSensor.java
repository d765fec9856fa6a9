package com.brinotor.smlibrary.listener;

/** The host turns the watch's motion sensor on and off for a game, and closes it. */
public interface IGameGSensor {
    void openGSensor(int playerId);

    void closeGSensor(int playerId);

    void closeGame();

    void jsVirtualKeys(int key);
}
