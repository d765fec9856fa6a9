/*
 * A concrete BaseFitRecord that also implements PacketWriter and adds no behaviour beyond its two
 * constructors.
 */
package com.android.mltcode.paycertificationapi;

public class DefaultFitRecord extends BaseFitRecord implements PacketWriter {
    public DefaultFitRecord() {

    }

    public DefaultFitRecord(RawPacketData a) {
        super(a);
    }
}
