/*
 * Callback interface that receives ALo8AXL8X records, one per onRecord call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.ALo8AXL8X;

public interface FitRecordListener {

	public void onRecord(ALo8AXL8X record);
	
}
