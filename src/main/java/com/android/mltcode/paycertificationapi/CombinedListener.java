/*
 * Joins BaseListener and Resettable into one type without adding members.
 */
package com.android.mltcode.paycertificationapi;

public interface CombinedListener extends
        BaseListener,
        Resettable {}
