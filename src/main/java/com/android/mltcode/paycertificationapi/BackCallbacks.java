/*
 * Performs an unchecked cast: a null argument passes through as null, and any other non-matching
 * object throws ClassCastException.
 */
package com.android.mltcode.paycertificationapi;

import android.window.OnBackInvokedCallback;

/**
 * Casts objects to {@link OnBackInvokedCallback}.
 */
public final class BackCallbacks {
    public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        return ((OnBackInvokedCallback) callback);
    }
}
