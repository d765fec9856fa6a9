package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttPubRec;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

/*
 * An on-the-wire representation of an MQTT PUBREL (publish release) message.
 */
public class MqttPubRel extends MqttWireMessage {

    /*
     * Create a new PUBREL for the given message.
     */
    public MqttPubRel(MqttPubRec publishPacket) {
        // Type 6 is PUBREL in the MQTT fixed header. The message id is copied from the PUBREC
        // being answered.
        super((byte) 6);
        setMessageId(publishPacket.getMessageId());
    }

    /*
     * Get the bit flags
     */
    @Override
    public byte getMessageInfo() {
        // For example, a duplicate PUBREL yields 0x0A and a first send yields 0x02.
        return (byte) (0x02 | (this.duplicate ? 0x08 : 0x00)); // Bit 1 is always set, bit 3 marks a duplicate
    }

    /*
     * Get the payload
     */
    @Override
    public byte[] getVariableHeader() throws MqttException {
        return encodeMessageId();
    }

    @Override
    public String toString() {
        return super.toString() + " msgId " + msgId;
    }

    /*
     * Create a PUBREL from its on-the-wire representation.
     *
     * @param info In-memory MQTT control byte
     * @param data On-the-wire payload bytes excluding fixed header
     */
    public MqttPubRel(byte info, byte[] data) throws IOException {
        super((byte) 6);
        ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
        DataInputStream dataInputStream = new DataInputStream(byteStream);
        // The payload starts with a two-byte big-endian message id, read unsigned so it ranges
        // from 0 to 65535; the info byte is ignored.
        msgId = dataInputStream.readUnsignedShort();
        dataInputStream.close();
    }
}
