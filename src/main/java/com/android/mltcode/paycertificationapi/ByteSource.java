package com.android.mltcode.paycertificationapi;

/*
 * Source of some byte data.
 */
public interface ByteSource {
  /**
   * @return the byte data.
   */
  byte[] getBytes();
}
