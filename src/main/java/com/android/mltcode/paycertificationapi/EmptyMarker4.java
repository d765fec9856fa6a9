/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyMarker4 {
}
