package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AX8X8ALXA;

/**
 * Listener interface for events based on {@link AX8X8ALXA}.
 */
public interface MessageListener6 {

  /**
   * On message.
   *
   * @param message the message object
   */
  void onMessage(AX8X8ALXA message);
}
