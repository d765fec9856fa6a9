/*
 * Extends the jxl Cell interface with an accessor for the cell's text.
 */
package com.android.mltcode.paycertificationapi;

import jxl.Cell;
public interface StringSource extends Cell {
    String getString();
}
