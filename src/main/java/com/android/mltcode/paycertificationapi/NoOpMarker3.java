/*
 * Declares a final class with no members beyond its implicit constructor.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpMarker3 {
}
