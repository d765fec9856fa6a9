/*
 * Holds an MQTT CONNACK packet decoded from its variable header. The constructor reads the
 * session-present flag and the return code. The packet needs no message id and has an empty
 * payload. getKey returns a constant name, and toString appends both decoded values to the base
 * description.
 */
package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class ConnAckPacket extends MqttPacket {
    public static final String NAME = "Con";
    public boolean sessionPresent;
    public int returnCode;

    public ConnAckPacket(byte info, byte[] variableHeader) throws IOException {
        // 2 is the MQTT packet type for CONNACK; the info byte is not read.
        super((byte) 2);
        ByteArrayInputStream bais = new ByteArrayInputStream(variableHeader);
        DataInputStream dis = new DataInputStream(bais);
        // Only bit 0 of the first byte is taken as the flag, and the second byte is the return
        // code; a header shorter than two bytes makes readUnsignedByte throw EOFException.
        this.sessionPresent = (dis.readUnsignedByte() & 1) == 1;
        this.returnCode = dis.readUnsignedByte();
        dis.close();
    }

    public boolean isSessionPresent() {
        return this.sessionPresent;
    }

    @Override
    public boolean isMessageIdRequired() {
        return false;
    }

    @Override
    public byte[] getPayload() throws MqttException {
        return new byte[0];
    }

    public int getReturnCode() {
        return this.returnCode;
    }

    @Override
    public String getKey() {
        return NAME;
    }

    @Override
    public String toString() {
        return String.valueOf(super.toString()) + " session present:" + this.sessionPresent + " return code: " + this.returnCode;
    }
}
