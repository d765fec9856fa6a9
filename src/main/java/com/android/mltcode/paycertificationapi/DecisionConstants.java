package com.android.mltcode.paycertificationapi;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.Symbol;

/** Shared decision constants. */
public final class DecisionConstants {
    /** Marker value signaling that no decision has been reached. */
    @JvmField
    public static final Object noDecision = new Symbol("NO_DECISION");
}
