/*
 * Resolves the AppCompat colorPrimary, colorPrimaryDark and colorAccent theme attributes for a
 * context. Each lookup goes through ThemeAttributes.resolveColor with a one-element attribute
 * array.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;

public class ThemeColorResolver {
  /**
   * Each array holds a single attribute id, in the int[] form that resolveColor takes.
   */
  public static final int[] COLOR_PRIMARY_ATTR = {androidx.appcompat.R.attr.colorPrimary};
  public static final int[] COLOR_PRIMARY_DARK_ATTR = {androidx.appcompat.R.attr.colorPrimaryDark};
  public static final int[] COLOR_ACCENT_ATTR = {androidx.appcompat.R.attr.colorAccent};

  public static int getColorPrimary(Context context) {
    return ThemeAttributes.resolveColor(context, COLOR_PRIMARY_ATTR);
  }

  public static int getColorAccent(Context context) {
    return ThemeAttributes.resolveColor(context, COLOR_ACCENT_ATTR);
  }

  public static int getColorPrimaryDark(Context context) {
    return ThemeAttributes.resolveColor(context, COLOR_PRIMARY_DARK_ATTR);
  }
}
