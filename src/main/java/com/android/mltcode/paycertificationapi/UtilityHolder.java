/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.android.mltcode.paycertificationapi;

public final class UtilityHolder {
}
