/*
 * Holds the select-state codes UNDECIDED (0), SELECTED (1) and REJECTED (2), a CONDITION_FALSE
 * sentinel symbol with its getter, and four static hooks with empty bodies.
 */
package com.android.mltcode.paycertificationapi;

import kotlinx.coroutines.internal.Symbol;
import kotlin.PublishedApi;

public final class SelectConstants {
    @PublishedApi
    public static void onSelectEnd() {
    }

    @PublishedApi
    public static void onSelectReset() {
    }

    @PublishedApi
    public static void onSelectSkip() {
    }

    @PublishedApi
    public static void onSelectStart() {
    }

    @NonNull
    public static final Object getConditionFalse() {
        return CONDITION_FALSE;
    }

    @NonNull
    public static final Object CONDITION_FALSE = new Symbol("CONDITION_FALSE");
    public static final int REJECTED = 2;

    public static final int SELECTED = 1;

    public static final int UNDECIDED = 0;
}
