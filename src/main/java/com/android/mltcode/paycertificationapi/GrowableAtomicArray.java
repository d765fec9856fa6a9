/*
 * Holds an atomic reference array behind a volatile field and replaces it with a larger copy when
 * set is called past its end. Each call reads the field once into a local, so it works on one
 * consistent array throughout. get returns null for indexes past the current length instead of
 * throwing.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class GrowableAtomicArray<T> {
    private volatile @NonNull2 AtomicReferenceArray<T> array;

    public GrowableAtomicArray(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final void set(int idx, @Nullable2 T value) {
        // Read the volatile field once, so the length check and the write use the same array.
        AtomicReferenceArray<T> currentArray = array;

        int currentSize = currentArray.length();
        if (idx < currentSize) {
            currentArray.set(idx, value);
            return;
        }

        // The new length is the larger of idx + 1 and double the old length. For example, a length
        // of 4 with idx 10 gives max(11, 8) = 11, and a length of 4 with idx 5 gives max(6, 8) =
        // 8.
        AtomicReferenceArray<T> newArray =
                new AtomicReferenceArray<>(RangesKt.coerceAtLeast(idx + 1, 2 * currentSize));

        for (int i = 0; i < currentSize; i++) {
            newArray.set(i, currentArray.get(i));
        }
        newArray.set(idx, value);

        // The new array is published only after the old entries and the new value are in it, so
        // readers never see a partly filled replacement.
        array = newArray;
    }

    public final int size() {
        return array.length();
    }

    public final @Nullable2 T get(int index) {
        AtomicReferenceArray<T> currentArray = array;
        int currentSize = currentArray.length();
        // An index at or past the length yields null. A negative index still reaches
        // AtomicReferenceArray.get, which rejects it.
        return index < currentSize ? currentArray.get(index) : null;
    }
}
