/*
 * Property holder for a single padding character, which defaults to a space.
 */
package com.android.mltcode.paycertificationapi;

import java.util.TreeMap;

public class PaddingHolder extends PropertyHolder {

    public char padding = ' ';

    public boolean isPadding(char c) {

        return padding == c;
    }

    public char getPadding() {

        return padding;
    }

    public void setPadding(char padding) {

        this.padding = padding;
    }

    /**
     * Builds a new map whose only key is "Padding", holding the boxed character, so no entries
     * from the superclass are included.
     */
    @Override
    public TreeMap<String, Object> toMap() {

        TreeMap<String, Object> tree = new TreeMap<>();
        tree.put("Padding", padding);
        return tree;
    }

    @Override
    public final PaddingHolder clone() {

        // Relies on super.clone producing a PaddingHolder, which is why the cast holds.
        return (PaddingHolder) super.clone();
    }
}
