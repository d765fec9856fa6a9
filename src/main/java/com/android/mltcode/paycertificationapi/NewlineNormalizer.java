/*
 * Scans a char buffer for its first run of newline characters and reports it through the abstract
 * emitNewline callback, without changing the buffer. Subclasses decide what to do with the one or
 * two chars they receive.
 */
package com.android.mltcode.paycertificationapi;

public abstract class NewlineNormalizer implements CharProcessor {
    @Override
    public void processChars(char[] array, int len) {
        char newlineChar1 = 0, newlineChar2 = 0;
        // Only the first len chars are examined. Chars before the first newline are skipped, and
        // the loop stops at the first non-newline after a newline or at a second newline char.
        for (int iter = 0; iter < len; iter++) {
            final char ch = array[iter];
            if ((ch == '\n') || (ch == '\r')) {
                if (newlineChar1 == 0) {
                    newlineChar1 = ch;
                    continue;
                } else {
                    newlineChar2 = ch;
                    break;
                }
            } else {
                if (newlineChar1 == 0) {
                    continue;
                }
                break;
            }
        }
        // emit the reduced newline character(s)
        char newlineCharX, newlineCharY;
        // Examples: "a\r\nb" emits '\r','\n'; "a\n\r" emits '\n' alone; "\r\r" and a lone '\r'
        // emit '\r' alone.
        if (newlineChar1 != 0) {
            if (newlineChar1 == '\n') {
                newlineCharX = '\n';
                newlineCharY = '\0';
            } else {
                if (newlineChar2 == '\n') {
                    newlineCharX = '\r';
                    newlineCharY = '\n';
                } else {
                    newlineCharX = '\r';
                    newlineCharY = '\0';
                }
            }
        } else {
            // newlineChar2 is set only after a first newline, so when none is found, emitNewline
            // receives two zero chars.
            newlineCharX = newlineChar2;
            newlineCharY = '\0';
        }
        emitNewline(newlineCharX, newlineCharY);
    }
    public abstract void emitNewline(char c1, char c2);
}
