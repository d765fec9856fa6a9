package com.android.mltcode.paycertificationapi;

import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public abstract class CodePointMatcher extends CharSequenceTranslator {
    /**
     * Return true only when output was written. False makes translate report zero chars consumed.
     */
    public abstract boolean writeCodePoint(int codePoint, Writer writer) throws IOException;

    // reports one consumed char when the code point was written, none otherwise
    @Override
    public final int translate(CharSequence s, int index, Writer writer) throws IOException {
        return writeCodePoint(Character.codePointAt(s, index), writer) ? 1 : 0;
    }
}
