/*
 * Callback for Bluetooth LE scanning that reports scan-state changes, each device found, and a
 * completed connection.
 */
package com.android.mltcode.paycertificationapi;

import com.brinomex.baseble.scanner.BleDevice;

public interface BleListener {
	void onScanStateChanged(boolean isScanning);
	void onDeviceFound(@NonNull BleDevice result);
	void onConnected();
}
