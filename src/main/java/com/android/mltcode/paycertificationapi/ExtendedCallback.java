/*
 * Declares no members beyond those inherited from BaseCallback.
 */
package com.android.mltcode.paycertificationapi;

public interface ExtendedCallback extends BaseCallback {
}
