/*
 * Keeps a SpanCollection of sections and a NameIndex, and moves both to and from streams and
 * files. save sends the sections and then the index through one SectionWriter, and readFrom reads
 * them back in that same order. The file methods open the streams and close them when done.
 */
package com.android.mltcode.paycertificationapi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileBackedStore {

    public final SpanCollection sections = new SpanCollection();
    public final NameIndex index = new NameIndex();

    /**
     * The sections are read before the index, in the order save writes them, and the reader is
     * finished only after both reads succeed.
     */
    public void readFrom(InputStream in) throws IOException {
        StreamReader reader = new StreamReader(new BufferedInputStream(in));
        reader.readSections(sections);
        reader.readIndex(index);
        reader.finish();
    }

    public void save(OutputStream out) throws IOException {
        SectionWriter writer = new SectionWriter(out);
        sections.visitAll(writer);
        index.visitAll(writer);
    }

    public void loadFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            readFrom(in);
        } finally {
            in.close();
        }
    }

    /**
     * Missing parent directories are created first. The file channel is locked before anything is
     * written, and closing the buffered stream in finally also closes the file. When append is
     * true, new data goes after the existing bytes.
     */
    public void saveFile(File file, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file, append);
        out.getChannel().lock();
        OutputStream put = new BufferedOutputStream(out);
        try {
            save(put);
        } finally {
            put.close();
        }
    }

    public NameIndex getIndex() {
        return index;
    }

    public SpanCollection getSections() {
        return sections;
    }
}
