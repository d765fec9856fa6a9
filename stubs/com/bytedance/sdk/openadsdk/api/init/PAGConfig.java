// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api): the SDK's options.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private final String appId;

    private PAGConfig(Builder b) { appId = b.appId; }

    public String getAppId() { return appId; }

    public static class Builder {
        private String appId;
        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder appIcon(int resId) { return this; }
        public Builder useTextureView(boolean use) { return this; }
        public Builder setGDPRConsent(int consent) { return this; }
        public Builder setDoNotSell(int doNotSell) { return this; }
        public Builder setChildDirected(int childDirected) { return this; }
        public Builder debugLog(boolean debug) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public PAGConfig build() { return new PAGConfig(this); }
    }
}
