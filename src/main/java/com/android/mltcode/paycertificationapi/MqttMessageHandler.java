/*
 * Callback that handles one received message and may throw MqttException.
 */
package com.android.mltcode.paycertificationapi;

import org.eclipse.paho.client.mqttv3.MqttException;

public interface MqttMessageHandler {

    void process(ReceivedMessage message) throws MqttException;

}
