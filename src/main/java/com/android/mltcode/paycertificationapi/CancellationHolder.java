/*
 * Immutable box for a single CancellationException, exposed to Kotlin callers as a plain field
 * through JvmField.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

public final class CancellationHolder {

    @NonNull2
    @JvmField
    public final CancellationException cancellation;

    public CancellationHolder(@NonNull2 CancellationException cancellation) {
        this.cancellation = cancellation;
    }
}
