// Stand-in for the Realsil DFU SDK (com.realsil.sdk.dfu): the options of a firmware transfer.
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    private String address;
    private String filePath;
    private int fileLocation;
    private int otaWorkMode;
    private boolean automaticActiveEnabled;
    private boolean versionCheckEnabled = true;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public int getFileLocation() { return fileLocation; }
    public void setFileLocation(int fileLocation) { this.fileLocation = fileLocation; }
    public int getOtaWorkMode() { return otaWorkMode; }
    public void setOtaWorkMode(int otaWorkMode) { this.otaWorkMode = otaWorkMode; }
    public boolean isAutomaticActiveEnabled() { return automaticActiveEnabled; }
    public void setAutomaticActiveEnabled(boolean enabled) { automaticActiveEnabled = enabled; }
    public boolean isVersionCheckEnabled() { return versionCheckEnabled; }
    public void setVersionCheckEnabled(boolean enabled) { versionCheckEnabled = enabled; }
}
