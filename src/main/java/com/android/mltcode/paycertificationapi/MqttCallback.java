package com.android.mltcode.paycertificationapi;

public interface MqttCallback{

    /**
     * May throw any checked exception, so callers must catch it.
     */
    void messageArrived(String topic, MqttMessageData mqttMessageData) throws Exception;

    void connectionLost(Throwable cause);

    void deliveryComplete(MessageProvider messagingService);
}
