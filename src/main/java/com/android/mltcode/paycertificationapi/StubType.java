/*
 * Declares a final class with no fields or methods; it cannot be subclassed.
 */
package com.android.mltcode.paycertificationapi;

public final class StubType {
}
