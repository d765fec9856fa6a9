package com.android.mltcode.paycertificationapi;

import kotlinx.coroutines.Xo8oI8ooo;

/**
 * Ties a Disposable2 to a callback so the handle is disposed when it fires.
 */
public final class DisposeOnCancel implements Xo8oI8ooo {
    public final @NonNull2 Disposable2 handle;

    public DisposeOnCancel(@NonNull2 Disposable2 handle) {
        this.handle = handle;
    }

    /**
     * Disposes whatever the cause is, including null.
     */
    @Override public void XA8IAXI(@Nullable2 Throwable cause) { handle.dispose(); }

    @Override public @NonNull2 String toString() { return "DisposeOnCancel[" + handle + "]"; }
}
