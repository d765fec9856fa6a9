/*
 * Keeps one static, replaceable MapProvider, and resolve hands each MapSource to it to build a
 * string-keyed map.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Map;

public final class ProviderHolder {
    public static ProviderHolder.MapProvider provider;

    /**
     * setProvider must run first: while provider is null, this call throws NullPointerException.
     */
    public static Map<String, Object> resolve(MapSource source) {
        return provider.provide(source);
    }

    public static void setProvider(ProviderHolder.MapProvider p) {
        provider = p;
    }

    public interface MapProvider {
        Map<String, Object> provide(MapSource source);
    }
}
