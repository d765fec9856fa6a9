/*
 * Declares location accessors plus two constants; DEFAULT_VALUE comes from a method call, so it is
 * not a compile-time constant.
 */
package com.android.mltcode.paycertificationapi;

public interface SourceLocation {
	SourceLocator DEFAULT_LOCATOR = new DefaultSourceLocator();
	int DEFAULT_VALUE = computeDefaultValue();

	static int computeDefaultValue() {
		return 71;
	}

	@Override
	String toString();

	String getSystemId();

	int getLineNumber();
}
