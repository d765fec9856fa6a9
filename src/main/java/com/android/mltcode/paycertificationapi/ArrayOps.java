package com.android.mltcode.paycertificationapi;

import java.lang.reflect.Array;
import java.util.HashSet;

/**
 * Contains array functions like moving array elements, creating a set from an array and lazily created
 * factories for primitive arrays.
 *
 */
public final class ArrayOps {

    /**
     * Moves {@code element} to the front of {@code array} and returns the new array.
     *
     * E.g. the {@code array} <tt>{ 1, 4, 3, 6 }</tt> will be transformed to <tt>6, 1, 4, 3</tt>,
     * when the {@code element} is <tt>6</tt>, is returned unchanged, when the {@code element} is <tt>1</tt>,
     * and is transformed to <tt>4, 1, 3, 6</tt> when the {@code element} is <tt>4</tt>.
     * 
     * If the {@code element} is not contained within the {@code array} the {@code element} is added
     * to the front of the transformed array, e.g. <tt>5, 1, 4, 3, 6</tt>.
     * 
     * @param array The source array. Not null and is not altered during the invocation.
     * @param element The element to be moved to the front.
     * @return The transformed array with the {@code element} at the front.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] moveToFront(T[] array, T element) {
        // Matching is by identity (!=), not equals, so an equal but distinct object counts as
        // absent and is added as a new front element.
        final int  length = array.length;
        for (int index = 0; index < length; ++index) {
            if (array[index] != element) {
				continue;
			}

            // The input instance itself is returned here, not a copy, so callers must not assume
            // the result is a fresh array.
            if (index == 0) {
				return array;
			}

            // The component type comes from the runtime class, so a String[] input yields a
            // String[] and not an Object[].
            final T[] moved = (T[]) Array.newInstance(array.getClass().getComponentType(), length);

            // Elements before the match shift one place right. Example: {a, b, c, d} with c at
            // index 2 becomes c, a, b, then d.
            System.arraycopy(array, 0, moved, 1, index);
            moved[0] = element;

            // Elements after the match keep their positions. Example: length 4, index 1 gives next
            // 2 and remaining 2.
            final int next = index + 1;
            final int remaining = length - next;
            if (remaining > 0) {
				System.arraycopy(array, next, moved, next, remaining);
			}
            return moved;
        } // for all elements of array

        // Element not found: the new array is one longer. An empty input gives an array holding
        // only element.
        @SuppressWarnings("unchecked")
        final T[] extended = (T[]) Array.newInstance(array.getClass().getComponentType(), length + 1);

        if (length > 0) {
			System.arraycopy(array, 0, extended, 1, length);
		}
        extended[0] = element;
        return extended;
    }


    /**
     * Transforms an array to a {@code HashSet}.
     *
     * @param array Source array. Is allowed to be null.
     * @return The {@link HashSet} with the content of {@code array}. If {@code array} is null, an empty set is returned.
     */
    public static <T> HashSet<T> toHashSet(T[] array) {
        // Duplicates collapse into one entry, so the set can be smaller than the array. Null
        // elements are kept, since HashSet allows them.
        if (array == null) {
			return new HashSet<T>();
		}

        final int  length = array.length;
        final HashSet<T> set = new HashSet<T>(length);

        for (int index = 0; index < length; index++) {
			set.add(array[index]);
		}

        return set;
    } // toHashSet()


    /**
     * Returns an object wrapper for an int[], long[], double[], ...- array whose {@link #equals(Object)}
     * compares the array content.<BR>
     * Beware, the time for checking the equality is in the big O-notation O(n), where n is the count of the array elements.
     *
     * @param array a primitive array, e.g. int[], long[], float[], boolean[], ... <BR>Not null.
     * @return An object wrapper representing the given primitive array.
     */
    public static Object wrapByContent(Object array) {
        // array must be a non-null array, otherwise Array.getLength throws. The length is captured
        // once, at wrap time.
        final int  length = Array.getLength(array);
        final Class<? extends Object> arrayClass = array.getClass();

        return new Object() {
            @Override
            public boolean equals(Object other) {
                if (other == this) {
					return true;
				} else if (!ClassChecks.isSameClass(other, arrayClass)) {
					// Another wrapper made here compares its array's content with this one's.
					return other != null && other.getClass() == getClass() && other.equals(array);
				} else if (Array.getLength(other) != length) {
					return false;
				}

                // Array.get boxes primitives, so elements compare by value through equals.
                // Example: two int[] { 1, 2 } match.
                for (int index = 0; index < length; ++index) {
                    Object own = Array.get(array, index);
                    Object foreign = Array.get(other, index);
                    if (own != foreign && own != null && !own.equals(foreign)) {
						return false;
					}
                }
                return true;
            } // equals()

            @Override
            public int hashCode() {
                int hash = 1;
                for (int index = 0; index < length; ++index) {
                    Object element = Array.get(array, index);
                    hash = 31 * hash + (element == null ? 0 : element.hashCode());
                }
                return hash;
            } // hashCode()
        };
    } // wrapByContent()



    /**
     * Each factory is created on the first call to its getter and then cached for this ArrayOps
     * instance. Until then the public field reads null.
     */
    public BooleanArrayFactory booleanArrays = null;
    public ByteArrayFactory byteArrays = null;
    public ShortArrayFactory shortArrays = null;
    public IntArrayFactory intArrays = null;
    public LongArrayFactory longArrays = null;
    public FloatArrayFactory floatArrays = null;
    public DoubleArrayFactory doubleArrays = null;

    public ByteArrayFactory getByteArrays() {
        if (byteArrays == null) {
            byteArrays = new ByteArrayFactory();
        }
        return byteArrays;
    }

    public FloatArrayFactory getFloatArrays() {
        if (floatArrays == null) {
            floatArrays = new FloatArrayFactory();
        }
        return floatArrays;
    }

    public BooleanArrayFactory getBooleanArrays() {
        if (booleanArrays == null) {
            booleanArrays = new BooleanArrayFactory();
        }
        return booleanArrays;
    }

    public IntArrayFactory getIntArrays() {
        if (intArrays == null) {
            intArrays = new IntArrayFactory();
        }
        return intArrays;
    }

    public DoubleArrayFactory getDoubleArrays() {
        if (doubleArrays == null) {
            doubleArrays = new DoubleArrayFactory();
        }
        return doubleArrays;
    }

    public LongArrayFactory getLongArrays() {
        if (longArrays == null) {
            longArrays = new LongArrayFactory();
        }
        return longArrays;
    }

    public ShortArrayFactory getShortArrays() {
        if (shortArrays == null) {
            shortArrays = new ShortArrayFactory();
        }
        return shortArrays;
    }


    /**
     * Each factory returns a new, default-filled primitive array of the given size. A negative
     * size throws NegativeArraySizeException.
     */
    public static final class BooleanArrayFactory extends ArrayFactory<boolean[]> {

        @Override
        public final boolean[] newArray(int size) {
            return new boolean[size];
        }
    }

    public static final class ByteArrayFactory extends ArrayFactory<byte[]> {

        @Override
        public final byte[] newArray(int size) {
            return new byte[size];
        }
    }

    public static final class ShortArrayFactory extends ArrayFactory<short[]> {

        @Override
        public final short[] newArray(int size) {
            return new short[size];
        }
    }

    public static final class IntArrayFactory extends ArrayFactory<int[]> {

        @Override
        public final int[] newArray(int size) {
            return new int[size];
        }
    }

    public static final class FloatArrayFactory extends ArrayFactory<float[]> {

        @Override
        public final float[] newArray(int size) {
            return new float[size];
        }
    }

    public static final class LongArrayFactory extends ArrayFactory<long[]> {

        @Override
        public final long[] newArray(int size) {
            return new long[size];
        }
    }

    public static final class DoubleArrayFactory extends ArrayFactory<double[]> {

        @Override
        public final double[] newArray(int size) {
            return new double[size];
        }
    }

}
