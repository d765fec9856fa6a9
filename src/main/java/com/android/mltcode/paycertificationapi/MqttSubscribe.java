/*
 * Represents an MQTT SUBSCRIBE packet (type 8) as parallel arrays of topic filters and QoS levels.
 * The arrays are either decoded from a received body or built from caller arrays. Serialization
 * splits into a variable header holding the message id and a payload of UTF-8 filter plus one QoS
 * byte per entry. entryCount bounds every loop over the arrays, because decoded arrays can be
 * longer than their filled part.
 */
package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * An on-the-wire representation of an MQTT subscribe.
 *
 */
public class MqttSubscribe extends WireMessage {

    /**
     * Number of filled slots in topicFilters and qos; loops must use this, not the array lengths.
     */
    public int entryCount = 0;
    public String[] topicFilters;
    public int[] qos;

    public MqttSubscribe(byte info, byte[] data) throws IOException {
        super((byte) 8);
        ByteArrayInputStream b = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(b);
        // The body starts with the two-byte packet identifier, read as an unsigned value from 0 to
        // 65535.
        msgId = dis.readUnsignedShort();

        // Read in the (topicName,QoS) pairs.  There are no length fields, so pairs are read
        // until reading fails (end of data or no room left):
        entryCount = 0;
        topicFilters = new String[10]; // At most 10 entries are read
        qos = new int[10]; // At most 10 entries are read
        boolean end = false;
        while (!end) {
            try {
                topicFilters[entryCount] = decodeUtf8(dis);
                // entryCount advances only after both the filter and its QoS byte are read, so a
                // truncated final pair is not counted.
                qos[entryCount] = dis.readByte();
                entryCount++;
            } catch (Exception e) {
                end = true;
            }
        }

        dis.close();
    }

    @Override
    public byte getHeaderFlags() {
        // The low bits 0010 are the fixed flags MQTT requires for SUBSCRIBE; a resent packet adds
        // 0x08, e.g. duplicate gives 0x0A.
        return (byte) ((duplicate ? 0x08 : 0x00) | 0x02);
    }

    @Override
    public byte[] getVariableHeader() throws MqttException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            // writeShort keeps only the low 16 bits of msgId and writes them big-endian.
            dos.writeShort(msgId);
            dos.flush();
            return bos.toByteArray();
        } catch (IOException ex) {
            throw new MqttException(ex);
        }
    }

    @Override
    public byte[] getPayload() throws MqttException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            for (int i = 0; i < entryCount; i++) {
                encodeUtf8(dos, topicFilters[i]);
                dos.writeByte(qos[i]);
            }
            dos.flush();
            return bos.toByteArray();
        } catch (IOException ex) {
            throw new MqttException(ex);
        }
    }

    @Override
    public boolean isMessageIdRequired() {
        // A subscribe is acknowledged by id, so an id is needed on every instance.
        return true;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        buffer.append(" names:[");
        for (int i = 0; i < entryCount; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append("\"").append(topicFilters[i]).append("\"");
        }
        buffer.append("] qos:[");
        for (int i = 0; i < entryCount; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(qos[i]);
        }
        buffer.append("]");
        return buffer.toString();
    }

    public MqttSubscribe(String[] topicFilters, int[] qos) {
        super((byte) 8);
        this.topicFilters = topicFilters;
        this.qos = qos;
        this.entryCount = topicFilters.length;

        // The arrays must pair one-to-one, e.g. two filters need exactly two QoS values; both
        // arrays are stored as given rather than copied.
        if (topicFilters.length != qos.length) {
            throw new IllegalArgumentException();
        }

        for (int i=0; i < qos.length; i++) {
            MqttMessageData.validateQos(qos[i]);
        }
    }
}
