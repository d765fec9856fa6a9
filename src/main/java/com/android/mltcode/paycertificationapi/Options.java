/*
 * Holds four settings with defaults, a 5000 ms timeout and three flags off; only the timeout
 * setter checks its input.
 */
package com.android.mltcode.paycertificationapi;

public class Options {

	public static final int DEFAULT_TIMEOUT_MS = 5000;
	public static final boolean DEFAULT_FLAG_ONE = false;
	public static final boolean DEFAULT_FLAG_TWO = false;
	public static final boolean DEFAULT_FLAG_THREE = false;

	public int timeoutMs = DEFAULT_TIMEOUT_MS;
	public boolean cacheEnabled = DEFAULT_FLAG_ONE;
	public boolean verbose = DEFAULT_FLAG_TWO;
	public boolean strict = DEFAULT_FLAG_THREE;

	// getters

	public int getTimeoutMs() {
		return timeoutMs;
	}

	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	public boolean getVerbose() {
		return verbose;
	}

	public boolean isStrict() {
		return strict;
	}

	public void setTimeoutMs(int value) {
		// Zero or negative throws without a message; assigning the public field directly skips
		// this check.
		if (value < 1)
			throw new IllegalArgumentException();
		this.timeoutMs = value;
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public void setStrict(boolean strict) {
		this.strict = strict;
	}
}
