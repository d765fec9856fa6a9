package com.android.mltcode.paycertificationapi;

import jxl.Cell;
import java.text.NumberFormat;

/**
 * 数字单元接口。
 */
public interface NumberValue extends Cell {
    /**
     * 获取单元格的数字值。
     *
     * @return double 实数值
     */
    double getValue();

    /**
     * 获取数字格式化对象。
     *
     * @return NumberFormat 格式化对象
     */
    NumberFormat getNumberFormat();
}
