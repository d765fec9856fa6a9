// Stand-in for the Bluetrum OTA SDK (com.bluetrum): writes one OTA packet to the device.
package com.bluetrum.fota.abota;

public interface SendCallback {
    boolean send(byte[] data);
}
