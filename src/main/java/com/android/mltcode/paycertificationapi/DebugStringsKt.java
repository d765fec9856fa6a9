/*
 * Builds debug strings for coroutine continuations and other objects from their class name and
 * identity hash.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class DebugStringsKt {

    @NonNull2
    public static final String continuationToString(@NonNull2 Continuation<?> c) {
        Object result;
        // A SelfDescribingContinuation supplies its own string.
        if (c instanceof SelfDescribingContinuation) {
            result = c.toString();
        } else {

            // Calling toString on an arbitrary continuation may throw, so the call is wrapped in a
            // Result and any failure is caught.
            try {
                Result.Companion companion = Result.Companion;
                result = Result.constructor_impl(c + "@" + identityHexString(c));
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = Result.constructor_impl(ResultKt.createFailure(e));
            }

            Throwable throwable = Result.exceptionOrNull_impl(result);
            if (throwable != null) {

                // Fallback: class name plus the identity hash, for example "MyCont@ff" when the
                // identity hash is 255.
                result = c.getClass().getName() + '@' + identityHexString(c);

            }

        }
        return (String) result;
    }

    /**
     * Returns the simple class name of the given object.
     */
    @NonNull2
    public static final String simpleClassName(@NonNull2 Object receiver) {


        return receiver.getClass().getSimpleName();

    }

    /**
     * Returns the identity hash code of the given object as a hex string.
     */
    @NonNull2
    public static final String identityHexString(@NonNull2 Object receiver) {
        // Uses the identity hash, so an overridden hashCode does not change the output.
        return Integer.toHexString(System.identityHashCode(receiver));
    }
}
