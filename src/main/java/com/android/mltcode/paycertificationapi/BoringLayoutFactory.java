/*
 * Static helper that passes every argument unchanged to the eleven-argument BoringLayout
 * constructor, including the fallback line spacing flag, and returns a new layout on each call.
 */
package com.android.mltcode.paycertificationapi;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory {

  public static BoringLayout createBoringLayout(
      CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult,
      float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize,
      int ellipsizedWidth, boolean useFallbackLineSpacing) {
    // Argument order must match the constructor exactly; swapping width and ellipsizedWidth would
    // still compile.
    return new BoringLayout(
        charSequence,
        textPaint,
        width,
        alignment,
        spacingMult,
        spacingAdd,
        metrics,
        includePad,
        ellipsize,
        ellipsizedWidth,
        useFallbackLineSpacing);
  }
}
