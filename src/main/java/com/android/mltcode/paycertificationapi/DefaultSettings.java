/*
 * Plain holder of enabled and strict flags, both false, and a size of 300.
 */
package com.android.mltcode.paycertificationapi;

public class DefaultSettings {
    public static final int DEFAULT_SIZE = 300;

    public boolean enabled = false;

    public boolean strict = false;

    public int size = 300;
}
