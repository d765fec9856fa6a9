/*
 * Callback interface that receives one RawPacketData result through onResult.
 */
package com.android.mltcode.paycertificationapi;

public interface ResultCallback4
{

    void onResult(RawPacketData result);
}
