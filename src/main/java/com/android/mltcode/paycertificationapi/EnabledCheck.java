/*
 * Single-method interface that reports whether something is currently enabled.
 */
package com.android.mltcode.paycertificationapi;

public interface EnabledCheck {
  boolean isEnabled();
}
