/*
 * Mutable holder of chart numbers (values, scales, offsets, a range, index and visible counts,
 * grid lines, data size and shifts) plus ten string-to-string maps for labels, units, colours,
 * formats and similar text. It has no methods, and every field is public.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Hashtable;

public class ChartSettings {
     public double valueX;
     public double valueY;
     public double scaleX;
     public double scaleY;
     public double offsetX;
     public double offsetY;
     public double rangeMin;
     public double rangeMax;

     public int minIndex;
     public int maxIndex;
     public int firstIndex;
     public int visibleCount;
     public int counter;
     public int gridLines;

     public double dataWidth;
     public double dataHeight;
     public double shiftX;
     public double shiftY;

      /**
       * Hashtable synchronises each call and throws NullPointerException for a null key or value.
       */
      public Hashtable<String,String> labelsByKey = new Hashtable<String,String>();
      public Hashtable<String,String> descriptionsByKey = new Hashtable<String,String>();
      public Hashtable<String,String> titlesByKey = new Hashtable<String,String>();
      public Hashtable<String,String> unitsByKey = new Hashtable<String,String>();
      public Hashtable<String,String> colorsByKey = new Hashtable<String,String>();
      public Hashtable<String,String> formatsByKey = new Hashtable<String,String>();
      public Hashtable<String,String> hintsByKey = new Hashtable<String,String>();
      public Hashtable<String,String> aliasesByKey = new Hashtable<String,String>();
      public Hashtable<String,String> extrasByKey = new Hashtable<String,String>();
      public Hashtable<String,String> tagsByKey = new Hashtable<String,String>();
}
