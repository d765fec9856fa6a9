package com.android.mltcode.paycertificationapi;

public final class VoidTasks {

	// Intentionally does nothing.
	public static void run() {
	}
}
