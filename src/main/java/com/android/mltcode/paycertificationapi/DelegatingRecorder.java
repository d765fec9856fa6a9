/*
 * Implements ParseContext by forwarding every call to the delegate given at construction, so
 * subclasses override only the calls they want to change. Results pass through as they are, so the
 * arrays and map returned are the delegate's own objects, not copies.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Map;

/**
 * Forwards every call to the wrapped instance.
 */
public abstract class DelegatingRecorder
		implements ParseContext {
	/**
	 * Fixed at construction and not null-checked here, so a null delegate fails with
	 * NullPointerException on the first forwarded call.
	 */
	public final ParseContext delegate;

	public DelegatingRecorder(ParseContext delegate) {
		this.delegate = delegate;
	}

	@Override
	public String getDescription() {
		return delegate.getDescription();
	}

	@Override
	public int getFlags() {
		return delegate.getFlags();
	}

	@Override
	public long getCount() {
		return delegate.getCount();
	}

	@Override
	public long getStartTime() {
		return delegate.getStartTime();
	}

	@Override
	public long getEndTime() {
		return delegate.getEndTime();
	}

	@Override
	public String[] getNames() {
		return delegate.getNames();
	}

	@Override
	public char[] getSymbols() {
		return delegate.getSymbols();
	}

	@Override
	public int[] getCodes() {
		return delegate.getCodes();
	}

	@Override
	public String[] getTagNames() {
		return delegate.getTagNames();
	}

	@Override
	public String getLabel() {
		return delegate.getLabel();
	}

	@Override
	public Map<Long, String> getEntries() {
		return delegate.getEntries();
	}

	/**
	 * This class keeps no state of its own, so stop and setDuration act only on the delegate, and
	 * isStopped and isStarted report the delegate's state.
	 */
	@Override
	public void stop() {
		delegate.stop();
	}

	@Override
	public boolean isStopped() {
		return delegate.isStopped();
	}

	@Override
	public boolean isStarted() {
		return delegate.isStarted();
	}

	@Override
	public int indexOfName(String name) {
		return delegate.indexOfName(name);
	}

	@Override
	public int indexOfKey(Enum<?> key) {
		return delegate.indexOfKey(key);
	}

	@Override
	public void setDuration(long duration) {
		delegate.setDuration(duration);
	}
}
