/*
 * Invokes a callback in an endless loop; runForever never returns normally, so its Void result is
 * never produced.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunForeverKt {
    public static final int MIN_INT = Integer.MIN_VALUE;

    public static final Void runForever(Function0<Unit> callback) {
        while(true) {
            callback.invoke();
        }
    }
}
