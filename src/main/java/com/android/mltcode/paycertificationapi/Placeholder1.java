package com.android.mltcode.paycertificationapi;

/**
 * Empty final class with no fields or methods.
 */
public final class Placeholder1 {
}
