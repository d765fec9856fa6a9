/*
 * Splits one record into fields: a tab ends a field, the configured delimiter ends the record, and
 * an escape character introduces a tab, newline, return, backslash or delimiter. parseRecord calls
 * parseField in a loop. Both methods share the current character with the reader, write text into
 * the buffer's sink and close each field with endField. rawMode chooses once between two otherwise
 * matching loops.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Reads the fields of one record, resolving escape sequences.
 *
 */
public class QuotedTokenParser extends RowReader<MapEntityConfig> {

    /**
     * Whether an escaped delimiter is kept as a literal delimiter.
     */
    public final boolean allowEscapedDelimiter;
    /**
     * The delimiter and the escape character
     */
    public final char delimiter, escapeChar;
    /**
     * Whether fields are read through the raw append path.
     */
    public final boolean rawMode;
    /**
     * When set, characters at or below a space, except tab, are skipped before the record and
     * before each field.
     */
    public final boolean skipLeadingSpace;

    /**
     * Options are read from the settings once, so later changes to the settings are not seen.
     */
    public QuotedTokenParser(final MapEntityConfig parserSettings) {
        super(parserSettings);
        this.rawMode = parserSettings.getRawMode();
        this.skipLeadingSpace = parserSettings.getSkipLeadingSpace();
        this.allowEscapedDelimiter = parserSettings.isEnabled();
        this.delimiter = parserSettings.getFormat().getDelimiter();
        this.escapeChar = parserSettings.getFormat().getEscape();
    }

    /**
     * The tab written first is the separator parseField splits on, followed by the configured
     * escape character.
     */
    @Override
    public void emitDelimiterAndEscape() {
        reader.write('\t');
        reader.writeChar(escapeChar);
    }

    public final void parseField() {
        if (skipLeadingSpace && this.current != '\t' && this.current <= ' ') {
            current = reader.skipWhitespace(this.current);
        }

        // A field that starts on a tab emits no field: the buffer ends the record, and the tab is
        // left as current for the caller.
        if (current == '\t') {
            buffer.endRecord();
            return;
        }

        if (rawMode) {
            // grab everything up to the next tab or delimiter
            while (current != '\t' && current != delimiter) {
                if (current == this.escapeChar) {
                    // we do have an escape character, read past it.
                    current = reader.next();
                    // The character after the escape picks the output, so with a backslash escape,
                    // a backslash followed by t yields one tab character.
                    if (current == 't') {
                        buffer.sink.appendChar('\t');
                    } else if (current == 'n') {
                        buffer.sink.appendChar('\n');
                    } else if (current == '\\') {
                        buffer.sink.appendChar('\\');
                    } else if (current == 'r') {
                        buffer.sink.appendChar('\r');
                    } else if (current == delimiter && allowEscapedDelimiter) {
                        buffer.sink.appendChar(delimiter);
                    } else {
                        buffer.sink.append(escapeChar);
                        if (current != delimiter && current != '\t') {
                            this.buffer.sink.appendChar(current);
                        } else {
                            break;
                        }
                    }
                    current = reader.next();
                } else {
                    // The reader gets the current character and the sink, and its returned
                    // character becomes current for the loop condition to check again.
                    current = reader.readRawInto(current, buffer.sink);
                }
            }
        } else {
            // grab everything up to the next tab or delimiter
            while (current != '\t' && current != delimiter) {
                // Same escape rules as the raw loop, but appending through sink.append and reading
                // with readInto.
                if (current == this.escapeChar) {
                    // we do have an escape character, read past it.
                    current = reader.next();
                    if (current == 't') {
                        this.buffer.sink.append('\t');
                    } else if (current == 'n') {
                        this.buffer.sink.append('\n');
                    } else if (current == '\\') {
                        this.buffer.sink.append('\\');
                    } else if (current == 'r') {
                        this.buffer.sink.append('\r');
                    } else if (current == delimiter && allowEscapedDelimiter) {
                        this.buffer.sink.append(delimiter);
                    } else {
                        this.buffer.sink.append(escapeChar);
                        if (current != delimiter && current != '\t') {
                            this.buffer.sink.append(current);
                        } else {
                            break;
                        }
                    }
                    current = reader.next();
                } else {
                    current = reader.readInto(current, this.buffer.sink);
                }
            }
        }
        // Every path except the leading-tab return reaches here, including the break after an
        // escape.
        buffer.endField();
    }

    /**
     * Parses fields until the delimiter is reached.
     */
    @Override
    public void parseRecord() {
        if (skipLeadingSpace && this.current != '\t' && this.current <= ' ') {
            current = reader.skipWhitespace(this.current);
        }
        // Example: for a, tab, b, delimiter, the first parseField stops on the tab, which is
        // skipped. The second stops on the delimiter, and the loop ends.
        while (this.current != delimiter) {
            parseField();
            if (current != delimiter) {
                current = reader.next();
                // endRecord is called here only when a tab is directly followed by the delimiter.
                if (current == delimiter) {
                    buffer.endRecord();
                }
            }
        }
    }
}
