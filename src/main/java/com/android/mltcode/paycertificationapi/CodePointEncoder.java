package com.android.mltcode.paycertificationapi;

import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;

public abstract class CodePointEncoder extends CharSequenceTranslator {

	@Override
	final public int translate(CharSequence input, int index, Writer output)
			throws IOException {
		// A high surrogate followed by a low one is read as one supplementary code point. An
		// unpaired surrogate comes through as its own value.
		int codePoint = Character.codePointAt(input, index);
		// Returns 1 if written and 0 otherwise, even when the code point spans two chars.
		return writeCodePoint(codePoint, output) ? 1 : 0;
	}

	/**
	 * Attempts to write the given code point to the given Writer.
	 * 
	 * @param codePoint
	 *            The code point to write.
	 * @param output
	 *            A writer to write the code point to.
	 * @return true if the code point was written to the output.
	 * @throws IOException
	 *             If there is a problem writing to the Writer.
	 */
	public abstract boolean writeCodePoint(int codePoint, Writer output)
			throws IOException;
}
