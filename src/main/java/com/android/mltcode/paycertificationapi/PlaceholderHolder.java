/*
 * Final class with no members; it cannot be subclassed.
 */
package com.android.mltcode.paycertificationapi;

public final class PlaceholderHolder {
}
