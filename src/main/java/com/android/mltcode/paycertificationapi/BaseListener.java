package com.android.mltcode.paycertificationapi;

/**
 * Parent of the listener interfaces of this package.
 */
public interface BaseListener {
}
