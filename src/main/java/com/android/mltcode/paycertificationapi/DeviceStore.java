/*
 * Contract for a store of AppenderConfig entries keyed by MAC address strings, with add, lookup,
 * update, remove, clear and key enumeration.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Enumeration;

public interface DeviceStore {
    void removeDevice(String macAddress);

    boolean containsDevice(AppenderConfig config);

    void addDevice(AppenderConfig device);

    AppenderConfig findDevice(String macAddress);

    void updateDevice(AppenderConfig device);

    void clearDevices();

    Enumeration deviceKeys();
}
