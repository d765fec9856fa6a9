/*
 * Stateless singleton State with one shared INSTANCE that prints as "Active" through toString.
 */
package com.android.mltcode.paycertificationapi;

public final class ActiveState implements State {
    @NonNull2
    public static final ActiveState INSTANCE = new ActiveState();

    @Override public @NonNull2 String toString() { return "Active"; }
}
