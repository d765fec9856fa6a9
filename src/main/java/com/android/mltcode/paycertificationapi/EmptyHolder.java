package com.android.mltcode.paycertificationapi;

/**
 * A dummy class.
 *
 */
public final class EmptyHolder {
}
