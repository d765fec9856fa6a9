// Stand-in for MPAndroidChart (com.github.mikephil.charting): a start and end colour of a gradient.
package com.github.mikephil.charting.model;

public class GradientColor {
    private int startColor;
    private int endColor;

    public GradientColor(int startColor, int endColor) { this.startColor = startColor; this.endColor = endColor; }

    public int getStartColor() { return startColor; }
    public void setStartColor(int startColor) { this.startColor = startColor; }
    public int getEndColor() { return endColor; }
    public void setEndColor(int endColor) { this.endColor = endColor; }
}
