package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the record readers: holds the input, the current character and the fields of the
 * record being read; a subclass reads one record in parseRecord(). Fields are tab-separated and
 * records end at the settings' line separator; an empty field reads as null.
 */
public abstract class RowReader<S> {
    protected final S settings;
    public final Input reader;
    public final Fields buffer = new Fields();
    public char current;

    public RowReader(S settings) {
        this.settings = settings;
        MapEntityConfig.Format format = settings instanceof MapEntityConfig ? ((MapEntityConfig) settings).getFormat() : new MapEntityConfig.Format();
        this.reader = new Input(format.getDelimiter(), format.getEscape());
    }

    /** Reads the fields of one record, leaving current on the line separator. */
    public abstract void parseRecord();

    /** Puts a tab and the escape character back before the unread input. */
    public abstract void emitDelimiterAndEscape();

    public void beginParsing(Reader input) {
        reader.start(input);
    }

    /** The next non-empty record's fields, or null at the end of the input. */
    public String[] parseNext() {
        while (true) {
            current = reader.next();
            if (reader.atEnd) {
                return null;
            }
            buffer.values.clear();
            parseRecord();
            if (!buffer.values.isEmpty()) {
                String[] row = buffer.values.toArray(new String[0]);
                buffer.values.clear();
                return row;
            }
        }
    }

    public List<String[]> parseAll(InputStream input) {
        beginParsing(new InputStreamReader(input, StandardCharsets.UTF_8));
        List<String[]> rows = new ArrayList<>();
        String[] row;
        while ((row = parseNext()) != null) {
            rows.add(row);
        }
        reader.close();
        return rows;
    }

    /** The characters of the input; past its end it answers the line separator. */
    public static class Input {
        private final char newLine;
        private final char escape;
        private final StringBuilder pushedBack = new StringBuilder();
        private Reader in;
        boolean atEnd;

        Input(char newLine, char escape) {
            this.newLine = newLine;
            this.escape = escape;
        }

        void start(Reader input) {
            in = input;
            atEnd = false;
            pushedBack.setLength(0);
        }

        void close() {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }

        public char next() {
            if (pushedBack.length() > 0) {
                char ch = pushedBack.charAt(0);
                pushedBack.deleteCharAt(0);
                return ch;
            }
            int ch = -1;
            try {
                ch = in.read();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (ch < 0) {
                atEnd = true;
                return newLine;
            }
            return (char) ch;
        }

        public void write(char ch) {
            pushedBack.append(ch);
        }

        public void writeChar(char ch) {
            pushedBack.append(ch);
        }

        /** Skips spaces and control characters other than the tab and the line separator. */
        public char skipWhitespace(char ch) {
            while (ch <= ' ' && ch != '\t' && ch != newLine && !atEnd) {
                ch = next();
            }
            return ch;
        }

        /** Appends characters up to a tab, the line separator or the escape; answers that character. */
        public char readInto(char ch, Sink sink) {
            while (ch != '\t' && ch != newLine && ch != escape) {
                sink.append(ch);
                ch = next();
            }
            return ch;
        }

        public char readRawInto(char ch, Sink sink) {
            while (ch != '\t' && ch != newLine && ch != escape) {
                sink.appendChar(ch);
                ch = next();
            }
            return ch;
        }
    }

    /** The characters of the field being read. */
    public static class Sink {
        final StringBuilder text = new StringBuilder();

        public void append(char ch) {
            text.append(ch);
        }

        public void appendChar(char ch) {
            text.append(ch);
        }
    }

    /** The fields of the record being read. */
    public static class Fields {
        public final Sink sink = new Sink();
        final List<String> values = new ArrayList<>();

        /** Ends the field read into the sink (an empty one is null). */
        public void endField() {
            values.add(sink.text.length() == 0 ? null : sink.text.toString());
            sink.text.setLength(0);
        }

        /** Adds an empty field. */
        public void endRecord() {
            values.add(null);
        }
    }
}
