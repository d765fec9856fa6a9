package com.brinotor.smlibrary.listener;

/** Told when the motion centre is unlocked (or locked again) for this user. */
public interface ILockListener {
    void isUnLockMotionCenter(boolean unLock);
}
