/*
 * Base for fixed-size float sample buffers: subclasses define push, and scale factors and index
 * bounds are kept alongside.
 */
package com.android.mltcode.paycertificationapi;

public abstract class SampleBuffer<T> {

	public final float[] values;

	public float scaleY = 1f;

	public float scaleX = 1f;

	public int minIndex = 0;
	public int maxIndex = 0;
	public int count = 0;

	public SampleBuffer(int size) {
		values = new float[size];
	}

	abstract public void push(T val);

	public void clear() {
		// Resets only count; stored values stay until overwritten.
		count = 0;
	}

	public int capacity() {
		return values.length;
	}

	public void setMaxIndex(int maxIndex) {
		// Negative input clamps to 0, e.g. -3 becomes 0; there is no upper check against capacity.
		this.maxIndex = maxIndex < 0 ? 0 : maxIndex;
	}

	public void setScale(float x, float y) {
		this.scaleX = x;
		this.scaleY = y;
	}

	public void setMinIndex(int minIndex) {
		this.minIndex = minIndex < 0 ? 0 : minIndex;
	}
}
