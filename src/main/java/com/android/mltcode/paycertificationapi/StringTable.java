package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/*
 * Collects unique strings and writes them as string blocks together with an index table.
 */
public class StringTable {

    /*
     * Maps each unique string to its index.
     */
    public HashMap indexMap = new HashMap(100);

    /*
     * Unique strings in insertion order.
     */
    public ArrayList stringList = new ArrayList(100);

    /*
     * Total number of strings added, including repeats.
     */
    public int addCount = 0;

    /*
     * Writes the header block, any overflow blocks and the index table to the given visitor.
     * A string that does not fit in the current block is continued in new blocks.
     *
     * @param marshaler sink to write to
     */
    public void encode(Visitor marshaler) throws IOException {
        /*
         * Header block holding the first strings.
         */
        StringBlockHeader x;

        /*
         * Index table of string positions.
         */
        IndexTable2 y;
        /*
         * Remaining characters of the last string that did not fit, 0 if it fit.
         */
        int z;

        // The header records the total number of adds and the number of unique strings; the index
        // table is sized by the unique count.
        x = new StringBlockHeader(addCount, stringList.size());
        y = new IndexTable2(stringList.size());
        int numListsInIndex = y.blockCount();

        int i = 0;
        Iterator iterator = stringList.iterator();
        String str = null;
        z = 0;

        // Fill the header until a string does not fit, leaving z as the count of its characters
        // still to write.
        while (iterator.hasNext() && z == 0) {
            str = (String) iterator.next();
            int strPointer = x.getSize() + 4;
            z = x.addString(str);

            // Only every numListsInIndex-th string gets an index entry; with 3 these are strings
            // 0, 3 and 6. The position is taken before the block is written, so it points at the
            // start of that block.
            if ((i % numListsInIndex) == 0) {
                y.addEntry(marshaler.getPosition(), strPointer);
            }
            i++;
        }

        marshaler.write(x);

        // Overflow blocks are needed when the last header string was cut off or when unwritten
        // strings remain.
        if (z != 0 || iterator.hasNext()) {
            StringBlock t;
            t = encodeChunk(str, z, marshaler);
            while (iterator.hasNext()) {
                str = (String) iterator.next();
                int strPointer = t.getSize() + 4;
                z = t.addString(str);

                if ((i % numListsInIndex) == 0) {
                    y.addEntry(marshaler.getPosition(), strPointer);
                }
                i++;

                // A string that did not fit forces the current block out, and its tail continues
                // in new blocks.
                if (z != 0) {
                    marshaler.write(t);
                    t = encodeChunk(str, z, marshaler);
                }
            }
            marshaler.write(t);
        }

        // The index table is written last, after all string blocks.
        marshaler.write(y);
    }

    /*
     * Returns the index of the string, adding it if it is new. Every call is counted.
     *
     * @param value string value
     */
    public int addString(final String value) {
        Integer index = (Integer) indexMap.get(value);
        if (index == null) {
            // Indexes are given densely from 0 in first-seen order, so stringList.get(i) holds the
            // string with index i.
            index = new Integer(indexMap.size());
            indexMap.put(value, index);
            stringList.add(value);
        }
        // Repeats are counted too, so addCount can exceed the number of unique strings.
        addCount++;
        return index.intValue();
    }

    /*
     * Writes the remaining part of a string into new blocks, writing each full block to the visitor,
     * and returns the last block.
     *
     * @param t string to write
     * @param z number of characters at the end of the string still to write
     * @param marshaler target for full blocks
     */
    public final StringBlock encodeChunk(String t, int z, Visitor marshaler) throws IOException {
        /*
         * Block currently written into.
         */
        StringBlock u = null;

        while (z != 0) {
            u = new StringBlock();

            // If nothing of the string is written yet, the whole string goes in with the start
            // flag; otherwise only its last z characters are continued.
            if (z == t.length() || t.length() == 0) {
                z = u.addStringPart(t, true);
            } else {
                z = u.addStringPart(t.substring(t.length() - z), false);
            }

            if (z != 0) {
                marshaler.write(u);
                u = new StringBlock();
            }
        }
        return u;
    }


    /*
     * Returns the string with the specified index.
     *
     * @param id string index
     */
    public String getString(int id) {
        // Ids outside 0 to stringList.size() - 1 throw IndexOutOfBoundsException.
        return (String) stringList.get(id);
    }
}
