// Stand-in for the Bluetrum OTA SDK (com.bluetrum): reads the firmware file in packets.
package com.bluetrum.abota.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyDataReader {
    private final File file;
    private InputStream in;
    private long read;

    public MyDataReader(String filePath) { file = new File(filePath); }

    public long length() { return file.length(); }
    public long position() { return read; }

    /** The next packet of at most size bytes, or null at the end (or if the file can't be read). */
    public byte[] next(int size) {
        try {
            if (in == null) in = new FileInputStream(file);
            byte[] buffer = new byte[size];
            int n = in.read(buffer);
            if (n <= 0) {
                close();
                return null;
            }
            read += n;
            if (n == size) return buffer;
            byte[] part = new byte[n];
            System.arraycopy(buffer, 0, part, 0, n);
            return part;
        } catch (IOException e) {
            close();
            return null;
        }
    }

    public void close() {
        try { if (in != null) in.close(); } catch (IOException ignored) { }
        in = null;
    }
}
