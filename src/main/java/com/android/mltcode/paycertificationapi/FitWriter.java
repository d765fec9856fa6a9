/*
 * Writes a tagged binary record stream through RecordOutputStream. The constructor writes a header
 * at once: a version byte, then HEADER_MAGIC and HEADER_FLAGS as chars. After that, each
 * RecordEntry becomes a record tagged 17 holding its timestamp, name and value, and each
 * SessionInfo becomes a record tagged 16 holding its id, creation time and last access time.
 */
package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FitWriter implements RecordSink, RecordListener {
    public static final char HEADER_FLAGS = 4103;
    public static final char HEADER_MAGIC = 49344;
    public static final byte PROTOCOL_VERSION = 1;
    public static final byte TYPE_ENTRY_ID = 16;
    public static final byte TYPE_ENTRY_STRING = 17;
    public final RecordOutputStream output;

    /**
     * Builds a throwaway writer over an in-memory buffer only to capture the header; an
     * IOException is treated as impossible and turned into AssertionError.
     */
    public static final byte[] headerBytes() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            new FitWriter(byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public FitWriter(OutputStream outputStream) throws IOException {
        this.output = new RecordOutputStream(outputStream);
        writeHeader();
    }

    public void flush() throws IOException {
        this.output.flush();
    }

    /**
     * Final because the constructor calls it; an override would run before a subclass's fields are
     * set.
     */
    public final void writeHeader() throws IOException {
        // Same value as PROTOCOL_VERSION.
        this.output.writeByte(1);
        this.output.writeChar(HEADER_MAGIC);
        this.output.writeChar(HEADER_FLAGS);
    }

    @Override
    public void writeFieldDefinition(RecordEntry entry) {
        // Entries that are not writable are skipped and produce no bytes.
        if (entry.isWritable()) {
            try {
                // Same tag value as TYPE_ENTRY_STRING; a reader must read the fields back in this
                // order: timestamp, name, value.
                this.output.writeByte(17);
                this.output.writeLong(entry.getTimestamp());
                this.output.writeUTF(entry.getName());
                this.output.writeValue(entry.getValue());
            } catch (IOException e) {
                // The method declares no checked exceptions, so I/O failures are wrapped
                // unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void writeMessageRecord(SessionInfo session) {
        try {
            // Same tag value as TYPE_ENTRY_ID; the field order is id, created time, last accessed.
            this.output.writeByte(16);
            this.output.writeUTF(session.getId());
            this.output.writeLong(session.getCreatedTime());
            this.output.writeLong(session.getLastAccessed());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
