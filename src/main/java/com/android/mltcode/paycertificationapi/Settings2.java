/*
 * Mutable holder of a label, title, string items, an integer count, two boolean flags and two
 * double values. Each field is public and is also reachable through a plain getter and setter that
 * does no checks.
 */
package com.android.mltcode.paycertificationapi;

public class Settings2 {

    public String label;
    public String[] items;
    public String title;
    /**
     * No range is enforced, so setCount accepts any int, including negatives.
     */
    public int count;
    public boolean flagA;
    public boolean flagB;
    public double offset;
    public double scale;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isFlagA() {
        return this.flagA;
    }

    public void setFlagA(boolean value) {
        this.flagA = value;
    }

    public boolean isFlagB() {
        return this.flagB;
    }

    public void setFlagB(boolean value) {
        this.flagB = value;
    }

    public double getOffset() {
        return this.offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public double getScale() {
        return this.scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Returns the stored array itself, so a caller's changes to its elements show in this object.
     */
    public String[] getItems() {
        return this.items;
    }

    /**
     * Stores the caller's array reference as given, and null is accepted.
     */
    public void setItems(String[] items) {
        this.items = items;
    }
}
