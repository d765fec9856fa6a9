package com.android.mltcode.paycertificationapi;

/**
 * Final with no members, so it is only usable as a type.
 */
public final class EmptyHolder {
}
