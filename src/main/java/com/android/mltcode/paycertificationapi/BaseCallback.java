package com.android.mltcode.paycertificationapi;

/**
 * Parent of the callback interfaces of this package.
 */
public interface BaseCallback {
}
