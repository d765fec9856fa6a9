/*
 * Classifies a float against a mutable interval; "within" means min < value <= max, so a value
 * exactly at min matches none of the three checks.
 */
package com.android.mltcode.paycertificationapi;

public final class FloatRange2 {
	public float min;

	public float max;

	public FloatRange2(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public boolean isBelowMin(float value) {
		return value < this.min;
	}

	public boolean isWithin(float value) {
		return (value > this.min) && (value <= this.max);
	}

	public boolean isAboveMax(float value) {
		return value > this.max;
	}
}
