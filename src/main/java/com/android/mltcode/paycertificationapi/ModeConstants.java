/*
 * Holds the int constants 1 and 2 and a shared INSTANCE built when the class initializes.
 */
package com.android.mltcode.paycertificationapi;

public final class ModeConstants {
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	@NonNull2
	public static final ModeConstants INSTANCE = new ModeConstants();
}
