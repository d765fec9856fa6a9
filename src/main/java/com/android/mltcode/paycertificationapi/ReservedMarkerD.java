/*
 * Empty final class with no members, state or behaviour.
 */
package com.android.mltcode.paycertificationapi;

public final class ReservedMarkerD {
}
