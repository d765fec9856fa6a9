package com.android.mltcode.paycertificationapi;

/**
 * Marker parent interface.
 */
public interface Resettable {
}
