/*
 * Exposes a record as two byte arrays, header and payload, each read through an offset and a
 * length; every accessor may throw MqttPersistenceException.
 */
package com.android.mltcode.paycertificationapi;

import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

public interface PersistableData {
	int getHeaderLength() throws MqttPersistenceException;

	byte[] getHeaderBytes() throws MqttPersistenceException;

	int getPayloadLength() throws MqttPersistenceException;

	int getPayloadOffset() throws MqttPersistenceException;

	int getHeaderOffset() throws MqttPersistenceException;

	byte[] getPayloadBytes() throws MqttPersistenceException;
}
