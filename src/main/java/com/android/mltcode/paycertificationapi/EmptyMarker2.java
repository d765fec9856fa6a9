/*
 * Declares a final class with no fields, methods or behavior at all.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyMarker2 {
}
