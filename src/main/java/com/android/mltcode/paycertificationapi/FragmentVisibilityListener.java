/*
 * Single-method callback that receives the new visibility state.
 */
package com.android.mltcode.paycertificationapi;

public interface FragmentVisibilityListener {
    void onFragmentVisibilityChanged(boolean visible);
}
