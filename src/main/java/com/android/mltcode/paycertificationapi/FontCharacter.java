/*
 * Immutable description of one glyph, holding its shape groups, size, width, style and font
 * family, and restricted to library use.
 */
package com.android.mltcode.paycertificationapi;

import com.airbnb.lottie.model.content.ShapeGroup;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class FontCharacter {
    public final char character;
    public final String fontFamily;
    public final List<ShapeGroup> shapes;
    public final double size;
    public final String style;
    public final double width;

    public FontCharacter(List<ShapeGroup> list, char character, double size, double width, String style, String fontFamily) {
        this.shapes = list;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    // Combines the three key fields with the usual 31 multiplier. For example, 'A' (65) gives
    // (65*31 + family hash)*31 + style hash. A null fontFamily or style throws
    // NullPointerException, and overflow simply wraps.
    public static int computeHash(char character, String fontFamily, String style) {
        return (((character * 31) + fontFamily.hashCode()) * 31) + style.hashCode();
    }

    public List<ShapeGroup> getShapes() {
        return this.shapes;
    }

    public double getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        return computeHash(this.character, this.fontFamily, this.style);
    }
}
