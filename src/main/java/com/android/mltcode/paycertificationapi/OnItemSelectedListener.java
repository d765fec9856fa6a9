package com.android.mltcode.paycertificationapi;

/**
 * Told the index of the item a wheel settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
