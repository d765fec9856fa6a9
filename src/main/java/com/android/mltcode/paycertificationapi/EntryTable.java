/*
 * Parses and serializes a record holding a table of 6-byte entry headers followed by optional text
 * values. The header-based constructor takes the entry count from the record's instance field and
 * parses at once. The no-argument constructor starts an empty table of type CODE_F00B, version 3,
 * which is filled with addEntry or addEntryWithData. toByteArray rewrites the count into the
 * instance field, then lays out all headers followed by the values.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.Iterator;

public class EntryTable extends UnknownRecord {
    public static Logger5 LOG = Logger5.getLogger(EntryTable.class);

    /**
     * Number of headers to read; parse can stop before reaching it when the data is short.
     */
    public int count;
    public ArrayList entries;
    public byte[] data;

    public EntryTable(RecordHeader header) {
        super(header);
        this.count = this.getInstance();
        this.parse();
    }

    public final void parse() {
        this.entries = new ArrayList();
        byte[] bytes = this.getRecordData();
        int indexRel = 0;
        int i;

        // Each header is an unsigned short of id and flags plus a 4-byte value length; when fewer
        // than 6 bytes remain, reading stops, so truncated data yields fewer entries than count.
        for(i = 0; i < this.count; ++i) {
            if (bytes.length - indexRel < 6) {
                break;
            }
            int firstEntry = BinaryUtils.getUShort(bytes[indexRel], bytes[indexRel + 1]);
            int secondEntry = BinaryUtils.getInt(bytes[indexRel + 2], bytes[indexRel + 3], bytes[indexRel + 4], bytes[indexRel + 5]);
            // The low 14 bits are the id, bit 14 the compressed flag and bit 15 the hasData flag;
            // for example, 49157 gives id 5 with both flags set.
            EntryTable.Entry entry = new EntryTable.Entry(firstEntry & 16383, (firstEntry & 16384) != 0, (firstEntry & 32768) != 0, secondEntry);
            indexRel += 6;
            this.entries.add(entry);
        }

        Iterator iterator = this.entries.iterator();

        // Values follow all headers in entry order, and only hasData entries consume bytes, with
        // valueLength bytes read as valueLength / 2 characters; a negative or overlong length
        // stops reading, leaving that value and all later values null.
        while(iterator.hasNext()) {
            EntryTable.Entry entry = (EntryTable.Entry)iterator.next();
            if (entry.hasData) {
                if (entry.valueLength < 0 || entry.valueLength > bytes.length - indexRel) {
                    break;
                }
                entry.value = StringUtils3.readUnicode(bytes, entry.valueLength / 2, indexRel);
                indexRel += entry.valueLength;
            }
        }

    }

    /**
     * Linear scan that stops at the first entry with a matching id; it returns null when no entry
     * matches.
     */
    public EntryTable.Entry findEntry(int entryId) {
        Iterator iterator = this.entries.iterator();
        boolean isFound = false;
        EntryTable.Entry entry = null;

        while(iterator.hasNext() && !isFound) {
            entry = (EntryTable.Entry)iterator.next();
            if (entry.entryId == entryId) {
                isFound = true;
            }
        }

        return isFound ? entry : null;
    }

    public void addEntry(int entryId, boolean compressed, boolean hasData, int valueLength) {
        EntryTable.Entry entry = new EntryTable.Entry(entryId, compressed, hasData, valueLength);
        this.entries.add(entry);
    }

    @Override
    public byte[] toByteArray() {
        // The count and instance field are refreshed from the list, so entries added after
        // construction are written.
        this.count = this.entries.size();
        this.setInstance(this.count);
        this.data = new byte[this.count * 6];
        int indexRel = 0;
        Iterator iterator = this.entries.iterator();

        int entryId;
        while(iterator.hasNext()) {
            EntryTable.Entry entry = (EntryTable.Entry)iterator.next();
            // Masking to 14 bits keeps a large id from spilling into the flag bits.
            entryId = entry.entryId & 16383;
            if (entry.compressed) {
                entryId |= 16384;
            }

            if (entry.hasData) {
                // Sets the top flag bit, which parse reads back as hasData.
                entryId |= '耀';
            }

            BinaryUtils.putShort(entryId, this.data, indexRel);
            BinaryUtils.putInt(entry.valueLength, this.data, indexRel + 2);
            indexRel += 6;
        }

        iterator = this.entries.iterator();

        // Each non-null value of a hasData entry is appended after the headers by growing the
        // array two bytes per character, in list order.
        while(iterator.hasNext()) {
            EntryTable.Entry entry = (EntryTable.Entry)iterator.next();
            if (entry.hasData && entry.value != null) {
                int i = entry.value.length();
                entryId = this.data.length;
                byte[] newData = new byte[i * 2 + entryId];
                System.arraycopy(this.data, 0, newData, 0, this.data.length);
                StringUtils3.writeUnicode(entry.value, newData, this.data.length);
                this.data = newData;
            }
        }

        return this.serialize(this.data);
    }

    public void addEntryWithData(int entryId, boolean compressed, boolean hasData, int valueLength, String value) {
        EntryTable.Entry entry = new EntryTable.Entry(entryId, compressed, hasData, valueLength, value);
        this.entries.add(entry);
    }

    /**
     * The entry list starts empty and count stays 0 until toByteArray recomputes it.
     */
    public EntryTable() {
        super(StatusCode.CODE_F00B);
        this.entries = new ArrayList();
        this.setVersion(3);
    }

    public static final class Entry {
        public int entryId;
        public boolean compressed;
        public boolean hasData;
        public int valueLength;
        public String value;

        public Entry(int entryId, boolean compressed, boolean hasData, int valueLen) {
            this.entryId = entryId;
            this.compressed = compressed;
            this.hasData = hasData;
            this.valueLength = valueLen;
        }

        public Entry(int entryId, boolean compressed, boolean hasData, int valueLen, String value) {
            this.entryId = entryId;
            this.compressed = compressed;
            this.hasData = hasData;
            this.valueLength = valueLen;
            this.value = value;
        }
    }
}
