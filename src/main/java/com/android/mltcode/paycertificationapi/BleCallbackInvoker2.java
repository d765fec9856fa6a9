/*
 * Adapts one BleCPMissYou into a Kotlin one-argument function: invoke passes the stored device to
 * the given callback's onCPMissYouUpdate and returns Unit, Kotlin's value for no result.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleCPMissYou;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BleCallbackInvoker2 implements Function1 {
	public final BleCPMissYou bleDevice;

	/**
	 * The field is final, so every invoke passes this same device.
	 */
	public BleCallbackInvoker2(BleCPMissYou bleDevice) {
		this.bleDevice = bleDevice;
	}

	public static BleCallbackInvoker2 of(BleCPMissYou bleDevice) {
		return new BleCallbackInvoker2(bleDevice);
	}

	@Override
	public final Object invoke(Object callback) {
		// A non-BleHandleCallback argument throws ClassCastException.
		((BleHandleCallback) callback).onCPMissYouUpdate(bleDevice);
        return Unit.INSTANCE;
	}
}
