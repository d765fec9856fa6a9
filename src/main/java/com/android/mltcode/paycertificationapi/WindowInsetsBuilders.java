/*
 * Creates a WindowInsets.Builder seeded from existing insets through a static factory.
 */
package com.android.mltcode.paycertificationapi;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {

    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
