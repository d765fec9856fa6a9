package com.android.mltcode.paycertificationapi;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

/**
 * Ties a DisposableHandle to a callback so the handle is disposed when it fires.
 */
public final class DisposeOnCancel implements CancelHandler {
    public final @NonNull2 DisposableHandle handle;

    public DisposeOnCancel(@NonNull2 DisposableHandle handle) {
        this.handle = handle;
    }

    /**
     * Disposes whatever the cause is, including null.
     */
    @Override public void invoke(@Nullable2 Throwable cause) { handle.dispose(); }

    @Override public @NonNull2 String toString() { return "DisposeOnCancel[" + handle + "]"; }
}
