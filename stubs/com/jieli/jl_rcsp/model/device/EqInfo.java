// Stand-in for the JieLi device SDK (com.jieli): an equaliser setting: mode, gains, their frequencies and the band count.
package com.jieli.jl_rcsp.model.device;

import java.util.Arrays;

public class EqInfo {
    private int mode;
    private byte[] value = new byte[0];
    private int[] freqs = new int[0];
    private boolean dynamic;
    private int count;

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public byte[] getValue() { return value; }
    public void setValue(byte[] value) { this.value = value; }
    public int[] getFreqs() { return freqs; }
    public void setFreqs(int[] freqs) { this.freqs = freqs; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isDynamic() { return dynamic; }
    public void setDynamic(boolean dynamic) { this.dynamic = dynamic; }

    public EqInfo copy() {
        EqInfo c = new EqInfo();
        c.mode = mode;
        c.value = value == null ? null : value.clone();
        c.freqs = freqs == null ? null : freqs.clone();
        c.dynamic = dynamic;
        c.count = count;
        return c;
    }

    @Override
    public String toString() { return "EqInfo{mode=" + mode + ", value=" + Arrays.toString(value) + ", freqs=" + Arrays.toString(freqs) + ", dynamic=" + dynamic + ", count=" + count + "}"; }
}
