/*
 * Holds one color as three int channels. With no arguments the channels are red 0xff, green 0 and
 * blue 0; otherwise they are read from an AAA input. writeTo emits the channels to a stream in
 * red, green, blue order, and equals and hashCode use all three. The inherited getValue and
 * setValue pair reads and writes green alone.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AAA;
import com.garmin.fit.FitRuntimeException;

import java.io.IOException;
import java.io.OutputStream;

public class RgbColor extends MesgBase
{
    public int red = 0xff;
    public int green = 0;
    public int blue;


    public RgbColor() {

    }

    public int getBlue() {
        return blue;
    }

    public int getRed() {
        return red;
    }

    /**
     * OutputStream.write keeps only the low 8 bits of each int, so a channel value of 256 is
     * written as 0. An IOException is rethrown unchecked as FitRuntimeException.
     */
    public void writeTo(OutputStream _c) {
        try {
            _c.write(red);
            _c.write(green);
            _c.write(blue);
        } catch (IOException e) {
            throw new FitRuntimeException(e);
        }


    }

    @Override
    public int getValue() {
        return this.green;
    }


    @Override
    public void setValue(int _val) {
        this.green = _val;
    }

    @Override
    public boolean equals(Object _other) {
        // Two colors are equal only when all three channels match, which keeps equals consistent
        // with hashCode.
        if (this == _other)
            return true;

        else if (_other instanceof RgbColor == false)
            return false;
        RgbColor _cmp = (RgbColor) _other;

        if (this.red != _cmp.red)
            return false;
        if (this.green != _cmp.green)
            return false;
        if (this.blue != _cmp.blue)
            return false;


        return true;

    }

    @Override
    public int hashCode() {

        // Mixes the channels as ((47 + red) * 31 + green) * 19 + blue. For the default 255, 0, 0
        // this gives 302 * 31 = 9362, then 9362 * 19 = 177878.
        int _hash = 47;
        _hash += new Integer(this.red).hashCode();
        _hash *= 31;
        _hash += new Integer(this.green).hashCode();
        _hash *= 19;
        _hash += new Integer(this.blue).hashCode();


        return _hash;
    }


    /**
     * Assigns red, green and blue from three calls on _input, in that order.
     */
    public RgbColor(AAA _input) {

        this.red = _input.XALo();
        this.green = _input.XAIoA8A();
        this.blue = _input.AI8XX8AAI();

    }


}
