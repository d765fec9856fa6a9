package com.android.mltcode.paycertificationapi;

/**
 * Builder patterns for objects which support naming.
 */
public interface NamedBuilder<T extends NamedBuilder<T>>
{
	/**
	 * Sets the name of this object.
	 */
	T name(String s);
}
