/*
 * Set of non-negative ints stored as bits in a BitSet, with static factories, a mutable Builder
 * and a live iterator. The IntSet(BitSet) constructor keeps the given BitSet without copying it,
 * and bitsOf returns the internal one. copyOfBits, toBitSet, clone and build copy the bits, so
 * later changes to the source do not reach the result. Equality and hash depend only on the bits.
 */
package com.android.mltcode.paycertificationapi;

import java.util.BitSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class IntSet extends IntCollection {

    public static final IntSet EMPTY = new IntSet(new BitSet());

    public final BitSet bits;

    public IntSet(BitSet bits) {
        this.bits = bits;
    }

    public static Builder builderOfBits(BitSet bits) {
        return new Builder(new IntSet(bits));
    }

    public static Builder builderFrom(IntCollection collection) {
        return new Builder(from(collection));
    }

    public static IntSet copyOfBits(BitSet b) {
        return new IntSet((BitSet) b.clone());
    }

    /**
     * Duplicates collapse into one bit. A negative value makes BitSet.set throw
     * IndexOutOfBoundsException, and a null element fails when it is unboxed.
     */
    public static IntSet fromCollection(Collection<Integer> collection) {
        BitSet bitSet = new BitSet();
        collection.forEach(bitSet::set);
        return new IntSet(bitSet);
    }

    public static BitSet bitsOf(IntSet intSet) {
        return intSet.bits;
    }

    public static IntSet of(int... primitives) {
        BitSet bits = new BitSet();
        for (int i = 0; i < primitives.length; i++) {
            bits.set(primitives[i]);
        }
        return new IntSet(bits);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * An IntSet input is cloned, so the result never shares bits with it.
     */
    public static IntSet from(IntCollection collection) {
        if (collection instanceof IntSet) {
            return ((IntSet)collection).clone();
        }
        BitSet bitSet = new BitSet();
        IntIterator iterator = collection.intIterator();
        while (iterator.hasNext()) {
            bitSet.set(iterator.nextInt());
        }
        return new IntSet(bitSet);
    }

    public static Builder builderOf(IntSet intSet) {
        return new Builder(intSet);
    }

    public static class Builder {

        public final BitSet bits;

        public Builder() {
            this(new BitSet());
        }

        /**
         * This constructor shares the given BitSet. The IntSet constructor clones first, so
         * builderOf and builderOfBits never change their argument's set.
         */
        public Builder(BitSet bits) {
            this.bits = bits;
        }

        public Builder(IntSet intSet) {
            this(bitsOf(intSet.clone()));
        }

        /**
         * Returns 0 both when the set is empty and when only 0 is set. For {3, 7}, length is 8, so
         * the result is 7.
         */
        public int lastIndex() {
            return bits.isEmpty() ? 0 : bits.length() - 1;
        }

        public Builder add(int primitive) {
            bits.set(primitive);
            return this;
        }

        public Builder addAll(IntCollection collection) {
            IntIterator iterator = collection.intIterator();
            while (iterator.hasNext()) {
                bits.set(iterator.nextInt());
            }
            return this;
        }

        public Builder merge(Builder builder) {
            bits.or(builder.bits);
            return this;
        }

        public Builder union(IntSet intSet) {
            bits.or(bitsOf(intSet));
            return this;
        }

        public Builder clear() {
            bits.clear();
            return this;
        }

        /**
         * Clones the bits, so calls to this builder after build do not change sets already built.
         */
        public IntSet build() {
            return new IntSet((BitSet)bits.clone());
        }
    }

    @Override
    public IntIterator intIterator() {
        // The iterator reads bits on each step, so a change made to the set during iteration shows
        // up in later values.
        return new IntIterator() {
            public int next = firstSetBit();

            public int firstSetBit() {
                return bits.isEmpty() ? -1 :  bits.nextSetBit(0);
            }

            @Override
            public boolean hasNext() {
                return next != -1;
            }

            @Override
            public int nextInt() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int val = next;
                // nextSetBit returns -1 once no set bit is left, which ends hasNext. For {2, 5},
                // the calls return 2, then 5, and then next is -1.
                next = bits.nextSetBit(next + 1);
                return val;
            }

            @Override
            public Integer next() {
                return nextInt();
            }
        };
    }


    public BitSet toBitSet() {
        return (BitSet)bits.clone();
    }

    @Override
    public boolean contains(int primitive) {
        // BitSet.get throws on a negative index, and no negative value can be stored, so this
        // returns false first.
        if (primitive < 0) {
            return false;
        }
        return bits.get(primitive);
    }

    @Override
    public IntSet clone() {
        return new IntSet((BitSet)bits.clone());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass means a subclass instance never equals an IntSet, even when the bits
        // match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        IntSet other = (IntSet)obj;
        if (bits == null) {
            return other.bits == null;
        } else return bits.equals(other.bits);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bits == null) ? 0 : bits.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return bits.toString();
    }

}
