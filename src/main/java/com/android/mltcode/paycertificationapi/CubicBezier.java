/*
 * Holds one cubic Bézier segment as three mutable PointF values: two control points and an
 * endpoint, with no start point stored. Setters and copyFrom change coordinates in place, and
 * getters hand out the live points.
 */
package com.android.mltcode.paycertificationapi;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class CubicBezier {
    // The references are final but the points are mutable, so writes through getControl1,
    // getControl2 or getEndpoint change this curve.
    public final PointF control1;
    public final PointF control2;
    public final PointF endpoint;

    // Stores the given points as they are, so two curves built from the same PointF share it.
    public CubicBezier(PointF control1, PointF control2, PointF endpoint) {
        this.control1 = control1;
        this.control2 = control2;
        this.endpoint = endpoint;
    }

    public CubicBezier() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.endpoint = new PointF();
    }

    public void setControl1(float x, float y) {
        this.control1.set(x, y);
    }

    public void copyFrom(CubicBezier other) {
        // Copies coordinates, not references, so later changes to other do not reach this curve.
        setEndpoint(other.endpoint.x, other.endpoint.y);
        setControl1(other.control1.x, other.control1.y);
        setControl2(other.control2.x, other.control2.y);
    }

    public PointF getEndpoint() {
        return this.endpoint;
    }

    public void setEndpoint(float x, float y) {
        this.endpoint.set(x, y);
    }

    public void setControl2(float x, float y) {
        this.control2.set(x, y);
    }

    public PointF getControl1() {
        return this.control1;
    }

    public PointF getControl2() {
        return this.control2;
    }

    // String.format without a Locale uses the default one, so the decimal separator can be a
    // comma; two decimals are kept, e.g. 0.5 prints as 0.50.
    @Override
    @SuppressLint({"DefaultLocale"})
    public
    @NonNull
    String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[]{Float.valueOf(this.endpoint.x), Float.valueOf(this.endpoint.y), Float.valueOf(this.control1.x), Float.valueOf(this.control1.y), Float.valueOf(this.control2.x), Float.valueOf(this.control2.y)});
    }
}
