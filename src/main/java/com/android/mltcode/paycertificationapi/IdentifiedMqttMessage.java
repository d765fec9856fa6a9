package com.android.mltcode.paycertificationapi;

public class IdentifiedMqttMessage extends MqttMessageData {

    /**
     * Delegates to the superclass id, so both accessors see the same value.
     */
    public void setIdValue(int id) {
        super.setId(id);
    }

    public int getIdValue() {
        return super.getId();
    }

    @Override
    public void setDuplicate(boolean duplicate) {
        super.setDuplicate(duplicate);
    }
}
