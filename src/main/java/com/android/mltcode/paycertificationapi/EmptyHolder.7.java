package com.android.mltcode.paycertificationapi;

/**
 * No fields or methods; only the implicit public constructor exists.
 */
public final class EmptyHolder {
}
