package com.galnevex.businesssdk;

/** The SDK's build flags: the optional ad and AI modules are not part of this build. */
public final class BuildConfig {
    public static final boolean INCLUDE_AD_MODULE = false;
    public static final boolean INCLUDE_AI_MODULE = false;
}
