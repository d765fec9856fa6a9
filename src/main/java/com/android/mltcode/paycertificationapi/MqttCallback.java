/*
 * Declares its own callback interface for arrived messages, lost connections and completed
 * deliveries, using Paho message and token types.
 */
package com.android.mltcode.paycertificationapi;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface MqttCallback{

    void messageArrived(String topic, MqttMessage mqttMessageData) throws Exception;

    void connectionLost(Throwable cause);

    void deliveryComplete(IMqttDeliveryToken messagingService);
}
