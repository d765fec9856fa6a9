/*
 * Marker interface that adds no members to jxl's CellFormat; implementers are simply CellFormats.
 */
package com.android.mltcode.paycertificationapi;

import jxl.format.CellFormat;

public interface ExtendedMarker extends CellFormat {}
