package com.android.mltcode.paycertificationapi;

import java.util.Arrays;

/**
 * A compact array of bits, stored internally as an array of ints.
 */
public final class BitArray implements Cloneable {
    /**
     * Growth factor for ensureCapacity. Needing 100 bits allocates ceil(100 / 0.75) = 134 bits,
     * rounded up to 5 ints (160 bits).
     */
    public static final float LOAD_FACTOR = 0.75f;
    /**
     * Shared zero-length array, so nothing can ever be written into it. The first append replaces
     * it through ensureCapacity.
     */
    public static final int[] EMPTY_BITS = {};

    /**
     * Word i holds bits 32*i to 32*i+31, with bit 0 in the least significant position. equals and
     * hashCode read whole words, so bits at or past size must stay zero.
     */
    public int bits[];
    public int size;

    /**
     * Rounds up to whole ints: 33 bits need 2 ints, and 0 bits give an empty array.
     */
    public static int[] newBitsArray(int size) {
        return new int[(size + 31) / 32];
    }

    /**
     * blank all bits in this array
     */
    public void clear() {
        for (int i = 0, length = bits.length; i < length; i++) {
            bits[i] = 0;
        }
    }

    /**
     * Sets a bit.
     *
     * @param i bit to set
     */
    public void set(int i) {
        // There is no check against size and no growth; an index past the backing array throws
        // ArrayIndexOutOfBoundsException.
        bits[i / 32] |= (1 << (i & 0x1F));
    }

    /**
     * Reverses the order of the bits in this array.
     */
    public void reverse() {
        int[] newBits = new int[bits.length];
        // reverse all int's first
        int len = (size - 1) / 32;
        int oldBitsLen = len + 1;
        for (int i = 0; i < oldBitsLen; i++) {
            // Reverses each word and swaps its position, so the whole bit sequence is mirrored
            // across oldBitsLen * 32 bits.
            newBits[len - i] = Integer.reverse(bits[i]);
        }
        // now correct the ints if the bit size isn't a multiple of 32
        if (size != oldBitsLen * 32) {
            // After mirroring, the content starts at leftOffset rather than 0. For size 40 it sits
            // in bits 24..63 and must shift down by 24.
            int leftOffset = oldBitsLen * 32 - size;
            int bit = newBits[0] >>> leftOffset;
            for (int i = 1; i < oldBitsLen; i++) {
                int bit2 = newBits[i];
                // Carries the low bits of the next word into the high end of the previous one to
                // complete the shift.
                newBits[i - 1] = bit | (bit2 << (32 - leftOffset));
                bit = bit2 >>> leftOffset;
            }
            // The top word takes only the remaining bits, so its positions past size end up zero.
            newBits[oldBitsLen - 1] = bit;
        }
        bits = newBits;
    }

    /**
     * Set a full word.
     *
     * @param i    first bit of the word to set
     * @param word the word to set
     */
    public void setWord(int i, int word) {
        // i is a bit index, but the whole word containing it is overwritten, even when i is not a
        // multiple of 32.
        bits[i / 32] = word;
    }

    /**
     * Sets a range of bits.
     *
     * @param from first bit to set
     * @param to   index after last bit to set
     */
    public void setRange(int from, int to) {
        // Negative from and a to past size are rejected; an empty range changes nothing.
        if (to < from || from < 0 || to > size) {
            throw new IllegalArgumentException();
        }
        if (to == from) {
            return;
        }
        to--; // will be easier to treat this as the last actually set bit - not next one
        int firstInt = from / 32;
        int lastInt = to / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : from & 0x1F;
            int lastBit = i < lastInt ? 31 : to & 0x1F;
            // Selects bits firstBit..lastBit: 3..5 gives 64 - 8 = 0b111000. For lastBit 31, 2 <<
            // 31 is 0, so the mask is -(1 << firstBit), which sets every bit from firstBit up.
            int mask = (2 << lastBit) - (1 << firstBit);
            bits[i] |= mask;
        }
    }


    /**
     * Only grows, never shrinks or changes size; existing words are copied into the new array.
     */
    public final void ensureCapacity(int size) {
        if (size > bits.length * 32) {
            int[] newBits = newBitsArray((int) Math.ceil(size / LOAD_FACTOR));
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            this.bits = newBits;
        }
    }

    /**
     * @param from index to start looking for a bit set
     * @return index of next set bit, or {@code size} if none are set until end
     * @see #nextClearBit(int)
     */
    public int nextSetBit(int from) {
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        int currentBits = bits[bitsOffset];
        // mask off lesser bits first
        currentBits &= -(1 << (from & 0x1F));
        while (currentBits == 0) {
            // Scans to the end of the backing array, which may extend past size, so the result is
            // clamped below.
            if (++bitsOffset == bits.length) {
                return size;
            }
            currentBits = bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return Math.min(result, size);
    }

    /**
     * Adds the specified number of bits, most significant bit first.
     *
     * @param value   value to consume
     * @param numBits number of bits to consume
     */
    public void appendBits(int value, int numBits) {
        // numBits may be 0, which appends nothing, or up to 32.
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int nextSize = size;
        ensureCapacity(nextSize + numBits);
        // Appends most significant bit first: value 0b101 with numBits 3 appends 1, 0, 1.
        for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
            if ((value & (1 << numBitsLeft)) != 0) {
                // Only ORs in ones, so the positions being appended must already be zero.
                bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
            }
            nextSize++;
        }
        size = nextSize;
    }

    /**
     * @param from index to start looking for a bit not set
     * @return index of next clear bit, or {@code size} if none are clear until end
     * @see #nextSetBit(int)
     */
    public int nextClearBit(int from) {
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        // Inverted so clear bits read as ones. Positions past size become ones too, which the
        // Math.min clamp handles.
        int currentBits = ~bits[bitsOffset];
        // mask off lesser bits first
        currentBits &= -(1 << (from & 0x1F));
        while (currentBits == 0) {
            if (++bitsOffset == bits.length) {
                return size;
            }
            currentBits = ~bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return Math.min(result, size);
    }

    /**
     * Flips a bit.
     *
     * @param i bit to flip
     */
    public void flip(int i) {
        // Like set, this does no bounds check against size and does not grow the array.
        bits[i / 32] ^= 1 << (i & 0x1F);
    }

    /**
     * @return number of bytes that can be stored with {@code size} bits
     */
    public int getSizeInBytes() {
        // Rounds up: 9 bits need 2 bytes.
        return (size + 7) / 8;
    }

    @Override
    public BitArray clone() {
        // The backing array is cloned, so writes to the copy do not reach this array.
        return new BitArray(bits.clone(), size);
    }

    /**
     * @param other mask to apply to this BitArray
     * @throws IllegalArgumentException if other has a different size than this object
     */
    public void xor(BitArray other) {
        if (size != other.size) {
            throw new IllegalArgumentException("Sizes don't match");
        }
        for (int i = 0; i < bits.length; i++) {
            // The last bits beyond the range are always zero for both so that's ok
            bits[i] ^= other.bits[i];
        }
    }

    /**
     * Appends a single bit to the array
     *
     * @param bit bit value to append
     */
    public void appendBit(boolean bit) {
        // Grows before the write below, which may land in a new word.
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    /**
     * Writes a big-endian conversion into {@code bytes}.
     * <em>Does not</em> clear or set the low order bits in the last byte.
     *
     * @param bitOffset first bit to start writing from
     * @param array     array to write into. Bytes are written most-significant byte first. This is the opposite
     *                  of the internal representation, which is exposed by {@link #getBits()}
     * @param offset    position in array to start writing
     * @param numBytes  how many bytes to write
     */
    public void toBytes(int bitOffset, byte[] array, int offset, int numBytes) {
        // Each output byte is fully assigned. The first bit read becomes the byte's most
        // significant bit (0x80). Bits are read through get, with no check against size.
        for (int i = 0; i < numBytes; i++) {
            int theByte = 0;
            for (int j = 0; j < 8; j++) {
                if (get(bitOffset)) {
                    theByte |= 1 << (7 - j);
                }
                bitOffset++;
            }
            array[offset + i] = (byte) theByte;
        }
    }

    /**
     * @param from  first bit to check
     * @param to    index after last bit to check
     * @param value expected value of the bits
     * @return true if all bits from {@code from} to {@code to} equal {@code value}
     * @throws IllegalArgumentException if {@code to - from < 0} or {@code to} > {@link #getSize()}
     */
    public boolean isRange(int from, int to, boolean value) {
        if (to < from || from < 0 || to > size) {
            throw new IllegalArgumentException();
        }
        // An empty range matches any value.
        if (to == from) {
            return true;
        }
        to--; // will be easier to treat this as the last actually set bit - not one-past
        int firstInt = from / 32;
        int lastInt = to / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : from & 0x1F;
            int lastBit = i < lastInt ? 31 : to & 0x1F;
            int mask = (2 << lastBit) - (1 << firstBit);
            // For value false, every bit under the mask must be zero.
            int expect = value ? mask : 0;
            if ((bits[i] & mask) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从指定的Array复制数据。将会扩充现在指定的Array数组
     *
     * @param another
     */
    public void appendBitArray(BitArray another) {
        int myOldSize = size;
        int otherSize = another.size;
        // Grows once up front so the per-bit appends below do not reallocate repeatedly. otherSize
        // is read first, so appending an array to itself copies exactly its original bits.
        ensureCapacity(myOldSize + otherSize);
        for (int i = 0; i < otherSize; i++) {
            appendBit(another.get(i));
        }
    }

    public int getSize() {
        return size;
    }

    /**
     * @param atLocation bit offset to test
     * @return bit value at atLocation offset
     */
    public boolean get(int atLocation) {
        // No check against size; only the backing array's length limits the index.
        return (bits[atLocation / 32] & (1 << (atLocation & 0x1F))) != 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) object;
        // Compares the backing arrays including their length, so the result depends on capacity as
        // well as on the bits.
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }

    /**
     * Returns the live backing array, not a copy; writes through it change this BitArray.
     */
    public int[] getBits() {
        return bits;
    }

    /**
     * @return a string representation of this array.
     */
    @Override
    public String toString() {
        // One character per bit plus a space before every group of 8, so 16 bits give " XX......
        // ........"-style output starting with a space.
        StringBuilder result = new StringBuilder(size + (size / 8) + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }

    public BitArray() {
        this.size = 0;
        // Starts with no storage; the first append replaces the shared empty array.
        this.bits = EMPTY_BITS;
    }

    public BitArray(int size) {
        this.size = size;
        this.bits = newBitsArray(size);
    }

    public BitArray(int[] bits, int size) {
        // The array is used as given, without copying, and size is not checked against its length.
        this.bits = bits;
        this.size = size;
    }

}
