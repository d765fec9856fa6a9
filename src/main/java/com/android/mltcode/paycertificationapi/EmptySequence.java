/*
 * Singleton empty Kotlin sequence. take and drop return the same instance for any n, and iteration
 * uses the shared empty iterator, so no element is ever produced.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    @NonNull2
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public @NonNull2
    EmptySequence take(int n) {
        return INSTANCE;
    }

    @Override
    public @NonNull2
    EmptySequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public @NonNull2
    Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
