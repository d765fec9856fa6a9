package com.android.mltcode.paycertificationapi;

/**
 * It is final and has no members, so it holds no state.
 */
public final class Placeholder {
}
