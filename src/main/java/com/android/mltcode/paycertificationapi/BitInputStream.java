/*
 * Reads an InputStream bit by bit, most significant bit first, and packs up to nbits into an int.
 * Once the source ends, every later read returns -1.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;

public class BitInputStream {

    public InputStream input;
    public int currentByte;      // bits of the current input byte that have not been read yet
    public int bitsLeft;            // always between 0 and 7 (inclusive)
    public boolean endOfStream;


    public BitInputStream(InputStream in) {
        input = in;
        currentByte = 0;
        bitsLeft = 0;
        endOfStream = false;
    }


    /**
     * Takes bits from the current byte and reads a new byte only when none are left. For byte 0xB4
     * (10110100), readBits(3) gives 5 and leaves 10100 with five bits left. Partial bits are
     * dropped if the stream ends, and nbits of 0 returns 0.
     */
    public int readBits(int nbits) throws IOException {
        int result = 0;
        while (nbits > 0 && !endOfStream) {
            if (bitsLeft == 0) {
                currentByte = input.read();
                if (currentByte == -1) {
                    endOfStream = true;
                    return -1;
                }

                bitsLeft = 8;
            }
            int n = Math.min(bitsLeft, nbits);
            result = (result << n) | (currentByte >> (bitsLeft - n));
            currentByte &= (1 << (bitsLeft - n)) - 1;
            bitsLeft -= n;
            nbits -= n;
        }
        if (endOfStream) {
            return -1;
        }
        return result;
    }

    public boolean isEndOfStream() {
        return endOfStream;
    }


    public int readRemainingBits() throws IOException {
        if (bitsLeft == 0) {
            return -1;
        }
        return readBits(bitsLeft);
    }

    /**
     * The 1 bit that ends the run is consumed. End of stream (-1) also stops the count.
     */
    public int readZeroRun() throws IOException {
        int n = 0;
        while (readBits(1) == 0) n++;
        return n;
    }


    public int readOneRun() throws IOException {
        int n = 0;
        while (readBits(1) == 1) n++;
        return n;
    }

}
