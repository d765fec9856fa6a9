package com.brinotor.smlibrary.listener;

import com.brinotor.smlibrary.entity.SMGameUser;

/** Answer of the game user lookup. */
public interface IUserInfoCallback {
    void onSuccessFul(SMGameUser user);

    void onError(String msg);
}
