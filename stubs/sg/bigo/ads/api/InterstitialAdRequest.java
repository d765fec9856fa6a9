// Stand-in for Bigo Ads (sg.bigo.ads): an interstitial request.
package sg.bigo.ads.api;

public class InterstitialAdRequest {
    private final String slotId;

    private InterstitialAdRequest(String slotId) { this.slotId = slotId; }

    public String getSlotId() { return slotId; }

    public static class Builder {
        private String slotId;
        public Builder withSlotId(String slotId) { this.slotId = slotId; return this; }
        public InterstitialAdRequest build() { return new InterstitialAdRequest(slotId); }
    }
}
