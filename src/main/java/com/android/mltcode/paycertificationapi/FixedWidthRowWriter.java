/*
 * Writes each row as fixed-width text, choosing column widths, alignments and pad characters per
 * row. applyConfig copies the layout arrays from the configuration. writeRow may swap them for a
 * lookahead or lookbehind format matched against the row's first value, then writes each column
 * through writeCell and writeAligned. Those two methods read shared per-column state (remaining,
 * fieldAlignment, padChar) that writeRow sets just before each call, so that state must be set
 * before they run.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.common.TextWritingException;
import com.univocity.parsers.fixed.FieldAlignment;

import java.io.File;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;

public class FixedWidthRowWriter extends AbstractRecordWriter<FixedWidthConfig> {

    /**
     * The current pad character; applyConfig sets it from the format, and writeRow overwrites it
     * for each column.
     */
    public char padChar;
    public boolean keepPadding;
    public boolean wordWrap;
    public FieldAlignment[] alignments;
    public int[] fieldLengths;
    public char[] padChars;
    public LookupFormat[] lookaheadFormats;
    public LookupFormat[] lookbehindFormats;

    /**
     * Holds the row's first value for format matching; null when no lookup formats are configured.
     */
    public char[] rowBuffer;

    /**
     * Width still free in the current cell; writeAligned decrements it as it writes, and writeCell
     * fills whatever is left.
     */
    public int remaining;

    public boolean useHeaderPadding;
    public char headerPadChar;
    public FieldAlignment headerAlignment;
    public FieldAlignment fieldAlignment;
    /**
     * The layout from the configuration, kept so that rows can return to it after a lookahead has
     * swapped the active arrays.
     */
    public int[] defaultFieldLengths;
    public FieldAlignment[] defaultAlignments;
    public char[] defaultPadChars;
    /**
     * The lookbehind format matched last; it persists across rows and supplies the layout for
     * later rows that match nothing.
     */
    public LookupFormat matchedLookbehind;

    public FixedWidthRowWriter(Writer writer, FixedWidthConfig settings) {
        super(writer, settings);
    }

    public FixedWidthRowWriter(File output, FixedWidthConfig settings) {
        super(output, settings);
    }

    public FixedWidthRowWriter(File output, String encoding, FixedWidthConfig settings) {
        super(output, encoding, settings);
    }

    public FixedWidthRowWriter(File output, Charset encoding, FixedWidthConfig settings) {
        super(output, encoding, settings);
    }

    public FixedWidthRowWriter(OutputStream output, FixedWidthConfig settings) {
        super(output, settings);
    }

    public FixedWidthRowWriter(OutputStream output, String encoding, FixedWidthConfig settings) {
        super(output, encoding, settings);
    }

    public FixedWidthRowWriter(OutputStream output, Charset encoding, FixedWidthConfig settings) {
        super(output, encoding, settings);
    }

    /**
     * The Writer cast selects the Writer constructor for the null argument.
     */
    public FixedWidthRowWriter(FixedWidthConfig config) {
        this((Writer) null, config);
    }

    @Override
    public final void applyConfig(FixedWidthConfig config) {
        this.padChar = config.getFormat().getPadding();
        // Header padding starts equal to the format padding.
        this.headerPadChar = padChar;
        this.keepPadding = config.isKeepPadding();
        this.wordWrap = config.isWordWrap();

        this.fieldLengths = config.getFieldLengths();
        this.alignments = config.getFieldAlignments();
        this.padChars = config.getFieldPaddings();
        this.lookaheadFormats = config.getLookaheadFormats();
        this.lookbehindFormats = config.getLookbehindFormats();
        this.useHeaderPadding = config.isUseHeaderPadding();
        this.headerAlignment = config.getHeaderAlignment();

        if (lookaheadFormats == null && lookbehindFormats == null) {
            rowBuffer = null;
            defaultFieldLengths = null;
            defaultAlignments = null;
            defaultPadChars = null;
        } else {
            // The buffer length comes from LookupFormat.maxLength over both format arrays; it caps
            // how much of the first value is matched.
            rowBuffer = new char[LookupFormat.maxLength(lookaheadFormats, lookbehindFormats)];
            defaultFieldLengths = fieldLengths;
            defaultAlignments = alignments;
            defaultPadChars = padChars;
        }
    }



    @Override
    public void writeRow(Object[] row) {
        // Runs for a non-empty row when lookahead or lookbehind formats exist.
        if (row.length > 0 && (lookaheadFormats != null || lookbehindFormats != null)) {
            String rowStr = String.valueOf(row[0]);
            // A longer first value is cut to the buffer length.
            int charsToWrite = rowStr.length() >= rowBuffer.length ? rowBuffer.length : rowStr.length();
            // Clear what a longer previous row left behind
            for (int i = rowBuffer.length - 1; i >= charsToWrite; i--) {
                rowBuffer[i] = '\0';
            }
            rowStr.getChars(0, charsToWrite, rowBuffer, 0);

            boolean matches = false;
            // The first matching lookahead wins, and its arrays become active for this row.
            if (lookaheadFormats != null) {
                for (int i = 0; i < lookaheadFormats.length; i++) {
                    if (lookaheadFormats[i].matches(rowBuffer)) {
                        fieldLengths = lookaheadFormats[i].lengths;
                        alignments = lookaheadFormats[i].alignments;
                        padChars = lookaheadFormats[i].paddings;
                        matches = true;
                        break;
                    }
                }
                // The lookbehind found here is only remembered; it is not applied to this row.
                if (lookbehindFormats != null && matches) { // Check look behind for an additional match
                    matchedLookbehind = null;

                    for (int i = 0; i < lookbehindFormats.length; i++) {
                        if (lookbehindFormats[i].matches(rowBuffer)) {
                            matchedLookbehind = lookbehindFormats[i];
                            break;
                        }
                    }
                }
            } else {
                // With only lookbehind formats, a match keeps the default layout for this row and
                // remembers the format for the rows that follow.
                for (int i = 0; i < lookbehindFormats.length; i++) {
                    if (lookbehindFormats[i].matches(rowBuffer)) {
                        matchedLookbehind = lookbehindFormats[i];
                        fieldLengths = defaultFieldLengths;
                        alignments = defaultAlignments;
                        padChars = defaultPadChars;
                        matches = true;
                        break;
                    }
                }
            }

            // Without a match, a remembered lookbehind layout takes priority over the defaults;
            // with neither, the row cannot be laid out and writing fails.
            if (!matches) {
                if (matchedLookbehind == null) {

                    if (defaultFieldLengths == null) {
                        // defaultFieldLengths is null here only when the configuration supplied no
                        // field lengths.
                        throw new TextWritingException("Cannot write with the given configuration. No default field lengths defined and no " +
                                "lookahead/lookbehind value match '" + new String(rowBuffer) + "'", recordCount(), row);
                    } else {
                        fieldLengths = defaultFieldLengths;
                        alignments = defaultAlignments;
                        padChars = defaultPadChars;
                    }

                } else {
                    fieldLengths = matchedLookbehind.lengths;
                    alignments = matchedLookbehind.alignments;
                    padChars = matchedLookbehind.paddings;
                }
            }
        }

        // Values beyond the number of field lengths are dropped; for example, 3 lengths and a
        // 5-value row write 3 cells.
        int columns = fieldLengths.length < row.length ? fieldLengths.length : row.length;
        for (int i = 0; i < columns; i++) {
            remaining = fieldLengths[i];
            fieldAlignment = alignments[i];
            padChar = padChars[i];

            // Header rows may override the per-column padding and alignment.
            if (writingHeaders) {
                if (useHeaderPadding) {
                    padChar = headerPadChar;
                }
                if (headerAlignment != null) {
                    fieldAlignment = headerAlignment;
                }
            }

            String output = getStringValue(row[i]);

            writeCell(output);
            appendValueToRow();
        }
    }

    /**
     * A null cell becomes pad characters across the full column width. Example: width 5, value
     * "ab" and leading padding p write p pads, then "ab", then 3-p pads.
     */
    public final void writeCell(String cell) {
        if (cell != null) {
            writeAligned(cell);
        }
        appender.fill(padChar, remaining);
    }



    public final void writeAligned(String value) {

        int initialPos = 0;
        if (keepPadding) {
            initialPos = AbstractRecordWriter.skipLeadingWhitespace(value);
        }

        // Padding is computed on the length left after any skipped leading whitespace, and it is
        // taken out of the width before characters are copied.
        int padding = fieldAlignment.calculatePadding(remaining, value.length() - initialPos);
        remaining -= padding;
        appender.fill(padChar, padding);

        if (wordWrap) {
            char c;

            // Each pass copies until the value or the width runs out, then gives back width for
            // the whitespace the appender counted, and flushes with appendValueToRow.
            while (initialPos < value.length() && remaining > 0) {
                while (initialPos < value.length() && remaining-- > 0) {
                    c = value.charAt(initialPos++);
                    appender.appendIgnoringWhitespace(c);
                }
                // remaining is -1 only when the post-decrement ran on a failed width test with
                // characters still left. If only characters at or below space remain, remaining
                // becomes 0 to end the loop; otherwise the whitespace count is reset.
                if (remaining == -1 && appender.whitespaceCount() > 0) {
                    for (int i = initialPos; i < value.length(); i++) {
                        if (value.charAt(i) > ' ') {
                            appender.resetWhitespaceCount();
                            break;
                        }
                    }
                    if (appender.whitespaceCount() > 0) {
                        remaining = 0;
                    }
                }
                remaining += appender.whitespaceCount();
                appendValueToRow();
            }

        } else {
            // Characters past the width are dropped; after such a cut, remaining ends at -1
            // because of the post-decrement.
            while (initialPos < value.length() && remaining-- > 0) {
                char c = value.charAt(initialPos++);
                appender.append(c);
            }
        }
    }
}
