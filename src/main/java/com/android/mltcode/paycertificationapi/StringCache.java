/*
 * Caches strings by key for a Lottie animation and asks the attached LottieAnimationView or
 * LottieDrawable to redraw whenever entries are added, removed or cleared. getText serves a cached
 * value or computes one through computeText and resolveText. By default these return the given
 * default unchanged, and they can be overridden.
 */
package com.android.mltcode.paycertificationapi;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

public class StringCache {
    @Nullable
    public final LottieAnimationView animationView;

    @Nullable
    public final LottieDrawable drawable;

    public final Map<String, String> cache = new HashMap<>();

    public boolean cacheEnabled = true;

    /**
     * With no view or drawable, invalidateAnimation does nothing.
     */
    @VisibleForTesting
    public StringCache() {
        animationView = null;
        drawable = null;
    }

    public StringCache(LottieAnimationView animationView) {
        this.animationView = animationView;
        drawable = null;
    }

    public StringCache(LottieDrawable drawable) {
        this.drawable = drawable;
        animationView = null;
    }

    public final void invalidateAnimation() {
        if (animationView != null) {
            animationView.invalidate();
        }
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }

    public void putText(String key, String value) {
        cache.put(key, value);
        invalidateAnimation();
    }

    // Results are cached by the second argument.
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String getText(String contentKey, String defaultValue) {
        // Using containsKey rather than a null check means a cached null value is returned without
        // being recomputed.
        if (cacheEnabled && cache.containsKey(defaultValue)) {
            return cache.get(defaultValue);
        }
        String value = computeText(contentKey, defaultValue);
        // With caching off, every call computes again and nothing is stored. Earlier entries stay
        // in the map and are served again once caching is turned back on.
        if (cacheEnabled) {
            cache.put(defaultValue, value);
        }
        return value;
    }

    public void removeEntry(String key) {
        cache.remove(key);
        invalidateAnimation();
    }

    public void clearCache() {
        cache.clear();
        invalidateAnimation();
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public String computeText(String contentKey, String defaultValue) {
        return resolveText(defaultValue);
    }

    /**
     * With no override, getText("k", "Hi") returns "Hi" and caches it under "Hi".
     */
    public String resolveText(String defaultValue) {
        return defaultValue;
    }
}
