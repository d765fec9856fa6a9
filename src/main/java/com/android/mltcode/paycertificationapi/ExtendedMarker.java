package com.android.mltcode.paycertificationapi;

/**
 * Adds no members; implementing it also means implementing CellFormat.
 */
public interface ExtendedMarker extends CellFormat {}
