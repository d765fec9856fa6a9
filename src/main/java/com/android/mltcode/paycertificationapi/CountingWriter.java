package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.Writer;

/**
 * Counts the chars written through write(String); the count is a long and starts at zero.
 */
public class CountingWriter extends MarkupWriter {

    public long charCount;

    public CountingWriter(Writer out, ErrorHandler errorHandler) {
        super(out, errorHandler);
    }

    /**
     * Sets the count of characters written to the current writer.
     *
     * @param charCount the new character count.
     */
    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    /**
     * Provides the count of characters written to the current writer.
     *
     * @return the total number of Java Chars that have been output so far.
     */
    public long getCharCount() {
        return charCount;
    }

    @Override
    public void write(String string) {
        try {
            out.write(string);
            // Counted only after out.write returns, so a failed write leaves charCount unchanged.
            this.charCount += string.length();
        }
        catch (IOException e) {
            // The IOException is reported to errorHandler and not rethrown, so callers keep
            // writing.
            errorHandler.error("Write failure.", e, 1);
        }
    }
}
