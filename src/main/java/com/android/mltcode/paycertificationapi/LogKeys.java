/*
 * Holds fixed string names used as keys, plus the placeholder text REDACTED_VALUE. All are
 * compile-time constants, so callers compile their values in.
 */
package com.android.mltcode.paycertificationapi;

public final class LogKeys {
	public static final String METHOD = "method";

	public static final String URL = "url";
	public static final String TRY_COUNT = "tryCount";
	public static final String REDIRECT_URL = "redirectUrl";
	public static final String BODY = "body";
	public static final String STATUS_CODE = "statusCode";
	public static final String DURATION_MS = "durationMs";
	public static final String CANCELLED = "cancelled";
	public static final String REDACTED_VALUE = "REDACTED";
}
