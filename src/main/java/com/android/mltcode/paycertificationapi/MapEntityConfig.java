package com.android.mltcode.paycertificationapi;

/**
 * Settings of a tab-separated reader: the record format (line separator and escape character),
 * raw reading, skipping of leading spaces and whether an escaped line separator is kept.
 */
public class MapEntityConfig {
    private final Format format = new Format();
    private boolean rawMode = false;
    private boolean skipLeadingSpace = true;
    private boolean enabled = false;

    public Format getFormat() {
        return format;
    }

    public boolean getRawMode() {
        return rawMode;
    }

    public void setRawMode(boolean rawMode) {
        this.rawMode = rawMode;
    }

    public boolean getSkipLeadingSpace() {
        return skipLeadingSpace;
    }

    public void setSkipLeadingSpace(boolean skipLeadingSpace) {
        this.skipLeadingSpace = skipLeadingSpace;
    }

    /** Whether an escaped line separator stands for itself inside a field. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The record format: records end at the line separator's last character ("\r\n" ends at '\n'). */
    public static class Format {
        private String lineSeparator = "\n";
        private char escape = '\\';

        public void setLineSeparator(String lineSeparator) {
            this.lineSeparator = lineSeparator;
        }

        public char getDelimiter() {
            return lineSeparator.charAt(lineSeparator.length() - 1);
        }

        public char getEscape() {
            return escape;
        }

        public void setEscape(char escape) {
            this.escape = escape;
        }
    }
}
