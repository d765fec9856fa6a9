/*
 * Extends MqttCallback with a callback that reports a completed connection and its server URI.
 */
package com.android.mltcode.paycertificationapi;

public interface ConnectListener extends MqttCallback {
    void connectComplete(boolean reconnect, String serverUri);
}
