/*
 * Declares one accessor for an integer index on implementing types.
 */
package com.android.mltcode.paycertificationapi;

public interface Indexed {

	public int getIndex();
}
