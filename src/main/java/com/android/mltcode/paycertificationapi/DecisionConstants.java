package com.android.mltcode.paycertificationapi;

import kotlin.jvm.JvmField;

/** Shared decision constants. */
public final class DecisionConstants {
    /** Marker value signaling that no decision has been reached. */
    @InternalApi
    @JvmField
    public static final Object noDecision = new Symbol("NO_DECISION");
}
