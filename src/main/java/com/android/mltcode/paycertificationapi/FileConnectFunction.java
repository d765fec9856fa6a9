/*
 * Wraps a BleDeviceFile2 as a Kotlin Function1 so a callback-dispatching caller can deliver it.
 */
package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.component.BleHandleCallback;
import com.valrevia.smable3.entity.BleDeviceFile2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileConnectFunction implements Function1 {
    public final BleDeviceFile2 file;

    public FileConnectFunction ( BleDeviceFile2 file ) {
        this.file = file;
    }

    public static FileConnectFunction create ( BleDeviceFile2 file ) {
        return new FileConnectFunction ( file );
    }

    @Override
    public final Object invoke ( Object callback ) {
        ((BleHandleCallback) callback).onReadDeviceFileV2(this.file);
        return Unit.INSTANCE;
    }
}
