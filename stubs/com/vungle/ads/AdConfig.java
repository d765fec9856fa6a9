// Stand-in for the Vungle/Liftoff ads SDK (com.vungle.ads): the options of an ad.
package com.vungle.ads;

public class AdConfig {
    private int adOrientation = 2;

    public void setAdOrientation(int orientation) { adOrientation = orientation; }
    public int getAdOrientation() { return adOrientation; }
}
