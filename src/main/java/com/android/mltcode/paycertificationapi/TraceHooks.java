/*
 * Provides a static install hook whose body does nothing when called.
 */
package com.android.mltcode.paycertificationapi;

public final class TraceHooks {

	public static void install() {
		// intentionally empty
	}

}
