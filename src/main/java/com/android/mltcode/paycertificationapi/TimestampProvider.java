package com.android.mltcode.paycertificationapi;

import jxl.Cell;
import java.text.DateFormat;
import java.util.Date;

/**
 * A cell that exposes a date, its display format and whether it is valid.
 */
public interface TimestampProvider extends Cell {

	/**
	 * @return the date
	 */
	Date getDate();

	/**
	 * @return the format used for the date
	 */
	DateFormat getDateFormat();

	/**
	 * @return true if the value is valid; false if not
	 */
	boolean isValid();
}
