package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Creates readers over streams, strings, byte arrays and readers, and writers over output streams and writers.
 */
public interface StreamTransformer
{
    /**
     * Each method builds a reader or writer configured by the given Options2. Read and write
     * failures surface as IOException.
     */
    JsonReader2 readFromStream(InputStream in, Options2 options) throws IOException;
    JsonWriter2 wrapOutputStream(OutputStream stream, Options2 options) throws IOException;

    /**
     * Wraps an existing Writer, where wrapOutputStream wraps a raw byte stream.
     */
    JsonWriter2 wrapWriter(Writer writer, Options2 options) throws IOException;

    JsonReader2 readFromString(String data, Options2 options) throws IOException;
    JsonReader2 readFromBytes(byte[] data, Options2 options) throws IOException;
    JsonReader2 readFromReader(Reader reader, Options2 options) throws IOException;

}
