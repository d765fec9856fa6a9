// Stand-in for the Realsil DFU SDK (com.realsil.sdk.dfu): how to connect to the device.
package com.realsil.sdk.dfu.utils;

public class ConnectParams {
    private final String address;
    private final int reconnectTimes;

    private ConnectParams(Builder b) { address = b.address; reconnectTimes = b.reconnectTimes; }

    public String getAddress() { return address; }
    public int getReconnectTimes() { return reconnectTimes; }

    public static class Builder {
        private String address;
        private int reconnectTimes;
        public Builder address(String address) { this.address = address; return this; }
        public Builder reconnectTimes(int times) { reconnectTimes = times; return this; }
        public ConnectParams build() { return new ConnectParams(this); }
    }
}
