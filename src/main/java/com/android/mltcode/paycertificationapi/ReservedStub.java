/*
 * Final class with no members.
 */
package com.android.mltcode.paycertificationapi;

public final class ReservedStub {
}
