package com.android.mltcode.paycertificationapi;

/**
 * Parent of the sequence handle interfaces.
 */
public interface SequenceBase {
}
