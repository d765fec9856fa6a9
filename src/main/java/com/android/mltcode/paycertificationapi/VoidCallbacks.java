package com.android.mltcode.paycertificationapi;

/**
 * Static no-op, for places that need a callback with no effect.
 */
public final class VoidCallbacks {

	// Intentionally does nothing.
	public static void run() {
	}
}
