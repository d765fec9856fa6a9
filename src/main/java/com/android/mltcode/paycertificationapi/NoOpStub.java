package com.android.mltcode.paycertificationapi;

/**
 * Final, with only the implicit constructor, so instances carry no state.
 */
public final class NoOpStub {

    // This class contains no fields or methods.
}
