package com.android.mltcode.paycertificationapi;

/**
 * Final class with no members; it holds no state.
 */
public final class HollowType {}
