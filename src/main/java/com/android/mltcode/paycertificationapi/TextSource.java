/*
 * Declares a text source that can be read and reports its offset, length and limit.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;

public interface TextSource {
    String readText() throws IOException;
    int getOffset();

    int getLength();

    int getLimit();

}
