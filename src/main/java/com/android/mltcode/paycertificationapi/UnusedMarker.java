/*
 * Empty final class with no members; it cannot be subclassed and holds no state.
 */
package com.android.mltcode.paycertificationapi;

public final class UnusedMarker {
}
