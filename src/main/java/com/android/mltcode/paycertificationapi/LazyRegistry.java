/*
 * Builds two DefinitionBuffers and four DefinitionCaches lazily: each getter checks its field for
 * null and, if it is null, calls a synchronized init method. The default and dual caches sit on
 * the primary buffer, and the fallback cache sits on the secondary buffer, so getting one of these
 * caches may also create its buffer first. resolve maps the sentinel constants to these shared
 * instances. It then rebinds whichever cache results to the buffer that matches its buffer type,
 * and that includes caches passed in by the caller.
 */
package com.android.mltcode.paycertificationapi;

public class LazyRegistry {

    public static Logger5 logger = Logger5.getLogger(LazyRegistry.class);

    public DefinitionBuffer primaryBuffer = null;

    public DefinitionBuffer secondaryBuffer = null;

    public DefinitionCache dualCache = null;

    public DefinitionCache zoneCache;

    public DefinitionCache fallbackCache = null;

    public DefinitionCache defaultCache = null;


    public DefinitionCache getDefaultCache() {
        if (defaultCache == null) {
            initDefaultCache();
        }
        return defaultCache;
    }

    public DefinitionCache getFallbackCache() {
        if (fallbackCache == null) {
            initFallbackCache();
        }
        return fallbackCache;
    }

    public final synchronized void initDefaultCache() {
        // The default cache uses the primary buffer with a ";;;" delimiter. Calling
        // getPrimaryBuffer here creates that buffer first if it does not exist yet.
        defaultCache = new DefinitionCache(getPrimaryBuffer(), new Delimiter(";;;"));
    }

    public CacheDefinition resolve(final CacheDefinition cache) {
        CacheDefinition p;

        // The sentinels are compared by reference. Any other value is returned as given, after the
        // buffer step below.
        if (cache == CacheTypes.DUAL) {
            p = getDualCache();
        } else if (cache == CacheTypes.FALLBACK) {
            p = getFallbackCache();
        } else if (cache == CacheTypes.DEFAULT) {
            p = getDefaultCache();
        } else if (cache == ZoneTypes.ZONE) {
            p = getZoneCache();
        } else {
            p = cache;
        }

        // The buffer is set again on every resolve, including for caller-supplied caches. A buffer
        // type that is neither PRIMARY nor SECONDARY leaves the cache's buffer unchanged.
        if (p.getBufferType() == CacheTypes.PRIMARY) {
            p.setBuffer(getPrimaryBuffer());
        } else if (p.getBufferType() == CacheTypes.SECONDARY) {
            p.setBuffer(getSecondaryBuffer());
        }

        return p;
    }

    // ----- Secondary Buffer

    public final synchronized void initSecondaryBuffer() {
        secondaryBuffer = new DefinitionBuffer(CacheTypes.SECONDARY);
    }

    public DefinitionCache getDualCache() {
        if (dualCache == null) {
            initDualCache();
        }
        return dualCache;
    }

    public final synchronized void initDualCache() {
        // The dual cache is built on the primary buffer and then has that same buffer set on it
        // explicitly.
        dualCache = new DefinitionCache(getPrimaryBuffer(), KeyFormats.PLAIN);
        dualCache.setBuffer(getPrimaryBuffer());
    }

    public DefinitionBuffer getSecondaryBuffer() {
        if (secondaryBuffer == null) {
            initSecondaryBuffer();
        }
        return secondaryBuffer;
    }

    public DefinitionBuffer getPrimaryBuffer() {
        if (primaryBuffer == null) {
            initPrimaryBuffer();
        }
        return primaryBuffer;
    }

    public DefinitionCache getZoneCache() {
        if (zoneCache == null) {
            initZoneCache();
        }
        return zoneCache;
    }

    // ----- Fallback Cache

    public final synchronized void initFallbackCache() {
        // The fallback cache is the only cache built on the secondary buffer, which is created
        // here if needed.
        fallbackCache = new DefinitionCache(getSecondaryBuffer(), KeyFormats.PLAIN);
    }

    // ----- Primary Buffer

    public final synchronized void initPrimaryBuffer() {
        primaryBuffer = new DefinitionBuffer(CacheTypes.PRIMARY);
    }

    // ----- Zone Cache

    public final synchronized void initZoneCache() {
        // The zone cache is built from ZoneSources.DEFAULT rather than from either buffer.
        zoneCache = new DefinitionCache(ZoneSources.DEFAULT);
    }

    

}
