package com.android.mltcode.paycertificationapi;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Listener that is called when a message arrives.
 * 消息到达接口
 */
public interface MessageArrivedListener {

    /**
     * Called for each arriving message.
     * @param topic   The topic of the message
     * @param message The message.
     * @throws Exception if handling the message fails
     */
    public void messageArrived(String topic, MqttMessage message) throws Exception;

}
