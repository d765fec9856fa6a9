/*
 * Creates a new, empty Android WindowInsets.Builder on each call.
 */
package com.android.mltcode.paycertificationapi;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
