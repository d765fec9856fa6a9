/*
 * Holds two fixed theme colours as packed Compose colour values, exposed both as public constants
 * and through static getters.
 */
package com.android.mltcode.paycertificationapi;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {
    public static final long primaryColor = ColorKt.Color(4282243973L);
    public static final long secondaryColor = ColorKt.Color(4282549748L);
    public static final long getPrimaryColor() {
        return primaryColor;
    }
    public static final long getSecondaryColor() {
        return secondaryColor;
    }
}
