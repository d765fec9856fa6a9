/*
 * Writes a Table to a stream as comma-separated text, doing all the work inside the constructor.
 * Each written section gets a "*** name ****" line, followed by one line per row.
 */
package com.android.mltcode.paycertificationapi;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class CsvTableWriter {
    public CsvTableWriter(Table table, OutputStream outputStream, String encoding, boolean skipHidden) throws IOException {
        int i = 0;
        // Only "UnicodeBig" is kept as given; null or any other name becomes UTF8.
        boolean useDefault = encoding == null || !encoding.equals("UnicodeBig");
        String defaultEncoding = "UTF8";
        if (useDefault) {
            encoding = defaultEncoding;
        }
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, encoding));
            while (i < table.getSectionCount()) {
                Section section = table.getSection(i);
                // With skipHidden set, hidden sections are left out entirely, header included.
                if (!skipHidden || !section.getSettings().isHidden()) {
                    bufferedWriter.write("*** " + section.getName() + " ****");
                    bufferedWriter.newLine();
                    int row = 0;
                    while (row < section.getRowCount()) {
                        Cell[] cells = section.getRow(row);
                        // A row with no cells still produces an empty line, through the newLine
                        // below.
                        if (cells.length > 0) {
                            if (!skipHidden || !cells[0].isHidden()) {
                                bufferedWriter.write(cells[0].getText());
                            }
                            for (int column = 1; column < cells.length; column++) {
                                // comma separator
                                bufferedWriter.write(44);
                                // A hidden cell drops only its text, while its comma is still
                                // written so the columns stay aligned. For example, cells a,
                                // hidden b, c give "a,,c".
                                if (!skipHidden || !cells[column].isHidden()) {
                                    bufferedWriter.write(cells[column].getText());
                                }
                            }
                        }
                        bufferedWriter.newLine();
                        row++;
                    }
                }
                i++;
            }
            bufferedWriter.flush();
            // Closing the BufferedWriter also closes the OutputStream that was passed in.
            bufferedWriter.close();
        } catch (UnsupportedEncodingException e) {
            // An unsupported encoding is printed to standard error instead of being thrown.
            System.err.println(e.toString());
        }
    }
}
