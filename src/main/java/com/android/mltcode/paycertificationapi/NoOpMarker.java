package com.android.mltcode.paycertificationapi;

/**
 * Final class with no members, used only as a type.
 */
public final class NoOpMarker {}
