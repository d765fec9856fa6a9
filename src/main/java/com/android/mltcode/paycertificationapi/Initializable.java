package com.android.mltcode.paycertificationapi;

/**
 * A module reports its priority, enabled and initialized state, and initializes with flags.
 */
public interface Initializable {
  /**
   * @return priority of this Initializable.
   */
  int getPriority();

  /**
   * Check if the module is enabled.
   */
  boolean isEnabled();

  /**
   * Check if the module has been initialized or not.
   */
  boolean isInitialized();

  /**
   * Initialize the module.
   */
  void initialize(int flags);
}
