/*
 * Numeric spreadsheet cell. The constructor reads the wrapped cell's double through
 * NumberUtils.round and looks up a NumberFormat by the cell's format name. getContents renders the
 * stored value with that format.
 */
package com.android.mltcode.paycertificationapi;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import jxl.read.biff.IoII;

public class NumberCell extends CellBase implements NumberValue {
   public static Logger5 LOGGER = Logger5.getLogger(NumberCell.class);
   /**
    * Fallback when no named format is found. It shows at most three decimals, so 1.23456 prints as
    * "1.235" and 2.0 as "2".
    */
   public static DecimalFormat defaultFormat = new DecimalFormat("#.###");
   public double value;
   public NumberFormat format;

   public NumberCell(ComponentContext comp, CellFormats fr, IoII c) {
      super(comp, fr, c);
      this.value = NumberUtils.round(this.getCell().getDoubleValue(), 6);
      this.format = fr.getFormat(this.getFormatName());
      if (this.format == null) {
         this.format = defaultFormat;
      }

   }

   @Override
   public String getContents() {
      return this.format.format(this.value);
   }

   @Override
   public NumberFormat getNumberFormat() {
      return this.format;
   }

   @Override
   public CellType getType() {
      return CellType.NUMBER;
   }

   @Override
   public double getValue() {
      return this.value;
   }
}
