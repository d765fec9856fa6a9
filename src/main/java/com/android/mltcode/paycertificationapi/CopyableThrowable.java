package com.android.mltcode.paycertificationapi;

/**
 * Implemented by a throwable type that can copy itself. createCopy may return null, so callers
 * must handle a missing copy.
 */
@CopyableMarker
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {

    /**
     * Creates a copy of this {@link Throwable} object.
     *
     * @return The copy of this {@link Throwable} object; may be null.
     */
    @Nullable2
    T createCopy();

}
