/*
 * Final class with no fields or methods; it holds no state.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHolder6 {}
