// Stand-in for Amazon APS (com.amazon.device.ads): the size and slot of an ad.
package com.amazon.device.ads;

public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) { this.width = width; this.height = height; this.slotUUID = slotUUID; }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getSlotUUID() { return slotUUID; }

    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUUID) { super(9999, 9999, slotUUID); }
    }
}
