package com.brinotor.smlibrary.listener;

import android.app.Activity;

import com.brinotor.smlibrary.entity.SMGameInfo;

/** Set by the host: takes over what a tap on a game does. */
public interface IGameListItemClickListener {
    void gameItemClick(Activity activity, SMGameInfo info);
}
