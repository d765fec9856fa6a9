// Stand-in for the JieLi device SDK (com.jieli): the options of an OTA.
package com.jieli.watchtesttool.tool.upgrade;

public class BluetoothOTAConfigure {
    private String firmwareFilePath;

    public String getFirmwareFilePath() { return firmwareFilePath; }
    public void setFirmwareFilePath(String path) { firmwareFilePath = path; }
}
