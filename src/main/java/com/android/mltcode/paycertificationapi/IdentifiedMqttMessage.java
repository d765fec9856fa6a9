/*
 * Extends the Paho MqttMessage to expose its id and duplicate flag through public methods.
 */
package com.android.mltcode.paycertificationapi;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class IdentifiedMqttMessage extends MqttMessage {

    public void setIdValue(int id) {
        super.setId(id);
    }

    public int getIdValue() {
        return super.getId();
    }

    /**
     * Overrides with public access and only delegates to the superclass.
     */
    @Override
    public void setDuplicate(boolean duplicate) {
        super.setDuplicate(duplicate);
    }
}
