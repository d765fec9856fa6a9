package com.android.mltcode.paycertificationapi;

/**
 * An interface for creating instances.
 *
 * @param <T> the type of object that this factory creates.
 */
public interface InstanceFactory<T> {
  /** Creates an object of type {@link T}. */
  T createInstance();
}
