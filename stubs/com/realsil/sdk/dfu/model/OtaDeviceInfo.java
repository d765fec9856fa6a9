// Stand-in for the Realsil DFU SDK (com.realsil.sdk.dfu): what the connected device told of itself.
package com.realsil.sdk.dfu.model;

public class OtaDeviceInfo {
    private final String address;

    public OtaDeviceInfo(String address) { this.address = address; }

    public String getAddress() { return address; }

    @Override
    public String toString() { return "OtaDeviceInfo{address=" + address + "}"; }
}
