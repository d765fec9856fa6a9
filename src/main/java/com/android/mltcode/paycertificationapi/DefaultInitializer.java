/*
 * Holds a static initialize() method whose empty body does nothing when called.
 */
package com.android.mltcode.paycertificationapi;

public final class DefaultInitializer {
	public static void initialize() {
	}
}
