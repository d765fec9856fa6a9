package com.android.mltcode.paycertificationapi;

/**
 * Static no-op, for places that need an action with no effect.
 */
public final class VoidActions {

	// Intentionally does nothing.
	public static void run() {
	}
}
