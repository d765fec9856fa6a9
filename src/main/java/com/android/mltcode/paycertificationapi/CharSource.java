/*
 * Declares a character-source contract: five char-returning operations that each take a char and a
 * ReadMode, a long position with a setter, a char buffer and length, a Reader input, and void
 * char-taking outputs.
 */
package com.android.mltcode.paycertificationapi;

import java.io.Reader;

public interface CharSource {
    char consumeChar(char c, ReadMode mode);

    char lookAhead(char c, ReadMode mode);

    char matchChar(char c, ReadMode mode);

    char peekChar(char c, ReadMode mode);

    char readChar(char c, ReadMode mode);

    char skipTo(char c);

    char lastChar();

    long getPosition();

    char[] getBuffer();

    long length();

    void emit(char c);

    void flushChar(char c);

    void setEnabled(boolean enabled);

    void setReader(Reader reader);

    void stop();

    void writeChar(char c);

    void setPosition(long position);

    void skipChar(char c);

    String describe();
}
