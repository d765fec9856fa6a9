package com.android.mltcode.paycertificationapi;

/**
 * Second-order IIR filter section in transposed direct form II, whose only state is the two delay
 * values z1 and z2.
 */
public final class BiquadFilter {

    public final double b0;
    public final double b1;
    public final double b2;
    public final double a1;
    public final double a2;

    // state variables
    public double z1 = 0;
    public double z2 = 0;

    public BiquadFilter(double b0, double b1, double b2, double a1, double a2) {
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
        this.a1 = a1;
        this.a2 = a2;
    }

    /**
     * Returns b0*input plus the stored z1, then updates z1 and z2 for the next sample; for
     * example, with b0=b1=0.5 and the other coefficients 0, inputs 1 and then 0 both give 0.5.
     */
    public final double process(double input) {
        final double output = b0 * input + z1;
        z1 = b1 * input - a1 * output + z2;
        z2 = b2 * input - a2 * output;
        return output;
    }

    /**
     * Clears the delay state so that the next sample is filtered as if no earlier input had been
     * seen.
     */
    public final void reset() {
        z1 = z2 = 0;
    }


}
