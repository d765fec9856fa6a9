/*
 * Holder for the long constant defaultTime; the private constructor leaves INSTANCE as the only
 * object.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class SMADataUploadData{

    public static final long defaultTime = 946656000000L;

    @NonNull2
    public static final SMADataUploadData INSTANCE = new SMADataUploadData();

    private SMADataUploadData() {}

}
