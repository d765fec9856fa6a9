package com.android.mltcode.paycertificationapi;

/**
 * This class contains an array of Index Table Entries. Each Index Table Entry contains an offset
 * value and a length value.
 *
 */
public class IndexTable2 extends BasePacket {
    public static final int ENTRY_SIZE = 8;

    /**
     * Number of entries added so far.
     */
    public int count = 0;
    /**
     * Total size the table is built for.
     */
    public int size;

    public int[] offsets;
    public int[] lengths;

    public IndexTable2(int size) {
        super(StatusCode2.INDEX_TABLE);
        this.size = size;

        int entryCount = entryCount();
        offsets = new int[entryCount];
        lengths = new int[entryCount];
        count = 0;
    }

    /**
     * Block count
     */
    public int blockCount() {
        // Rounds up to whole blocks of 128: size 300 gives 3, and size 0 gives 0.
        return (size + 127) / 128;
    }

    /**
     * Add an Index Table Entry to the array
     */
    public void addEntry(int offset, int length) {
        // Stores the end position (offset plus length), not the start. More than entryCount()
        // calls run past the arrays.
        this.offsets[count] = offset + length;
        this.lengths[count] = length;
        count++;
    }

    public int entryCount() {
        int blockCount = blockCount();
        if (blockCount == 0)
            return 0;

        // Ceiling of size over block count: size 300 with 3 blocks gives 100 entries.
        return (size + blockCount - 1) / blockCount;
    }

    @Override
    public byte[] toBytes() {
        int entryCount = entryCount();
        // A two-byte block count comes first, then 8 bytes per entry. Size 0 gives only the
        // header.
        byte[] outputBuffer = new byte[2 + (entryCount * ENTRY_SIZE)];

        int blockCount = blockCount();
        ByteUtils.writeShort(blockCount, outputBuffer, 0);

        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
            int outputBufferIndex = 2 + (entryIndex * ENTRY_SIZE);

            int offset = offsets[entryIndex];
            ByteUtils.writeInt(offset, outputBuffer, outputBufferIndex);

            int length = lengths[entryIndex];
            // The length fills bytes 4-5 of the entry and bytes 6-7 stay zero. Slots never added
            // are written as zeros.
            ByteUtils.writeShort(length, outputBuffer, outputBufferIndex + 4);
        }
        return outputBuffer;
    }
}
