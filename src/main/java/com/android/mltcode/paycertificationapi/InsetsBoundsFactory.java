/*
 * Builds a WindowInsetsAnimation.Bounds by passing the lower and upper Insets straight to the
 * platform constructor.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

// Factory for WindowInsetsAnimation.Bounds.
public final class InsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
