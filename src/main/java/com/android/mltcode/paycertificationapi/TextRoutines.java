/*
 * Reads text records into beans, writes beans or JDBC result sets as text, and copies rows from a
 * reader to a writer. It does this through a parsing processor of type P and writer settings of
 * type W. The many file and stream overloads only open a Reader or Writer through FieldNames and
 * pass it to readListFromReader, iterateBeans, writeBeans or writeResultSet. The processor and
 * settings are created lazily and shared by all operations on an instance. Each operation installs
 * a row processor or write options on them and clears it afterwards, so two operations running at
 * once on one instance would overwrite each other's setup.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.common.TextWritingException;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Iterator;
import java.util.List;

public abstract class TextRoutines<P extends MapSerializerBase<?>, W extends WriterSettings<?>> {
    /**
     * created on first need by ensureProcessor; every read operation swaps its row processor in
     * and out, so it holds per-call state while a parse runs.
     */
    public P processor;
    /**
     * returned unchanged by toString.
     */
    public final String name;
    /**
     * created on first need by ensureSettings; headers and the header-writing flag set by
     * writeBeans or writeResultSet stay on it for later calls, while write options are reset after
     * each writeBeans.
     */
    public W settings;

    public abstract P createProcessor();

    public abstract W createSettings();

    /**
     * called once per parse with the current processor, so the reader always sees whichever row
     * processor was installed just before.
     */
    public abstract RowReader<P> createReader(P processor);

    /**
     * called for each write operation, and by the copying row processor when its parse starts, so
     * each run gets a fresh writer.
     */
    public abstract AbstractRecordWriter<W> createWriter(Writer writer, W settings);

    @Override
    public String toString() {
        return this.name;
    }

    public TextRoutines(String name) {
        this(name, null, null);
    }

    public TextRoutines(String name, P processor) {
        this(name, processor, null);
    }

    public TextRoutines(String name, W settings) {
        this(name, null, settings);
    }

    /**
     * processor and settings may be null here; the first operation that needs them builds them
     * through the abstract factory methods.
     */
    public TextRoutines(String name, P processor, W settings) {
        this.name = name;
        this.processor = processor;
        this.settings = settings;
    }

    public <T> List<T> readListFromStream(Class<T> cls, InputStream inputStream, String encoding) {
        return readListFromReader(cls, FieldNames.newStreamReaderEncoded(inputStream, encoding));
    }

    /**
     * the Iterable-returning overloads parse lazily as the caller iterates, while the
     * List-returning ones parse the whole input before returning.
     */
    public <T> Iterable<T> iterateStream(Class<T> cls, InputStream inputStream, Charset charset) {
        return iterateBeans(cls, FieldNames.newStreamReaderCharset(inputStream, charset));
    }

    public <T> Iterable<T> iterateStreamEncoded(Class<T> cls, InputStream inputStream, String encoding) {
        return iterateBeans(cls, FieldNames.newStreamReaderEncoded(inputStream, encoding));
    }

    public <T> List<T> readListFromStreamCharset(Class<T> cls, InputStream inputStream, Charset charset) {
        return readListFromReader(cls, FieldNames.newStreamReaderCharset(inputStream, charset));
    }

    public <T> List<T> readListFromFileCharset(Class<T> cls, File file, Charset charset) {
        return readListFromReader(cls, FieldNames.newFileReaderCharset(file, charset));
    }

    public <T> Iterable<T> iterateFileCharset(Class<T> cls, File file, Charset charset) {
        return iterateBeans(cls, FieldNames.newFileReaderCharset(file, charset));
    }

    public <T> List<T> readListFromFileEncoded(Class<T> cls, File file, String encoding) {
        return readListFromReader(cls, FieldNames.newFileReaderEncoded(file, encoding));
    }

    public <T> Iterable<T> iterateFileEncoded(Class<T> cls, File file, String encoding) {
        return iterateBeans(cls, FieldNames.newFileReaderEncoded(file, encoding));
    }

    public <T> List<T> readListFromFile(Class<T> cls, File file) {
        return readListFromReader(cls, FieldNames.newFileReader(file));
    }

    public <T> Iterable<T> iterateFile(Class<T> cls, File file) {
        return iterateBeans(cls, FieldNames.newFileReader(file));
    }

    public <T> void writeBeansToFile(Iterable<T> iterable, Class<T> cls, File file, String... headers) {
        writeBeans(iterable, cls, FieldNames.newFileWriter(file), headers);
    }

    public <T> void writeBeansToFileCharset(Iterable<T> iterable, Class<T> cls, File file, Charset charset, String... headers) {
        writeBeans(iterable, cls, FieldNames.newFileWriterCharset(file, charset), headers);
    }

    /**
     * unlike the varargs overloads, this takes a plain array, which must not be null because
     * writeBeans reads headers.length.
     */
    public <T> void writeBeansToFileEncoded(Iterable<T> iterable, Class<T> cls, File file, String encoding, String[] headers) {
        writeBeans(iterable, cls, FieldNames.newFileWriterEncoded(file, encoding), headers);
    }

    public <T> List<T> readListFromStreamDefault(Class<T> cls, InputStream inputStream) {
        return readListFromReader(cls, FieldNames.newStreamReader(inputStream));
    }

    public <T> Iterable<T> iterateStreamDefault(Class<T> cls, InputStream inputStream) {
        return iterateBeans(cls, FieldNames.newStreamReader(inputStream));
    }

    public <T> void writeBeansToStreamCharset(Iterable<T> iterable, Class<T> cls, OutputStream outputStream, Charset charset, String... headers) {
        writeBeans(iterable, cls, FieldNames.newStreamWriterCharset(outputStream, charset), headers);
    }

    public <T> void writeBeansToStreamEncoded(Iterable<T> iterable, Class<T> cls, OutputStream outputStream, String encoding, String[] headers) {
        writeBeans(iterable, cls, FieldNames.newStreamWriterEncoded(outputStream, encoding), headers);
    }

    public <T> void writeBeansToStreamDefault(Iterable<T> iterable, Class<T> cls, OutputStream outputStream, String... headers) {
        writeBeans(iterable, cls, FieldNames.newStreamWriter(outputStream), headers);
    }

    /**
     * parses the whole reader eagerly, with a RowCollector installed as row processor, and returns
     * the beans it gathered.
     */
    public <T> List<T> readListFromReader(Class<T> cls, Reader reader) {
        RowCollector collector = new RowCollector<>(cls);
        setRowProcessor(collector);
        try {
            createReader(this.processor).parse(reader);
            return collector.getBeans();
        } finally {
            // runs even when parsing throws, so the collector never stays attached for the next
            // operation.
            this.processor.setRowProcessor(null);
        }
    }

    /**
     * returns an Iterable that parses one record ahead of the caller, and the holder array carries
     * each bean from the row processor to the iterator.
     */
    public <T> Iterable<T> iterateBeans(final Class<T> cls, final Reader reader) {
        // holds the bean produced by the most recent parse step
        final Object[] holder = new Object[1];
        // this row processor stays installed on the shared processor until parsing ends, so
        // starting another operation before the iteration is finished would replace it.
        setRowProcessor(new TypedDeserializer<T>(cls) {
            @Override
            public void processEnded(ParseContext parseContext) {
                super.processEnded(parseContext);
                // detaches itself once the input is exhausted, which here happens during the last
                // next call.
                TextRoutines.this.getProcessor().setRowProcessor(null);
            }

            @Override
            public void handleResult(T t, ParseContext parseContext) {
                // only records the bean; the iterator decides when it is handed out.
                holder[0] = t;
            }
        });
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                // a new RowReader is created for each iterator call and primed with one parseNext.
                // On empty input nothing is stored, so the holder stays null and hasNext is false
                // at once.
                final RowReader<P> rowReader = TextRoutines.this.createReader(TextRoutines.this.getProcessor());
                rowReader.beginParsing(reader);
                rowReader.parseNext();
                return new Iterator<T>() {
                    @Override
                    public boolean hasNext() {
                        // true while a bean parsed ahead is waiting to be returned.
                        return holder[0] != null;
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public T next() {
                        // takes the waiting bean before parsing on. A non-null parse result
                        // refills the holder through handleResult, and a null result marks the
                        // end. For example, with two records the first next returns record 1 after
                        // loading record 2. The second next returns record 2 and clears the
                        // holder.
                        Object current = holder[0];
                        if (rowReader.parseNext() == null) {
                            holder[0] = null;
                        }
                        return (T) current;
                    }

                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException("Can't remove beans");
                    }
                };
            }
        };
    }

    /**
     * serializes each bean with a ReflectiveValueExtractor installed as write options. When no
     * headers are given, whatever headers the settings already hold are used.
     */
    public <T> void writeBeans(Iterable<T> iterable, Class<T> cls, Writer writer, String... headers) {
        applyOptions(new ReflectiveValueExtractor<>(cls));
        try {
            // a call with zero header strings leaves the header settings untouched; a non-empty
            // array replaces them and turns header writing on for this and later calls.
            if (headers.length > 0) {
                this.settings.setHeaders(headers);
                this.settings.setHeaderWritingEnabled(true);
            }
            createWriter(writer, this.settings).processRecords(iterable);
        } finally {
            // only the write options are reset; the headers and header-writing flag set above
            // remain on the settings.
            this.settings.setWriteOptions(null);
        }
    }

    /**
     * each result-set overload opens a Writer with FieldNames and delegates to writeResultSet,
     * which also closes the result set.
     */
    public final void writeResultSetToStream(ResultSet resultSet, OutputStream outputStream, Charset charset) {
        writeResultSet(resultSet, FieldNames.newStreamWriterCharset(outputStream, charset));
    }

    public final void writeResultSetToStreamDefault(ResultSet resultSet, OutputStream outputStream) {
        writeResultSet(resultSet, FieldNames.newStreamWriter(outputStream));
    }

    public final void writeResultSetToStreamEncoded(ResultSet resultSet, OutputStream outputStream, String encoding) {
        writeResultSet(resultSet, FieldNames.newStreamWriterEncoded(outputStream, encoding));
    }

    public final void writeResultSetToFile(ResultSet resultSet, File file, String encoding) {
        writeResultSet(resultSet, FieldNames.newFileWriterEncoded(file, encoding));
    }

    public final void writeResultSetToFileDefault(ResultSet resultSet, File file) {
        writeResultSet(resultSet, FieldNames.newFileWriter(file));
    }

    public final void writeResultSetToFileCharset(ResultSet resultSet, File file, Charset charset) {
        writeResultSet(resultSet, FieldNames.newFileWriterCharset(file, charset));
    }

    /**
     * builds the processor only when none is set, so after setProcessor(null) the next operation
     * creates a fresh one.
     */
    public final void ensureProcessor() {
        if (this.processor == null) {
            this.processor = createProcessor();
        }
    }

    public final P getProcessor() {
        return this.processor;
    }

    public final void setProcessor(P processor) {
        this.processor = processor;
    }

    public final W getSettings() {
        return this.settings;
    }

    public final void setSettings(W settings) {
        this.settings = settings;
    }

    public final void ensureSettings() {
        if (this.settings == null) {
            this.settings = createSettings();
        }
    }

    /**
     * creates settings first so this can be called before any settings exist; passing null clears
     * the options.
     */
    public final void applyOptions(WriteOptions writeOptions) {
        ensureSettings();
        this.settings.setWriteOptions(writeOptions);
    }

    /**
     * creates the processor first if needed, so callers can install a row processor on a new
     * instance.
     */
    public final void setRowProcessor(HeaderProvider headerProvider) {
        ensureProcessor();
        this.processor.setRowProcessor(headerProvider);
    }

    /**
     * clears write options so parsed rows go out as plain String arrays, then parses the reader
     * while a copying row processor writes every row.
     */
    public final void transferReaderToWriter(Reader reader, final Writer writer) {
        applyOptions(null);
        setRowProcessor(createRowProcessor(writer));
        try {
            createReader(this.processor).parse(reader);
        } finally {
            // detaches the copying row processor even when parsing fails.
            this.processor.setRowProcessor(null);
        }
    }

    /**
     * builds a row processor that opens a writer when parsing starts, writes each parsed row, and
     * closes the writer when parsing ends.
     */
    public final HeaderProvider createRowProcessor(final Writer writer) {
        return new HeaderProvider() {
            public AbstractRecordWriter<W> recordWriter;

            @Override
            public void processEnded(ParseContext parseContext) {
                this.recordWriter.close();
            }

            @Override
            public void rowProcessed(String[] row, ParseContext parseContext) {
                this.recordWriter.writeRow(row);
            }

            @Override
            public void processStarted(ParseContext parseContext) {
                // the writer is built from whatever settings are current when parsing begins, not
                // when this row processor was created.
                this.recordWriter = TextRoutines.this.createWriter(writer, TextRoutines.this.getSettings());
            }
        };
    }

    /**
     * hook called by writeResultSet after the column headers are set and before the writer is
     * created, with one derived width per column; it does nothing by default.
     */
    public void onHeadersRead(String[] headers, int[] lengths) {
    }

    /**
     * writes every row of the result set, first building headers and widths from its metadata. It
     * closes the result set and the writer in every case.
     */
    public final void writeResultSet(ResultSet resultSet, Writer writer) {
        ensureSettings();
        // decided once before writing, so each row goes either through processRecord with
        // conversions or straight to writeValues.
        boolean hasWriteOptions = this.settings.getWriteOptions() != null;
        long rowCount = 0;
        Object[] row = null;
        AbstractRecordWriter<W> recordWriter = null;
        try {
            try {
                ResultSetMetaData metaData = resultSet.getMetaData();
                int columnCount = metaData.getColumnCount();
                String[] headers = new String[columnCount];
                int[] lengths = new int[columnCount];
                // JDBC columns are numbered from 1, so column n fills array slot n - 1.
                for (int column = 1; column <= columnCount; column++) {
                    headers[column - 1] = metaData.getColumnLabel(column);
                    int precision = metaData.getPrecision(column);
                    int scale = metaData.getScale(column);
                    // column width derived from the column's precision and scale
                    int length;
                    // precision 10 and scale 2 give 10 + 2 + 2 = 14; precision 5 and scale 0 give
                    // 5; precision 0 and scale 0 give 0.
                    if (precision != 0 && scale != 0) {
                        length = precision + scale + 2;
                    } else {
                        length = precision + scale;
                    }
                    lengths[column - 1] = length;
                }
                // always replaces any headers already in the settings with this result set's
                // column labels.
                this.settings.setHeaders(headers);
                onHeadersRead(headers, lengths);
                recordWriter = createWriter(writer, this.settings);
                // the header row is written only if header writing is already enabled in the
                // settings.
                if (this.settings.isHeaderWritingEnabled()) {
                    recordWriter.writeHeaders();
                }
                // one array is refilled for every result row rather than allocated per row.
                row = new Object[columnCount];
                while (resultSet.next()) {
                    for (int column = 1; column <= columnCount; column++) {
                        row[column - 1] = resultSet.getObject(column);
                    }
                    if (hasWriteOptions) {
                        recordWriter.processRecord(row);
                    } else {
                        recordWriter.writeValues(row);
                    }
                    // counts rows written so far; the count goes into the exception if a later row
                    // fails.
                    rowCount++;
                }
            } finally {
                // closes the result set before any exception is wrapped, whether or not writing
                // succeeded.
                resultSet.close();
            }
        } catch (Exception e) {
            // any failure, including SQLException, is rethrown with the rows written so far and
            // the row being filled. The row is null if the failure came before the first row was
            // allocated.
            throw new TextWritingException("Error writing data from result set", rowCount, row, e);
        } finally {
            // the writer is closed only if it was created, so metadata failures skip this.
            if (recordWriter != null) {
                recordWriter.close();
            }
        }
    }
}
