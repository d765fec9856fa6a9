/*
 * Single-method listener that receives an AppEvent through onEvent.
 */
package com.android.mltcode.paycertificationapi;

public interface EventListener {
    void onEvent(AppEvent event);
}
