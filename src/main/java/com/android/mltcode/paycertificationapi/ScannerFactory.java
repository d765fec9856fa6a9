/*
 * Creates a new ScannerManager bound to the given Android Context on every call.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import me.devilsen.czxing.ScannerManager;

public class ScannerFactory
{

    public static ScannerManager create(Context context)
    {
        return new ScannerManager(context);
    }

}
