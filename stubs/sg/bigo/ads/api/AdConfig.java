// Stand-in for Bigo Ads (sg.bigo.ads): the SDK's options.
package sg.bigo.ads.api;

public class AdConfig {
    private final String appId;
    private final boolean debug;

    private AdConfig(Builder b) { appId = b.appId; debug = b.debug; }

    public String getAppId() { return appId; }
    public boolean isDebug() { return debug; }

    public static class Builder {
        private String appId;
        private boolean debug;
        public Builder setAppId(String appId) { this.appId = appId; return this; }
        public Builder setDebug(boolean debug) { this.debug = debug; return this; }
        public AdConfig build() { return new AdConfig(this); }
    }
}
