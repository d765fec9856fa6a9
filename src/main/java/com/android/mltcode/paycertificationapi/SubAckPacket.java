/*
 * Parses a subscribe acknowledgement, MQTT packet type 9. The first two bytes of data give the
 * message id and each remaining byte one granted QoS value. getGrantedQos and toString expose
 * these values.
 */
package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class SubAckPacket extends MqttPacket {
    public int[] grantedQos;

    public SubAckPacket(byte info, byte[] data) throws IOException {
        super((byte) 9);
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(bais);
        this.messageId = dis.readUnsignedShort();
        // Data must hold at least two bytes or readUnsignedShort throws first; 5 bytes give three
        // slots, filled until read returns -1.
        this.grantedQos = new int[data.length - 2];
        int index = 0;
        int qos = dis.read();
        while (qos != -1) {
            this.grantedQos[index] = qos;
            index++;
            qos = dis.read();
        }
        dis.close();
    }

    @Override
    public byte[] getPayload() throws MqttException {
        // Returns an empty array; the parsed values are kept in grantedQos instead.
        return new byte[0];
    }

    public int[] getGrantedQos() {
        return this.grantedQos;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        buf.append(" granted Qos");
        for (int i = 0; i < this.grantedQos.length; i++) {
            buf.append(" ").append(this.grantedQos[i]);
        }
        return buf.toString();
    }
}
