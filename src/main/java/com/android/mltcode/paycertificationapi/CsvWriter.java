/*
 * Collects one row of column/value pairs at a time and writes each finished row to an in-memory
 * UTF-8 buffer. When finish is called, it writes a line of all column names followed by the
 * buffered rows to the output stream. A column's position is fixed by the first setValue call that
 * names it. Values carry over from row to row until they are overwritten or blanked by
 * clearValues. The expected order is setValue calls and endRow for each row, then finish once.
 */
package com.android.mltcode.paycertificationapi;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public class CsvWriter {

    /**
     * Parallel to values: the entry at index i of values belongs to the column named at headers
     * index i.
     */
    public final ArrayList<String> headers = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();
    public final OutputStream output;
    /**
     * When a row has fewer values than this, endRow pads it with empty fields.
     */
    public int minColumns = 0;
    public BufferedWriter writer;
    public ByteArrayOutputStream buffer;

    /** Creates a CSV writer
     *
     * @param dataOutput the stream to write to.
     */
    public CsvWriter(ByteArrayOutputStream dataOutput) {
        this.output = dataOutput;
    }

    /** Add a Column and Value to this CSV */
    public void setValue(String column, Object value){
        // A null column or null value is stored as the text "null".
        if (column == null) {
            column = "null";
        }
        if (value == null) {
            value = "null";
        }

        // Exact string match: an existing column is overwritten in place and keeps its position,
        // while a new name is appended at the end.
        for (int columnIndex = 0 ; columnIndex < headers.size(); columnIndex++) {
            String existingColumn = headers.get(columnIndex);
            if (existingColumn.compareTo(column) == 0) {
                values.set(columnIndex, value.toString());
                return;
            }
        }

        this.headers.add(column);
        this.values.add(value.toString());
    }


    public void endRow() {
        try {
            // The row buffer is created on the first endRow, so finish writes nothing if no row
            // was ever ended.
            if (writer == null) {
                buffer = new ByteArrayOutputStream();
                writer = new BufferedWriter(new OutputStreamWriter(buffer, StandardCharsets.UTF_8));
            }
            for (String item: values) {
                writer.write(item + ",");
            }
            // values.size() does not change inside the loop, so it adds minColumns minus size
            // empty fields; with 3 values and minColumns 5 the row is "a,b,c,,,".
            if ( values.size() < minColumns) {
                for (int i = 0; i < minColumns - values.size(); i++) {
                    writer.write("" + ",");
                }
            }
            writer.write("\n");

        } catch (IOException ioEx) {
            // I/O failures are rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException(ioEx);
        }
    }

    public ArrayList<String> getHeaders() {
        return headers;
    }

    public void setMinColumns(int minColumns) {
        this.minColumns = minColumns;
    }

    /**
     * Keeps the column count and positions and blanks every value, so the next row starts empty.
     */
    public void clearValues() {
        Collections.fill(values, "");
    }

    /** Do any final flush operations and wrap up anything in progress. */
    public void finish() {
        try {
            if (writer!= null) {
                writer.close();
                writer = null;
                // Headers are written only here because columns can still be added until finish,
                // so rows ended before a column appeared have fewer fields than the header line.
                BufferedWriter output = new BufferedWriter(new OutputStreamWriter(this.output, StandardCharsets.UTF_8));

                for (String header : headers) {
                    output.write(header + ",");
                }
                output.write("\n");

                byte[] csvData = buffer.toByteArray();
                BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(csvData), StandardCharsets.UTF_8));
                while (reader.ready()) {
                    String line = reader.readLine();
                    output.write(line + "\n");
                }
                reader.close();
                // Closing this writer also closes the caller's output stream.
                output.close();
            }

        } catch (IOException ioEx) {
            throw new RuntimeException(ioEx);
        }
    }
}
