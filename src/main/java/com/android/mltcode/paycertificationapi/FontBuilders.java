/*
 * A static factory that returns a platform Font builder seeded from an existing font.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.fonts.Font;

public final class FontBuilders {
  public static Font.Builder fontBuilder(Font original) {
    return new Font.Builder(original);
  }
}
