package com.android.mltcode.paycertificationapi;

/**
 * A simple callback interface that provides a {@link #accept(Object)} method receiving a value of type T.
 */

public interface ResultCallback<T> {
	/**
	 * Receives the produced value once it is ready. Nothing is returned.
	 */
	public void accept(T result);
}
