/*
 * Resolves a Typeface for a font descriptor and caches results at two levels. The raw loaded face
 * is cached by family name, and the styled result is cached by family and style. loadTypeface
 * tries the font provider's typeface, then its fallback typeface, then a provider path or fallback
 * path loaded from assets, and last "fonts/" plus family plus extension. getTypeface then applies
 * Bold or Italic taken from the style string. Assets come from the context of the View callback.
 */
package com.android.mltcode.paycertificationapi;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class TypefaceLoader {
  public final AssetManager assets;
  /**
   * One key object is reused by every getTypeface lookup.
   */
  public final MutablePair<String> tempKey = new MutablePair<>();
  public final Map<MutablePair<String>, Typeface> typefaceByKey = new HashMap<>();
  public final Map<String, Typeface> typefaceByName = new HashMap<>();
  public @Nullable
  FontProvider fontProvider;
  public String extension = ".ttf";

  public TypefaceLoader(Drawable.Callback callback, @Nullable FontProvider fontProvider) {
    this.fontProvider = fontProvider;

    // When the callback is not a View, assets is left null.
    if (!(callback instanceof View)) {
      Logger3.warning(
          "LottieDrawable must be inside of a view for images to work.");
      assets = null;
      return;
    }

    assets = ((View)callback).getContext().getAssets();
  }

  public void setFontProvider(@Nullable FontProvider fontProvider) {
    this.fontProvider = fontProvider;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public final Typeface applyStyle(Typeface typeface, String style) {
    // Matching is by substring and is case-sensitive: "Bold Italic" gives BOLD_ITALIC, while
    // "Regular" gives NORMAL.
    boolean isItalic = style.contains("Italic");
    boolean isBold = style.contains("Bold");
    int styleToCheck;

    if (isItalic && isBold) {
      styleToCheck = Typeface.BOLD_ITALIC;
    } else if (isItalic) {
      styleToCheck = Typeface.ITALIC;
    } else if (isBold) {
      styleToCheck = Typeface.BOLD;
    } else {
      styleToCheck = Typeface.NORMAL;
    }

    // Returns the same instance when the face already has the wanted style, and otherwise derives
    // a new one.
    if (typeface.getStyle() == styleToCheck) {
      return typeface;
    }

    return Typeface.create(typeface, styleToCheck);
  }

  public final Typeface loadTypeface(FontDescriptor fontDescriptor) {
    String family = fontDescriptor.getAuthority();
    // This cache is keyed by family only, so the first face loaded for a family is reused for
    // every style, and getTypeface adjusts the style afterwards.
    Typeface typeface = typefaceByName.get(family);

    if (typeface != null) {
      return typeface;
    }

    String style = fontDescriptor.getStyle();
    String fontPackage = fontDescriptor.getPackageName();

    if (fontProvider != null) {
      typeface = fontProvider.fetchTypeface(family, style, fontPackage);

      if (typeface == null) {
        typeface = fontProvider.fetchFallbackTypeface(family);
      }
    }

    if (fontProvider != null && typeface == null) {
      String path = fontProvider.fetchPath(family, style, fontPackage);

      if (path == null) {
        path = fontProvider.fetchFallbackPath(family);
      }

      if (path != null) {
        typeface = Typeface.createFromAsset(assets, path);
      }
    }

    // A typeface carried by the descriptor wins over any provider result and is returned without
    // being cached.
    if (fontDescriptor.getTypeface() != null) {
      return fontDescriptor.getTypeface();
    } else {
      if (typeface == null) {
        // For example, family "Roboto" with the default extension loads "fonts/Roboto.ttf".
        String assetsPath = "fonts/" + family + extension;
        typeface = Typeface.createFromAsset(assets, assetsPath);
      }
    }

    typefaceByName.put(family, typeface);
    return typeface;
  }

  public Typeface getTypeface(FontDescriptor fontDescriptor) {
    tempKey.set(fontDescriptor.getAuthority(), fontDescriptor.getStyle());
    Typeface typeface = typefaceByKey.get(tempKey);

    if (typeface != null) {
      return typeface;
    }

    // The style is applied to the family-level face, and the result is cached under the family and
    // style key.
    typeface = applyStyle(loadTypeface(fontDescriptor), fontDescriptor.getStyle());
    typefaceByKey.put(tempKey, typeface);

    return typeface;
  }
}
