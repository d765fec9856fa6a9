// Stand-in for the JieLi device SDK (com.jieli): one entry of a device folder.
package com.jieli.jl_filebrowse.bean;

public class FileStruct {
    private String name = "";
    private boolean file;
    private int cluster;
    private int devIndex;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isFile() { return file; }
    public void setFile(boolean file) { this.file = file; }
    public int getCluster() { return cluster; }
    public void setCluster(int cluster) { this.cluster = cluster; }
    public int getDevIndex() { return devIndex; }
    public void setDevIndex(int devIndex) { this.devIndex = devIndex; }

    @Override
    public String toString() { return "FileStruct{name='" + name + "', file=" + file + "}"; }
}
