// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): the SDK's start options.
package com.iflytek.sparkchain.core;

public class SparkChainConfig {
    private String appID, apiKey, apiSecret, uid, logPath;
    private int logLevel;

    public static SparkChainConfig builder() { return new SparkChainConfig(); }

    public SparkChainConfig appID(String v) { appID = v; return this; }
    public SparkChainConfig apiKey(String v) { apiKey = v; return this; }
    public SparkChainConfig apiSecret(String v) { apiSecret = v; return this; }
    public SparkChainConfig uid(String v) { uid = v; return this; }
    public SparkChainConfig logLevel(int v) { logLevel = v; return this; }
    public SparkChainConfig logPath(String v) { logPath = v; return this; }
    public String getAppID() { return appID; }
    public String getUid() { return uid; }
}
