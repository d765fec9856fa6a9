package com.android.mltcode.paycertificationapi;

/**
 * Adds a position and a limit to HeaderMultiMap.
 */
public interface Seekable<T> extends HeaderMultiMap<T> {
	/**
	 * Returns the limit.
	 * @return the limit.
	 */
	int getLimit();

	/**
	 * Sets the current position.
	 * @param position the new position.
	 */
	void setPosition(int position);

	/**
	 * Returns the current position.
	 */
	int getPosition();
}
