/*
 * Callback interface with one no-argument method, onShowAdComplete, returning nothing.
 */
package com.telnevio.smartv3.biz.ad;

public interface OnShowADPAdCompleteListener {
    void onShowAdComplete();
}
