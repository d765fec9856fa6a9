/*
 * Server host names used to build request addresses; the local-server entries carry a host and a
 * port, while the others are bare host names.
 */
package com.android.mltcode.paycertificationapi;

public final class ServerHosts {

    @NonNull
    public static final String HOST_EG = "api-eg.platform.example";
    @NonNull
    public static final String HOST_USA = "api-usa.platform.example";
    @NonNull
    public static final String HOST_OSS = "api-oss.platform.example";
    @NonNull
    public static final String HOST_API = "api.platform.example";
    @NonNull
    public static final String HOST_CODING_USA_OSS = "coding-usa-oss.platform.example";
    @NonNull
    public static final String HOST_DEV = "dev.platform.example";
    /**
     * This value already includes a port, so callers must not add another one when building a URL.
     */
    @NonNull
    public static final String LOCAL_SERVER_240 = "192.168.0.240:8080";
    @NonNull
    public static final String ALI_CLOUD_HOST = "ali-cloud.partner.example";
    @NonNull
    public static final String HOST_C = "api-c.platform.example";
    /**
     * This value also includes its port, as with LOCAL_SERVER_240.
     */
    @NonNull
    public static final String LOCAL_SERVER_88 = "192.168.1.88:8080";
    @NonNull
    public static final String HOST_TEST = "test.platform.example";
    @NonNull
    public static final String HOST_TEST_OSS = "test-oss.platform.example";

    /**
     * Shared instance; the implicit public constructor does not stop others from being created.
     */
    @NonNull
    public static final ServerHosts INSTANCE = new ServerHosts();
}
