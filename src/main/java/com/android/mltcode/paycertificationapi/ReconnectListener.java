/*
 * Publishes each event's envelope and payload through a shared MqttClientHolder. If the client is
 * disconnected it fails without publishing. Otherwise it yields until the tracker has room,
 * publishes, and then marks the envelope delivered.
 */
package com.android.mltcode.paycertificationapi;

import org.eclipse.paho.client.mqttv3.MqttException;

public class ReconnectListener implements MqttMessageHandler {
    public final MqttClientHolder client;

    public ReconnectListener(MqttClientHolder client) {
        this.client = client;
    }

    @Override
    public void process(MessageEvent event) throws MqttException {
        // When disconnected, it logs and throws the exception for code 32104; nothing is published
        // or marked.
        if (!this.client.isConnected()) {
            MqttClientHolder.getLogger().logInfo(MqttClientHolder.getTag(), "notifyReconnect", "208");
            throw MqttExceptionFactory.create(32104);
        } else {
            // Wait until the in-flight window has room for one more message
            while(MqttClientHolder.getTracker(this.client).getPendingCount() >= MqttClientHolder.getTracker(this.client).getMaxPending() - 1) {
                Thread.yield();
            }
            MqttClientHolder.getLogger().logDebug(MqttClientHolder.getTag(), "notifyReconnect", "510", new Object[]{event.getEnvelope().getId()});
            this.client.publish(event.getEnvelope(), event.getPayload());
            // Reached only if publish returns normally, so a throwing publish leaves the envelope
            // unmarked.
            MqttClientHolder.getTracker(this.client).markDelivered(event.getEnvelope());
        }
    }
}
