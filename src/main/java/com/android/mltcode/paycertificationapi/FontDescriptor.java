/*
 * Stores a font's authority, package name, query and weight as final values fixed at construction,
 * plus one mutable typeface. The typeface is not set by the constructor, so it stays null until
 * setTypeface assigns it. Every getter returns its stored field unchanged.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * AndroidX lint limits callers to the same library.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public class FontDescriptor {
    public final String authority;

    // The only field that can change after construction, and it may be set back to null.
    @Nullable
    public Typeface typeface;

    public final String packageName;

    public final String query;

    public final float weight;

    public FontDescriptor(String authority, String packageName, String query, float weight) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.weight = weight;
    }

    public String getQuery() {
        return this.query;
    }

    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    public String getPackageName() {
        return this.packageName;
    }

    @Nullable
    public Typeface getTypeface() {
        return this.typeface;
    }

    public float getWeight() {
        return this.weight;
    }

    public String getAuthority() {
        return this.authority;
    }
}
