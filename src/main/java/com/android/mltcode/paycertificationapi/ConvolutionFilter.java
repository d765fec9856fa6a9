package com.android.mltcode.paycertificationapi;

/**
 * A streaming FIR filter: each output is the kernel applied to the latest inputs, kernel[0] to the
 * newest. Before the history fills, missing inputs count as 0.
 */
public final class ConvolutionFilter {

    private final double[] kernel;
    private final double[] history;
    private int pos = 0;

    public ConvolutionFilter(double[] kernel) {
        this.kernel = kernel;
        this.history = new double[kernel.length];
    }

    public double process(double input) {
        history[pos] = input;
        double sum = 0;
        for (int i = 0; i < kernel.length; i++) {
            sum += kernel[i] * history[(pos - i + history.length) % history.length];
        }
        pos = (pos + 1) % history.length;
        return sum;
    }

    public void reset() {
        java.util.Arrays.fill(history, 0);
        pos = 0;
    }
}
