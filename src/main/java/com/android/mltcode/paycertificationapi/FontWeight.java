/*
 * Pairs a numeric font weight with a display name. Two shared constants are provided: 400 for
 * Normal and 700 for Bold.
 */
package com.android.mltcode.paycertificationapi;

public class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400, "Normal");
    public static final FontWeight BOLD = new FontWeight(700, "Bold");
    public int weight;
    public String name;

    public FontWeight(int weight, String name) {
        this.weight = weight;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getWeight() {
        return weight;
    }
}
