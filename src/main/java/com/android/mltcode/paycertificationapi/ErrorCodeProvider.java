/*
 * A jxl Cell that also exposes an integer error code.
 */
package com.android.mltcode.paycertificationapi;

import jxl.Cell;
public interface ErrorCodeProvider extends Cell {
    int getErrorCode();
}
