package com.android.mltcode.paycertificationapi;

/**
 * A pager host that hands its own fragment manager to the pager adapter.
 */
public interface FragmentManagerProvider extends FragmentPageProvider {
}
