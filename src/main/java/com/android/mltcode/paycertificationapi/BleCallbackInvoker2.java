package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BaseBleConnector;
import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleCPMissYou;

import kotlin.jvm.functions.Function1;

/**
 * This adapts a one-argument Kotlin function to a call that carries the stored device.
 */
public final class BleCallbackInvoker2 implements Function1 {
	public final BleCPMissYou bleDevice;

	public BleCallbackInvoker2(BleCPMissYou bleDevice) {
		this.bleDevice = bleDevice;
	}

	public static BleCallbackInvoker2 of(BleCPMissYou bleDevice) {
		return new BleCallbackInvoker2(bleDevice);
	}

	@Override
	public final Object invoke(Object callback) {
		// A non-BleHandleCallback argument throws ClassCastException. The call's result is
		// returned unchanged.
		return BaseBleConnector.AI8XLA(bleDevice, (BleHandleCallback) callback);
	}
}
