package com.android.mltcode.paycertificationapi;

/**
 * Has no members; instances carry no state.
 */
public final class EmptyHolder {}
