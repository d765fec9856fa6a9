package com.android.mltcode.paycertificationapi;

/**
 * Declares no fields or methods, only the implicit public constructor.
 */
public final class EmptyHolder {
}
