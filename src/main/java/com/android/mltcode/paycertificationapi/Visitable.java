/*
 * Contract for objects that take an EventMessageAccessor through a single accept call.
 */
package com.android.mltcode.paycertificationapi;

public interface Visitable {
	void accept(EventMessageAccessor accessor);
}
