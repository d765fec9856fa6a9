package com.android.mltcode.paycertificationapi;

/**
 * Final and empty: holds no members and cannot be subclassed.
 */
public final class Constants {

}
