// Stand-in for the JieLi device SDK (com.jieli): a storage card of the device.
package com.jieli.jl_filebrowse.bean;

public class SDCardBean {
    private int index;
    private int type;
    private String name;
    private boolean online;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }

    @Override
    public String toString() { return "SDCardBean{index=" + index + ", name='" + name + "', online=" + online + "}"; }
}
