package com.brinotor.smlibrary.listener;

import com.brinotor.smlibrary.entity.SMIconListParent;

import java.util.List;

/** Answer of the game store's icon list. */
public interface IIconCallback {
    void onSuccessFul(List<SMIconListParent> list);

    void onError(String msg);
}
