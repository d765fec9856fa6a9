package com.brinotor.smlibrary.listener;

import com.brinotor.smlibrary.entity.SMGameInfo;

/** Told when a game was started. */
public interface IGameStartListener {
    void onGameStart(SMGameInfo info);
}
