package com.android.mltcode.paycertificationapi;

/**
 * Static no-op, for places that need a hook with no effect.
 */
public final class VoidHooks {

	// Intentionally does nothing.
	public static void run() {
	}
}
